/*
 * Contract for the application class; its companion exposes context and constants once init has
 * stored them.
 */
package com.zenderio.toolkit.kotlin.Global

import android.content.Context
import com.zenderio.toolkit.kotlin.Logger.LoggerTree

interface ToolkitApp {

    companion object {
        /**
         * Reading this before init assigns it throws.
         */
        lateinit var context: Context
            internal set
        lateinit var constants: Constants
            internal set
    }

    val constants : Constants
    val externalLogTree: LoggerTree

    fun init()
    fun externalLog(priority: Int, tag: String, message: String,  t: Throwable?)
}
