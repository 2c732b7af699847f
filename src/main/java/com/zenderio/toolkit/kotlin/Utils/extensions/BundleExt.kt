/*
 * Moves Parcelable collections in and out of a Bundle as arrays, builds a Bundle from key-value
 * pairs by testing each value's runtime type, and makes a Parcelable.Creator from a lambda. A
 * collection stored with putParcelableCollection is read back under the same key by the list or
 * set reader. bundleOf throws an Exception for any value that no branch accepts.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** Bundle helpers */
inline fun <reified T : Parcelable> Bundle.putParcelableCollection(key: String, value: Collection<T>) = putParcelableArray(key, value.toTypedArray())

/**
 * Copies the stored array into a new list, so edits to the result leave the Bundle's array
 * unchanged.
 */
fun <T : Parcelable> Bundle.getParcelableMutableList(key: String): MutableList<T> = getParcelableArray(key).toMutableList() as MutableList<T>

/**
 * Equal elements collapse into one, and toMutableSet keeps the order in which they were first
 * seen.
 */
fun <T : Parcelable> Bundle.getParcelableMutableSet(key: String): MutableSet<T> = getParcelableArray(key).toMutableSet() as MutableSet<T>

/** bundleOf
 *
 * function to instantiate a bundle via a list of Pairs
 *
 * @param params a list of Pairs(<@NotNull String, Any)
 * @return Bundle
 */
@Throws(Exception::class)
fun bundleOf(vararg params: Pair<String, Any>): Bundle {
    val bundle = Bundle()
    // Pairs are applied in order, so a repeated key keeps the value of its last pair.
    for ((key, value) in params) {
        // Branches are tried from top to bottom and the first match wins, so a String value goes
        // to putString before the CharSequence branch can claim it.
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)

            is Array<*> -> when {
                value.isArrayOf<Parcelable>() -> bundle.putParcelableArray(key, value as Array<out Parcelable?>)
                value.isArrayOf<CharSequence>() -> bundle.putCharSequenceArray(key, value as Array<out CharSequence?>)
                value.isArrayOf<String>() -> bundle.putStringArray(key, value as Array<out String?>)
                else -> throw Exception("Unsupported bundle component (${value.javaClass})")
            }

            is ShortArray -> bundle.putShortArray(key, value)

            // After the arrays, which are all Serializable too.
            is Serializable -> bundle.putSerializable(key, value)

            is Bundle -> bundle.putBundle(key, value)

            else -> throw Exception("Unsupported bundle component (${value.javaClass})")
        }
    }
    return bundle
}

/** Extensions to Parcelable */
inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T?
): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    // Hands the Parcel straight to the supplied lambda, which must read values in the order they
    // were written.
    override fun createFromParcel(source: Parcel): T? = createFromParcel.invoke(source)

    // Returns an array of the requested size with every slot null, and the reified T gives it the
    // real element type.
    override fun newArray(size: Int): Array<out T?> = arrayOfNulls<T>(size)
}
