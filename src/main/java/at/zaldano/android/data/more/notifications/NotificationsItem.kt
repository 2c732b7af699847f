/*
 * One notification setting row, where message is optional and checked starts as true.
 */
package at.zaldano.android.data.more.notifications

data class NotificationsItem(
    val type: NotificationType,
    val title: String,
    val message: String? = null,
    val checked: Boolean = true,
)
