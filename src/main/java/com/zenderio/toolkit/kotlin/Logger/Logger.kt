package com.zenderio.toolkit.kotlin.Logger

import android.util.Log

/**
 * The toolkit's log front: every entry goes to each planted tree, tagged with the calling class.
 */
object Logger {
    private val trees = mutableListOf<LoggerTree>()

    fun plantLogTree(tree: LoggerTree) {
        trees.add(tree)
    }

    fun e(t: Throwable, message: String) = log(Log.ERROR, message, t)

    private fun log(priority: Int, message: String, t: Throwable?) {
        val tag = Throwable().stackTrace.firstOrNull { it.className != Logger::class.java.name }
            ?.className?.substringAfterLast('.') ?: "Logger"
        trees.forEach { it.log(priority, tag, message, t) }
    }
}
