/*
 * Shared marker type that lets checklist rows act as ListItemType.
 */
package at.zaldano.android.ui.checklist

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

interface IChecklistItem : ListItemType
