/*
 * MoreItem row for push links, passing an empty string and null after the title.
 */
package at.zaldano.android.ui.more

class NotificationItem(
    title: String
) : MoreItem(title, "", null)
