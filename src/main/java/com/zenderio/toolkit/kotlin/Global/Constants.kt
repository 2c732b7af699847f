/*
 * Default settings for implementers to override: empty base URL, no forced system logging.
 */
package com.zenderio.toolkit.kotlin.Global

interface Constants {
    val BASE_URL: String
        get() = ""

    val forceLogToSystem
        get() = false

}
