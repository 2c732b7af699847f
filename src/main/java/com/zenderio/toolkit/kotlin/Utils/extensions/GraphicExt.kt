package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Helper method to paint the drawable
 * @param[color] color color resource of the painting
 * @param[context] the actual context to fetch the color resource
 */
fun Drawable.paintDrawable(@ColorRes color: Int, context: Context): Drawable {
    // mutate() stops the filter from leaking to other drawables that share this drawable's
    // constant state.
    val wrapper = this.mutate()
    val color = ContextCompat.getColor(context, color)
    // SRC_ATOP paints only where the drawable already has pixels and keeps its alpha.
    wrapper.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return wrapper
}

/**
 * Helper method to paint the drawable
 * @param[color] color color resource of the painting
 */
fun Drawable.paintDrawable(@ColorInt color: Int): Drawable {
    val wrapper = this.mutate()
    wrapper.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return wrapper
}

/**
 * Helper method to get [File] from [Bitmap]
 * @param[filename] name of the file
 * @param[file] referance on the path of the file
 */
fun Bitmap.asFile(filename: String= "tempFile_" + System.currentTimeMillis(), file: File): File {
    // An existing file is removed first, so the PNG replaces it rather than adding to it.
    if (file.exists()) {
        file.delete()
    }

    val fos: FileOutputStream = FileOutputStream(file)

    fos.use { compress(Bitmap.CompressFormat.PNG , 100, it) }
    return file
}

/**
 * Helper method the get grayscale of the existing [Bitmap]
 */
fun Bitmap.grayscaleBitmap(): Bitmap {
    // Draws into a new ARGB_8888 bitmap and leaves the receiver unchanged.
    val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmpGrayscale)
    val paint = Paint()
    val cm = ColorMatrix().apply {
        // Saturation 0 removes all colour but keeps each pixel's alpha.
        setSaturation(0F)
    }
    paint.colorFilter = ColorMatrixColorFilter(cm)
    c.drawBitmap(this, 0F, 0F, paint)
    return bmpGrayscale
}

/**
 * Helper method to get colorized bitmap
 * @param[color] color resource of the bitmap
 */
fun Bitmap.colorBitmap(@ColorRes color: Int, context: Context? = applicationContext): Bitmap? {
    // Returns null instead of throwing when no context is available.
    if (context == null) return null

    val paint = Paint()
    // SRC_IN replaces every visible pixel with the colour and keeps the source alpha, so the shape
    // stays the same.
    paint.colorFilter = PorterDuffColorFilter(context.getColorExt(color), PorterDuff.Mode.SRC_IN)

    val bitmapResult = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvasResult = Canvas(bitmapResult)
    canvasResult.drawBitmap(this, 0F, 0F, paint)
    return bitmapResult
}

private fun Context.getColorExt(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Helper method to get colorized bitmap
 * @param[color] color of the bitmap
 */
fun Bitmap.colorBitmapFromColor(@ColorInt color: Int): Bitmap {
    val paint = Paint()
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    val bitmapResult = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvasResult = Canvas(bitmapResult)
    canvasResult.drawBitmap(this, 0F, 0F, paint)
    return bitmapResult
}

/**
 * Helper method to color a drawable [Drawable]
 *
 * @param drawable The id of the drawable
 * @param color the id color resource to the drawable
 */
fun Context.colorDrawable(@DrawableRes drawable: Int, @ColorRes color: Int): Drawable{
    // Throws when the resource resolves to no drawable. mutate() keeps the tint off other users of
    // that resource.
    val d = ContextCompat.getDrawable(this, drawable) ?: throw Exception("Drawable not found!")
    return colorDrawable(d.mutate(), color)
}

/**
 * Helper method to color a drawable [Drawable]
 *
 * @param drawable the given drawable to color
 * @param color the id color resource to the drawable
 */
fun Context.colorDrawable(drawable: Drawable, @ColorRes color: Int): Drawable {
    return drawable.apply {
        // A resource id of 0 or below skips tinting, and the drawable is returned as it was.
        if (color > 0) {
            setColorFilter(getColorExt(color), PorterDuff.Mode.SRC_ATOP)
        }
    }
}

/**
 * Helper method to color a drawable [Drawable] with alpha applied
 * @param drawable the drawable id resource
 * @param[alpha] alpha value to apply [(int)(objectOpacity*255)]
 * @param[color] the id color resource to the drawable
 */
fun Context.alphaDrawable(@DrawableRes drawable: Int, alpha: Int, @ColorRes color: Int): Drawable {
    val d = colorDrawable(drawable, color)
    // Range is 0 (transparent) to 255 (opaque); 50% opacity gives (int)(0.5*255) = 127.
    d.alpha = alpha
    return d
}

/**
 * Helper method to color a drawable [Drawable] with alpha applied
 * @param[alpha] alpha value to apply [(int)(objectOpacity*255)]
 * @param[color] the id color resource to the drawable
 */
fun Context.alphaDrawable(drawable: Drawable, alpha: Int, @ColorRes color: Int): Drawable {
    val d = colorDrawable(drawable, color)
    d.alpha = alpha
    return d
}

/**
 * Helper method to encode a [Bitmap] to base64
 * @param[compressFormat] the compression format that will be used like [Bitmap.CompressFormat.JPEG]
 * @param[quality] the quality of the final [Bitmap]
 */
fun Bitmap.encodeBitmapToBase64(compressFormat: Bitmap.CompressFormat, quality: Int): String {
    val byteArrayOS = ByteArrayOutputStream()

    compress(compressFormat, quality, byteArrayOS)

    // NO_WRAP keeps the output on one line with no line breaks.
    return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.NO_WRAP)
}

/**
 * Helper method to cache a [Bitmap]
 * @param[name] the name of the of the image
 */
fun Bitmap.saveToCache(name: String = "tempFile_" + System.currentTimeMillis(),  context: Context?  = applicationContext): String? {
    val cw: ContextWrapper = ContextWrapper(context)
    // getDir places the folder in the app's private storage, which other apps cannot read.
    val directory: File = cw.getDir("imgDir", Context.MODE_PRIVATE)
    if (!directory.exists()) {
        directory.mkdir()
    }
    // ".jpg" is always appended to the name, and the content is JPEG at quality 100.
    val f = File(directory, "$name.jpg")

    return saveToCache(f)
}

/**
 * Helper method to cache a [Bitmap]
 * @param[path] the path where the image that will be saved to the storage
 */
fun Bitmap.saveToCache(path: File): String? {
    var fos: FileOutputStream? = null
    // Returns null when opening, compressing or closing throws. A failed close counts too, since
    // buffered data may not have been written.
    var hasError = false
    try {
        fos = FileOutputStream(path)
        compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } catch (e: Exception) {
        e.printStackTrace()
        hasError = true
    } finally {
        try {
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            hasError = true
        }

    }

    return if (hasError) null else path.absolutePath
}

/**
 * Runs [block] on the bitmap and recycles it afterwards, also when [block] fails
 */
inline fun <T: Bitmap?, R> T.use(block:  (T) -> R): R {
    // The flag keeps finally from recycling a second time after the catch branch has already done
    // so.
    var recycled = false
    try {
        return block(this)
    } catch (e: Exception) {
        recycled = true
        try {
            // Any failure while recycling is swallowed, so the caller sees the exception from
            // block.
            this?.recycle()
        } catch (recycleException: Exception) {
        }
        throw e
    } finally {
        if (!recycled) {
            this?.recycle()
        }
    }
}
