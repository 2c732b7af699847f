/*
 * Data-free item type that LoadingPinCategoryItemVH renders as a loading chip.
 */
package at.zaldano.android.ui.map

class LoadingPinCategoryItem
