package at.zaldano.android.ui.pitradio

/**
 * Selects the loading placeholder of a pit radio row; withImage also shows the image placeholder.
 */
class PitRadioLoadingItem(val withImage: Boolean)
