package sqip;

/**
 * Result of the card entry screen, as {@link CardEntry#handleActivityResult} hands it on: the
 * entered card, or canceled. Implemented by com.squareup.mcomm.CardEntryActivityResult.
 */
public abstract class CardEntryActivityResult {
  public abstract boolean isSuccess();

  public abstract boolean isCanceled();

  /** Throws IllegalStateException unless {@link #isSuccess()}. */
  public abstract CardDetails getSuccessValue();
}
