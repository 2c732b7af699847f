/*
 * Lists onboarding page kinds; the pager adapter treats only TRACKING specially.
 */
package at.zaldano.android.ui.onboarding

enum class OnBoardingTyp { EVENTS, NEWS, MAP, TRACKING, PUSH }
