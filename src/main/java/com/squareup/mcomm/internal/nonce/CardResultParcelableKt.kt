/*
 * Reads a CardResult in the order CardResultParcelable writes it. The brand is restored by its
 * enum name, and any null string throws at its !!.
 */
@file:JvmName("CardResultParcelableKt")

package com.squareup.mcomm.internal.nonce

import android.os.Parcel

import com.squareup.Card
import com.squareup.mcomm.CardResult

internal fun Parcel.readCardResult(): CardResult =
  CardResult(
      nonce = readString()!!,
      card =
      Card(
          brand = readString()!!
              .let { Card.Brand.valueOf(it) },
          lastFourDigits = readString()!!,
          expirationMonth = readInt(),
          expirationYear = readInt(),
          postalCode = readString()!!
      )
  )
