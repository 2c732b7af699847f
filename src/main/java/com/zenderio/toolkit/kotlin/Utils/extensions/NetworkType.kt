/*
 * Enum of four network categories: WIFI, MOBILE, OTHER and NONE.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

enum class NetworkType {
    WIFI, MOBILE, OTHER, NONE
}
