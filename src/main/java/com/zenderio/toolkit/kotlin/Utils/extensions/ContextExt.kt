/*
 * Context helpers for screen size in pixels, a cache file path, and delayed work on the main
 * thread.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

val Context.screenWidthInPixel: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeightInPixel: Int
    get() = resources.displayMetrics.heightPixels

/**
 * Only builds the path inside cacheDir; nothing is created on disk.
 */
fun createCacheFile(context: Context, filename: String): File = File(context.cacheDir, filename)

/**
 * Runs [block] on the main thread after [delayMillis].
 */
fun runDelayedOnUiThread(delayMillis: Long, block: () -> Unit) {
    // Can be called from any thread, since the block is posted to the main looper.
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}
