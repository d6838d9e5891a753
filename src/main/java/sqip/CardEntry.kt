package sqip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.squareup.mcomm.CardEntryActivityResult
import com.squareup.mcomm.internal.CardEntryActivity
import com.squareup.mcomm.internal.ResultFragment
import com.squareup.mcomm.internal.nonce.CardResultParcelable

/**
 * Starts the card entry screen and reads its result back. The screen sends the card to Square's
 * API for a nonce, lets the [CardNonceBackgroundHandler] see it, and then closes with it.
 */
object CardEntry {
  internal var cardNonceBackgroundHandler: CardNonceBackgroundHandler? = null

  @JvmStatic
  fun setCardNonceBackgroundHandler(handler: CardNonceBackgroundHandler) {
    cardNonceBackgroundHandler = handler
  }

  /** The screen always asks for the postal code. */
  @JvmStatic
  fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int) {
    val intent = Intent(activity, CardEntryActivity::class.java)
        .putExtra(ResultFragment.APPLICATION_ID_EXTRA, squareApplicationId(activity))
    activity.startActivityForResult(intent, requestCode)
  }

  /** Calls back only when [data] is the card entry screen's result. */
  @JvmStatic
  fun handleActivityResult(data: Intent?, callback: Callback<sqip.CardEntryActivityResult>) {
    val card = data?.getParcelableExtra<CardResultParcelable>(ResultFragment.CARD_ENTRY_RESULT)
    when {
      card != null -> callback.onResult(CardEntryActivityResult.Success(card.result))
      data?.hasExtra(CardEntryActivity.CARD_ENTRY_CANCELED) == true ->
        callback.onResult(CardEntryActivityResult.Canceled)
    }
  }
}

/** The application id that the manifest's sqip.SQUARE_APPLICATION_ID meta-data gives. */
internal fun squareApplicationId(context: Context): String =
  context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
      .metaData.getString("sqip.SQUARE_APPLICATION_ID")!!
