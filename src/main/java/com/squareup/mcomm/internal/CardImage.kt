/*
 * Image view that shows a card-brand or error icon and changes it with a flip about the vertical
 * axis. The first init reads a theme flag to choose the light or dark error and default icons, and
 * the second builds a 100 ms flip-out followed by a 100 ms flip-in. Both flip methods go through
 * updateCardDrawable, which starts the set and swaps the drawable when the flip-out ends.
 */
package com.squareup.mcomm.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.squareup.Card.Brand
import com.squareup.Card.Brand.AMERICAN_EXPRESS
import com.squareup.Card.Brand.DISCOVER
import com.squareup.Card.Brand.DISCOVER_DINERS
import com.squareup.Card.Brand.JCB
import com.squareup.Card.Brand.MASTER_CARD
import com.squareup.Card.Brand.UNKNOWN
import com.squareup.Card.Brand.VISA
import com.squareup.mcomm.R

/** [AppCompatImageView] that supports flipping between card brand images. */
internal class CardImage @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

  /**
   * UNKNOWN maps to the light-theme icon in both themes, while brands absent here, such as
   * CHINA_UNION_PAY, fall back to defaultCardResId in getDrawable.
   */
  private val brandToDrawable = mapOf(
      VISA to R.drawable.visa,
      MASTER_CARD to R.drawable.mastercard,
      UNKNOWN to R.drawable.card_icon_light_theme,
      AMERICAN_EXPRESS to R.drawable.amex,
      DISCOVER to R.drawable.discover,
      DISCOVER_DINERS to R.drawable.diners,
      JCB to R.drawable.jcb
  )

  private val errorResId: Int
  private val defaultCardResId: Int

  init {
    val themeAttributes =
      context.theme.obtainStyledAttributes(intArrayOf(R.attr.mcomm_light_theme))

    // Index 0 is the only attribute requested, and a theme that leaves it unset counts as light;
    // the array is recycled right after reading.
    val isLightTheme = themeAttributes.getBoolean(0, true)
    themeAttributes.recycle()

    if (isLightTheme) {
      errorResId = R.drawable.error_card_icon_light_theme
      defaultCardResId = R.drawable.card_icon_light_theme
    } else {
      errorResId = R.drawable.error_card_icon_dark_theme
      defaultCardResId = R.drawable.card_icon_dark_theme
    }

    setImageDrawable(ContextCompat.getDrawable(context, defaultCardResId))
  }

  fun flipToBrand(brand: Brand) {
    updateCardDrawable(getDrawable(brand))
  }

  fun flipToError() {
    updateCardDrawable(ContextCompat.getDrawable(context, errorResId)!!)
  }

  /**
   * The listener is never removed, so the callback runs after each later flip too, and each call
   * adds one more.
   */
  fun onAnimationEnd(afterAnimation: () -> Unit) {
    flipSet.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(
        animation: Animator
      ) = afterAnimation()
    })
  }

  private fun updateCardDrawable(newDrawable: Drawable) {
    // This one-shot listener removes itself on end, so the drawable changes once at -90°, edge-on,
    // before flipIn turns the new image from 90° back to 0°.
    flipOut.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(
        animation: Animator
      ) {
        animation.removeListener(this)
        setImageDrawable(newDrawable)
      }
    })
    flipSet.start()
  }

  private val flipOut: Animator
  private val flipSet: AnimatorSet

  init {
    val flipIn = ObjectAnimator.ofFloat(this, "rotationY", 90f, 0f).apply {
      interpolator = DecelerateInterpolator()
      duration = 100L
    }
    flipOut = ObjectAnimator.ofFloat(this, "rotationY", 0f, -90f).apply {
      interpolator = AccelerateInterpolator()
      duration = 100L
    }

    flipSet = AnimatorSet()
    flipSet.playSequentially(flipOut, flipIn)
  }

  private fun getDrawable(brand: Brand): Drawable {
    val resId = brandToDrawable[brand] ?: defaultCardResId
    return ContextCompat.getDrawable(context, resId)!!
  }
}
