package sqip

import com.squareup.Card

/**
 * Results from a successful transaction.
 * @property nonce the single use card token used to identify a particular payment card.
 * @property card card brand and information needed by an application to identify a particular payment card.
 */
data class CardDetails(
  val nonce: String,
  val card: Card
)
