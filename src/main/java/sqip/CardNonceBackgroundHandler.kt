package sqip

/**
 * Called off the main thread with the nonce of a card entered on the card entry screen, before
 * the screen closes; the returned command tells the screen what to do next.
 */
interface CardNonceBackgroundHandler {
  fun handleEnteredCardInBackground(cardDetails: CardDetails): CardEntryActivityCommand
}
