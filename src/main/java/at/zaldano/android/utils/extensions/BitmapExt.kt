/*
 * Composites two bitmaps: the receiver is drawn at the origin of a new bitmap of the same size and
 * config, then bmp is drawn over it at left/top.
 */
package at.zaldano.android.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas

fun Bitmap.with(
    bmp: Bitmap,
    left: Float = 0F,
    top: Float = 0F
): Bitmap? {
    // A bitmap whose config is unknown yields null.
    if (config == null) return null

    val resultBitmap = Bitmap.createBitmap(width, height, config!!)

    val canvas = Canvas(resultBitmap)

    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(bmp, left, top, null)

    return resultBitmap
}
