package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.os.Environment
import android.os.Handler
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import java.io.File

/**
 * Read once, when this file's top-level properties are first initialized, so ToolkitApp.context
 * must already be set by then.
 */
val applicationContext: Context = ToolkitApp.context

val applicationConstants: Constants = ToolkitApp.constants

/**
 * Captured once at initialization and never recomputed, so later rotation leaves these values
 * unchanged.
 */
val screenWidthPixels = applicationContext.screenWidthInPixel
val screenHeightPixels = applicationContext.screenHeightInPixel

/**
 * The method to check if the SD card is available or not
 */
fun sdCardAvailable(): Boolean {
    return android.os.Environment.MEDIA_MOUNTED == android.os.Environment.getExternalStorageState()
}

/**
 * Delay a certain process by [millis] milliseconds and run [callback] when finished
 */
fun wait(millis: Int, callback: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so the callback runs on that same thread.
    Handler().postDelayed(Runnable { callback() }, millis.toLong())
}

inline fun publicCacheFile(name: String) = File(ToolkitApp.context.cacheDir, name)
