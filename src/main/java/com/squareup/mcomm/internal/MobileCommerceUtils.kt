package com.squareup.mcomm.internal

import android.os.Looper
import com.squareup.Card

fun CharSequence.stripSpaces() = filterNot { it == ' ' }.toString()

fun CharSequence.stripNonDigits() = filter { it.isDigit() }.toString()

/** True once [length] digits fill the longest number the brand has. */
fun isMobileCommerceMaxLength(brand: Card.Brand, length: Int) = length >= brand.numberLengths.last

internal fun checkMainThread() =
  check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
