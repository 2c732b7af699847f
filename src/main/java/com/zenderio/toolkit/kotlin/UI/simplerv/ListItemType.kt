/*
 * Item identity and change-payload hooks; identifier defaults to toString, payload to null.
 */
package com.zenderio.toolkit.kotlin.UI.simplerv

interface ListItemType {

    val identifier: String
        get() = toString()

    fun getChangePayload(other: Any): String? = null
}
