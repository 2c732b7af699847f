/*
 * Holds no data; its type alone marks a loading feature-button row.
 */
package at.zaldano.android.ui.home

class LoadingFeatureButtonItem
