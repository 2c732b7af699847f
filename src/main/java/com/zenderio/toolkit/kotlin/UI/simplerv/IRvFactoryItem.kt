package com.zenderio.toolkit.kotlin.UI.simplerv

/**
 * Implemented by list item views and view holders; the adapter binds by assigning mData.
 */
interface IRvFactoryItem<T> {

    /**
     * Shown implementations call onDataReady on non-null assignment only.
     */
    var mData: T?

    /**
     * Just override this!
     * Many methods of setting data are organized here to invoke
     */
    fun onDataReady(data: T)

    /**
     * Just override this!
     * This can be called with updated data that only needs partial updating
     *
     * Should be similar to [onDataReady] but requires logic to update only partial
     * changes from [data]. For example, if only status changed for [data] then
     * this can be used to change only that aspect instead of re-setting all other views
     *
     */
    fun onDataReady(data: T, payload: String) {}

    /**
     * Just override this!
     * This should be called by updating method
     * It should then call [onDataReady] with partial data update
     */
    fun setDataWithPartialUpdate(data: T, payload: String) = onDataReady(data, payload)
}
