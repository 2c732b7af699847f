/*
 * Reads screen orientation from a Configuration and compares the running SDK_INT against API
 * levels. Each named before/or-newer pair uses the same level, so exactly one of the two is true
 * on any device.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.res.Configuration
import android.os.Build

/**
 * Both flags are false when orientation is neither portrait nor landscape, for example when it is
 * undefined.
 */
val Configuration.portrait: Boolean get() = orientation == Configuration.ORIENTATION_PORTRAIT
val Configuration.landscape: Boolean get() = orientation == Configuration.ORIENTATION_LANDSCAPE


/**
 * Strict less-than: on API 23 this returns false, while versionMarshmallowOrNewer returns true.
 */
internal fun versionBeforeMarshmallow(): Boolean = isOlderVersionThen(android.os.Build.VERSION_CODES.M)

internal fun versionMarshmallowOrNewer(): Boolean = isOnVersionOrNewer(android.os.Build.VERSION_CODES.M)

internal fun versionBeforeLollipop(): Boolean = isOlderVersionThen(android.os.Build.VERSION_CODES.LOLLIPOP)

internal fun versionLollipopOrNewer(): Boolean = isOnVersionOrNewer(android.os.Build.VERSION_CODES.LOLLIPOP)

internal fun versionBeforeKitkat(): Boolean = isOlderVersionThen(android.os.Build.VERSION_CODES.KITKAT)

internal fun versionKitkatOrNewer(): Boolean = isOnVersionOrNewer(android.os.Build.VERSION_CODES.KITKAT)

internal fun versionBeforeIcs(): Boolean = isOlderVersionThen(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)

internal fun versionIcsOrNewer(): Boolean = isOnVersionOrNewer(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)

/**
 * Takes a raw API level, so versionBeforeVersion(21) gives the same answer as
 * versionBeforeLollipop().
 */
internal fun versionBeforeVersion(version: Int): Boolean = isOlderVersionThen(version)

internal fun versionOrNewer(version: Int): Boolean = isOnVersionOrNewer(version)

internal fun versionCurrent(): Int = android.os.Build.VERSION.SDK_INT

private fun isOlderVersionThen(version: Int): Boolean {
    return android.os.Build.VERSION.SDK_INT < version
}

private fun isOnVersionOrNewer(version: Int): Boolean {
    return android.os.Build.VERSION.SDK_INT >= version
}


/**
 * Helper telling whether runtime permissions have to be requested; always true
 */
fun android.os.Build.isRuntimePermissionRequired(): Boolean {
    // Answers true without consulting SDK_INT, unlike the version helpers above.
    return true
}
