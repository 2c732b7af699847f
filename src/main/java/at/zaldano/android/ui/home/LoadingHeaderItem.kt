/*
 * Holds no data; its type alone marks a loading header row.
 */
package at.zaldano.android.ui.home

class LoadingHeaderItem
