/*
 * Lists the five kinds of menu entry as fixed enum constants.
 */
package at.zaldano.android.ui.home

enum class MenuType {
  RELATED_EVENTS, GALLERY, SOCIAL_FEED, PIT_RADIO, NEWS
}
