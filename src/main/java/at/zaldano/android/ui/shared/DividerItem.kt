/*
 * Empty marker type that stands for a divider row in a list.
 */
package at.zaldano.android.ui.shared

class DividerItem
