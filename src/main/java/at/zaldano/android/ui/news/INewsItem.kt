/*
 * Being sealed, its implementations such as FilterItem must stay in this package and module.
 */
package at.zaldano.android.ui.news

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

sealed interface INewsItem : ListItemType
