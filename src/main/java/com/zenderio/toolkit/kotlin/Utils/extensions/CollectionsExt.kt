package com.zenderio.toolkit.kotlin.Utils.extensions

/** Collection helpers */
inline fun <T> Array<T>.forEachReversedWith(f: (Int, T) -> Unit) {
    // An empty array gives the range -1 downTo 0, so f is never called.
    for (i in size - 1 downTo 0) f(i, this[i])
}

/**
 * Going from the last index down, removing index i inside f leaves the indices still to visit
 * unchanged.
 */
inline fun <T> List<T>.forEachReversed(f: (Int, T) -> Unit) {
    for (i in size - 1 downTo 0) f(i, this[i])
}


inline fun <T> Collection<T>?.valid(): Boolean {
    return this != null && !this.isEmpty()
}

inline fun <T> Array<T>?.valid(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * This only checks; it returns nothing and gives the caller no smart cast.
 */
fun <T> throwIfNull(obj: T?, message: String = "object is null"){
    obj ?: throw IllegalArgumentException(message)
}


/** function to convert an Array to a comma separated string
 *
 * @receiver Array<T>
 * @param delim String
 * @return String
 */
@JvmOverloads
fun <T> Array<T>.asString(delim: String = ","): String {
    if (this.isEmpty()) return ""

    val buf = StringBuilder()
    // The delimiter comes before every item but the first, e.g. [1, 2, 3] gives "1,2,3".
    this.forEachIndexed { index, item ->
        if (index > 0) buf.append(delim)
        buf.append(item)
    }
    return buf.toString()
}

/** function to convert an list to a comma separated string
 *
 * @receiver Collection<T>
 * @param delim String
 * @return String
 */
@JvmOverloads
fun <T : Any> Collection<T>.asString(delim: String = ","): String {
    if (this.isEmpty()) return ""
    val buf = StringBuilder()

    forEachIndexed { index, item ->
        if (index > 0) buf.append(delim)
        buf.append(item)
    }
    return buf.toString()
}

/** function to convert an Map to a comma separated string
 *
 * @receiver Map<T, U>
 * @param delim String
 * @return String
 */
@JvmOverloads
fun <T : Any, U : Any> Map<T, U>.asString(delim: String = ","): String {
    if (this.isEmpty()) return ""

    val list = mutableListOf<String>()
    this.forEach { (key, value) ->
        list += "$key=$value"
    }
    // Entries become "key=value" in the map's iteration order, e.g. "a=1,b=2".
    return list.asString(delim)
}


inline fun <reified T> Array<T>.convertToIn(): Array<T> {
    val oldIn = this
    // The reified T gives the copy the same runtime element type; the elements themselves are
    // shared, not copied.
    val newIn = arrayOfNulls<T>(size) as Array<T>
    oldIn.forEachIndexed { index, element ->
        newIn.set(index,element)
    }
    return newIn
}

/**
 * Removes every item that matches any minusList element, testing each against all of them (n × m
 * calls).
 */
inline fun <T, U> MutableList<T>.minus(
    minusList: List<U>,
    function: (T, U) -> Boolean
) {
    // removal goes through the iterator so the list can shrink while it is walked
    val iterator = iterator()
    while (iterator.hasNext()) {
        val listItem = iterator.next()
        if (minusList.any { function(listItem, it) }) {
            iterator.remove()
        }
    }
}



/**
 * An empty array gives false, and a NaN never compares greater or lesser.
 */
fun FloatArray.containsGreaterThan(item:Float): Boolean {
    return this.any { it > item }
}

fun FloatArray.containsLesserThan(item:Float): Boolean {
    return this.any { it < item }
}
fun IntArray.containsGreaterThan(item:Int): Boolean {
    return this.any { it > item }
}

fun IntArray.containsLesserThan(item:Int): Boolean {
    return this.any { it < item }
}

fun DoubleArray.containsGreaterThan(item:Double): Boolean {
    return this.any { it > item }
}

fun DoubleArray.containsLesserThan(item:Double): Boolean {
    return this.any { it < item }
}
