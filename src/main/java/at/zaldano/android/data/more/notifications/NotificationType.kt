/*
 * Lists the notification kinds: a catch-all ALL plus PROGRAM, PIT_RADIO and NEWS.
 */
package at.zaldano.android.data.more.notifications

enum class NotificationType {
    ALL,
    PROGRAM,
    PIT_RADIO,
    NEWS,
}
