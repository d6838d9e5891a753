/*
 * Formats prices to two decimals, turns cents into whole units, and converts between dp and pixels
 * using display density relative to 160 dpi.
 */
package com.zenvelio.controller.utils

import android.content.Context

object KotlinUtils {

    fun getPriceUptoTwoDecimal(price: Double): String {
        var formattedPrice=""
        if(price==0.0){
            formattedPrice="0.00"
        }else{
            // Uses the default locale, so the decimal separator can be a comma.
            formattedPrice=String.format("%.2f", price)
        }

        return formattedPrice
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // At densityDpi 480, 10 dp gives 10 * 3 = 30 px.
        val px = dp * (metrics.densityDpi / 160f)
        return px
    }

    fun convertPixelsToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val dp = px / (metrics.densityDpi / 160f)
        return dp
    }

    fun convertCentToPrice(inPrice:Double):Double
    {
        // For example, 1999 cents gives 19.99.
        return inPrice / 100
    }
}
