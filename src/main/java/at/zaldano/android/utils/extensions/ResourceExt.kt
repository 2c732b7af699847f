/*
 * Renders a drawable resource id into a new ARGB_8888 bitmap at the drawable's intrinsic size,
 * optionally tinted. It returns null when no drawable resolves.
 */
package at.zaldano.android.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun Int.toBitmap(context: Context, tintColor: Int? = null): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, this)
        ?: return null

    // The drawable's bounds are set to match the bitmap so that it fills the bitmap.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )

    // tintColor is a color resource id, not a color value.
    if (tintColor != null) {
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColor))
    }

    drawable.draw(Canvas(bitmap))

    return bitmap
}
