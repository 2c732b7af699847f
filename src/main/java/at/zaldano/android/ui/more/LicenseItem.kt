/*
 * MoreItem with only a title, an empty url and no child links.
 */
package at.zaldano.android.ui.more

class LicenseItem(title: String)
    : MoreItem(title, "", null)
