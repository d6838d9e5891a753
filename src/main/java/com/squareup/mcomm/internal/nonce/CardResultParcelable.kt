/*
 * Carries a CardResult across a Parcel. writeToParcel writes the nonce, brand name, last four
 * digits, expiration month, expiration year and postal code, and CREATOR rebuilds the result
 * through readCardResult.
 */
package com.squareup.mcomm.internal.nonce

import android.os.Parcel
import android.os.Parcelable

import com.squareup.mcomm.CardResult

internal class CardResultParcelable(internal val result: CardResult) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The write order must match readCardResult exactly, because a Parcel is read back
    // sequentially without keys.
    with(parcel) {
      with(result) {
        writeString(nonce)
        with(card) {
          writeString(brand.name)
          writeString(lastFourDigits)
          writeInt(expirationMonth)
          writeInt(expirationYear)
          writeString(postalCode)
        }
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<CardResultParcelable> {
    override fun createFromParcel(parcel: Parcel): CardResultParcelable =
      CardResultParcelable(
          parcel.readCardResult()
      )

    override fun newArray(size: Int): Array<CardResultParcelable?> = arrayOfNulls(size)
  }
}
