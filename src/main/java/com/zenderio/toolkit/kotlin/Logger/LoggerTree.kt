package com.zenderio.toolkit.kotlin.Logger

/**
 * A destination for log entries planted in Logger.
 */
abstract class LoggerTree {
    abstract fun log(priority: Int, tag: String, message: String, t: Throwable?)
}
