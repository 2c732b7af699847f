package com.zenderio.toolkit.kotlin.UI.simplerv

interface ListItemType {

    fun getIdentifier(): String = toString()

    /**
     * Null means the change has no partial-update payload.
     */
    fun getChangePayload(other: Any): String? = null
}
