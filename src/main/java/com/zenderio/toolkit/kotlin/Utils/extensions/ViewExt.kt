package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.TintableBackgroundView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

//Realiza el inflate de un xml sobre un view group dado
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = true): View {
    // When attachToRoot is true, LayoutInflater returns this group, not the inflated view.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.clearView() {
    alpha = 1f
    scaleY = 1f
    scaleX = 1f
    translationX = 0f
    translationY = 0f
    translationZ = 0f
    rotation = 0f
    rotationY = 0f
    rotationX = 0f
    // Uses measured size, so before the first measure the pivot is 0,0. Integer division means a
    // width of 101 gives pivot 50.
    pivotY = (measuredHeight / 2).toFloat()
    pivotX = (measuredWidth / 2).toFloat()
    animate().interpolator = null
}

//set parcel as the fragment arguments
fun Fragment.putParcelable(key: String, parcel: Parcelable) {
    val args = Bundle()
    args.putParcelable(key, parcel)
    // Replaces the whole arguments bundle, so any earlier arguments are dropped.
    this.arguments = args
}

/**
 * Cargar y guardar un view como un archivo png.
 * @param filename nombre del archivo png.
 * @return Retorna el archivo png creado en cache.
 */
fun View.loadAsBitmapFile(filename: String = this.javaClass.simpleName + System.currentTimeMillis() + ".png"): File? {
    this.isDrawingCacheEnabled = true
    // Null while the view is not laid out or too large for the cache; then no file is written.
    val bitmap = this.drawingCache ?: return null
    val imageFile = createCacheFile(this.context, filename)
    // An existing file with the same name is removed so the PNG is written fresh. The quality
    // value has no effect on PNG.
    if (imageFile.exists()) {
        imageFile.delete()
    }
    FileOutputStream(imageFile).use { fOut ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        fOut.flush()
    }
    // Returns null when the file is missing after writing.
    return if (imageFile.exists()) {
        imageFile
    } else {
        null
    }
}

//View.isVisible -> return true if visible
fun View.isVisible() = this.visibility == View.VISIBLE

//View.isNotVisible -> return true if gone or invisible
fun View.isNotVisible() = !(this.visibility == View.VISIBLE)

//View.visibleIfTrue -> show view if condition
fun View.visibleIfTrue(condition: Boolean) {
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

//ViewGroup.containsChild -> check if child view exist as a children in view group
fun ViewGroup.containsChild(view: View?): Boolean {
    // Checks direct children only, and a null view is never contained.
    return view != null && (0 until childCount)
        .map { getChildAt(it) }
        .filter { it == view }
        .any()
}

//View.asViewGroup -> cast ViewParent to ViewGroup if it is instance
fun ViewParent.asViewGroup(): ViewGroup? {
    return if (this is ViewGroup)
        this
    else
        null
}

//hide keyboard
fun View.hideKeyboard() {
    val imm =
        applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Realiza un swap visual y dejar el componente invisible del váirew.
 */
fun View.makeGone() {
    // Assigns only when the state differs.
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * Realiza un swap visual y dejar el componente visible del váirew.
 */
fun View.makeVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Realiza un swap visual y invisibilizar el componente para poder cargarlo y no se visualize.
 */
fun View.hide() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

//TintableBackgroundView.backgrountTintColor -> set tint color of background
fun TintableBackgroundView.backgrountTintColor(
    color: Int,
    context: Context = applicationContext
) {
    // Receivers that are not Views are left untouched.
    if (this is View) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
    }
}

//TintableBackgroundView.backgrountTintRes -> set resource of color to tint background
fun TintableBackgroundView.backgrountTintRes(
    color: Int,
    context: Context = applicationContext
) {
    // Resolves the color resource with the given context before tinting.
    backgrountTintColor(ContextCompat.getColor(context, color))
}
