package at.zaldano.android.utils.loading

import android.content.Context
import android.view.View

/**
 * Placeholder view showing the animated loading background.
 */
class LoadingView(context: Context) : View(context, null, 0, 0) {

    /**
     * The animation starts at construction, before the view is attached.
     */
    init {
        setLoadingBackground()
    }
}
