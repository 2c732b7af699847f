/*
 * One shared DefaultDiffItemCallback for the app's list adapters.
 */
package at.zaldano.android.ui.shared

import androidx.recyclerview.widget.DiffUtil
import com.zenderio.toolkit.kotlin.UI.simplerv.DefaultDiffItemCallback

val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = DefaultDiffItemCallback()
