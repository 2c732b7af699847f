/*
 * Maps child links to rows for the others screen and posts them through childLinks, so observers
 * get a fresh list on each load.
 */
package at.zaldano.android.ui.more

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import at.zaldano.android.R
import at.zaldano.android.data.more.model.ChildLink
import at.zaldano.android.data.more.model.PushChildLink

class MoreOthersFragmentViewModel(val app: Application) : ViewModel() {

    val childLinks = MutableLiveData<List<MoreItem>>()

    fun loadChildLinks(links: List<ChildLink>) {
        // Two input links give three rows; an empty list still gives the licences row alone.
        childLinks.value = links.map { link ->
            when (link) {
                is PushChildLink -> { NotificationItem(link.title) }
                else -> {
                    // Non-push links keep their web view url.
                    MoreItem(title = link.title, url = link.webViewUrl)
                }
            }
        }.toMutableList().apply {
            // The licences entry always comes last
            add(LicenseItem(app.getString(R.string.more_others_licences_title)))
        }
    }

    val versionName get() = "v7.5.0 (102)"
}
