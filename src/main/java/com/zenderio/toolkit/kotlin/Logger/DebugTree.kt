package com.zenderio.toolkit.kotlin.Logger

import android.util.Log

/**
 * Writes every entry to the system log.
 */
class DebugTree : LoggerTree() {
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        Log.println(priority, tag, if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
