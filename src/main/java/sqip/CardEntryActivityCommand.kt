package sqip

/** What the card entry screen does after [CardNonceBackgroundHandler] has seen the card. */
sealed class CardEntryActivityCommand {
  /** Close the screen and return the card to the activity that started it. */
  class Finish : CardEntryActivityCommand()
}
