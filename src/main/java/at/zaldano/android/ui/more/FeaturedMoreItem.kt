/*
 * MoreItem plus an optional image URL, which FeaturedMoreItemVH loads into its image view.
 */
package at.zaldano.android.ui.more

import at.zaldano.android.data.more.model.ChildLink

class FeaturedMoreItem(
    title: String,
    url: String,
    childLink: List<ChildLink>?,
    val imgUrl: String?
) : MoreItem(title, url, childLink)
