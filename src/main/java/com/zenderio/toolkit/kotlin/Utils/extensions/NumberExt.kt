/*
 * Converts pixel and density-independent values with the system display density, and rounds
 * doubles to a BigDecimal, a localized string or an Int.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.res.Resources
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Divides by density and truncates: 300 at density 2.75 gives 109.09, so 109.
 */
val Int.dp: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density).toInt()
    }

/**
 * Multiplies and truncates toward zero, so 10 at density 2.75 gives 27.5 and returns 27, not 28.
 */
val Int.px: Int
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }

val Double.dp: Double
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density)
    }

val Double.px: Double
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density)
    }

val Float.dp: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this / density)
    }

val Float.px: Float
    get() {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density)
    }

fun Double.roundTo(decimalPlaces: Int): BigDecimal {
    // BigDecimal(Double) keeps the exact binary value, so 2.675 rounded to two places yields 2.67.
    return BigDecimal(this).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
}

fun Double.roundTo(minFraction: Int, maxFraction: Int): String {
    return NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        isGroupingUsed = true
        minimumFractionDigits = minFraction
        maximumFractionDigits = maxFraction
    }.format(this)
}

/**
 * Adds 0.5 and then truncates toward zero: 2.5 gives 3, while -2.7 gives -2.
 */
fun Double.roundInteger() :Int = (this+0.5f).toInt()
