/*
 * Collects posts from the repository as a flow and turns each emission into two LiveData streams:
 * the shown posts and the row of type filter chips. Each emission rebuilds both cached lists and
 * then resets the filter to ALL. updateSelection later re-filters from those caches without
 * reloading. Loading is posted when collection starts, Failed when the flow throws, and collection
 * runs in viewModelScope.
 */
package at.zaldano.android.ui.social

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.social.SocialHubRepository
import at.zaldano.android.data.social.SocialMediaType
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SocialHubViewModel(
    private val app: Application,
    private val socialHubRepository: SocialHubRepository
) : ViewModel() {
    private var allSocialPosts = listOf<SocialHubItem>()
    private val _socialHubPosts = MutableLiveData<LoadableData<List<ListItemType>>>()
    val socialHubPosts: MutableLiveData<LoadableData<List<ListItemType>>> = _socialHubPosts

    private var allSocialMediaTypeItems = listOf<SocialMediaTypeItem>()
    private val _socialMediaTypes = MutableLiveData<LoadableData<List<SocialMediaTypeItem>>>()
    val socialMediaTypes: LiveData<LoadableData<List<SocialMediaTypeItem>>> = _socialMediaTypes

    fun loadSocialPosts(url: String, reload: Boolean) {
        socialHubRepository.getPosts(url, reload)
            .onStart {
                _socialHubPosts.value = Loading()
            }
            .onEach {
                // Builds one chip per distinct non-null type, in first-seen order, led by a
                // selected ALL chip. For example, types [A, B, A, null] give [ALL, A, B]. A null
                // emission gives no chips at all, not even ALL.
                allSocialMediaTypeItems = it?.distinctBy { item -> item.type }
                    ?.mapNotNull { socialPost ->
                        if (socialPost.type != null) {
                            SocialMediaTypeItem(socialPost.type!!, false)
                        } else {
                            null
                        }
                    }?.toMutableList()?.apply {
                        add(0, SocialMediaTypeItem(SocialMediaType.ALL, true))
                    } ?: listOf()
                _socialMediaTypes.value = Loaded(allSocialMediaTypeItems)

                allSocialPosts = it?.map { socialPost ->
                    SocialHubItem(
                        socialPost.id,
                        socialPost.getTimeDifferenceText(app),
                        socialPost.url,
                        socialPost.image,
                        socialPost.type
                    )
                } ?: listOf()

                // Runs after allSocialPosts is set, because it reads that cache. It also drops any
                // earlier filter choice on every emission.
                updateSelection(SocialMediaType.ALL)
            }
            .catch {
                _socialHubPosts.value = Failed(it)
            }
            .launchIn(viewModelScope)
    }

    val emptyState = EmptyStateData.one(
        app.getString(R.string.content_empty_social)
    )


    fun updateSelection(socialMediaType: SocialMediaType) {
        // Filters the cached posts by type, and ALL keeps every post. For example, choosing B on
        // posts typed [A, B, B] shows the two B posts.
        val localSocialPosts = allSocialPosts.let {
            if (socialMediaType != SocialMediaType.ALL) {
                it.filter { socialPost -> socialPost.type == socialMediaType }
            } else {
                it
            }
        }

        // The copies mark as selected only the chips whose type equals the choice, so a type
        // without a chip leaves none selected.
        val updatedSocialMediaTypes = allSocialMediaTypeItems.map {
            it.copy(selected = it.type == socialMediaType)
        }
        _socialMediaTypes.value = Loaded(updatedSocialMediaTypes)
        // An empty result, including having no posts at all, posts the empty-state content instead
        // of an empty list.
        if (localSocialPosts.isEmpty()) {
            _socialHubPosts.value = Loaded(emptyState)
        } else {
            _socialHubPosts.value = Loaded(localSocialPosts)
        }
    }
}
