package sqip

/** Receives one result of an asynchronous sqip call. */
interface Callback<T> {
  fun onResult(result: T)
}
