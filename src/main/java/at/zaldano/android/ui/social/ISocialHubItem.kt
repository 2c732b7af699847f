/*
 * Common type for every social hub list entry, as a list toolkit item type.
 */
package at.zaldano.android.ui.social

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

interface ISocialHubItem : ListItemType
