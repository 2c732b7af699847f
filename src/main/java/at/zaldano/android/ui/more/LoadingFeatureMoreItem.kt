/*
 * Empty marker type with no state, bound by LoadingFeaturedMoreItemVH.
 */
package at.zaldano.android.ui.more

class LoadingFeatureMoreItem()
