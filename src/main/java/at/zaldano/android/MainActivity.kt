/*
 * Hosts the navigation graph in one activity with a bottom navigation bar. It keeps the action bar
 * title and up icon in step with the current destination and passes incoming deep-link URIs to
 * DeeplinkManager. onCreate assigns navController before calling handleIntent, because the
 * deeplink manager navigates with that controller. onResume sets the popup preference flag each
 * time the activity returns to the foreground.
 */
package at.zaldano.android

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import at.zaldano.android.databinding.ActivityMainBinding
import at.zaldano.android.utils.DeeplinkManager
import at.zaldano.android.utils.PreferencesManager
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {
    /**
     * The binding is inflated on first use without locking; it is only read on the main thread
     * from lifecycle callbacks.
     */
    private val vb by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private lateinit var navController: NavController

    private val deeplinkManager by inject<DeeplinkManager>()
    private val preferencesManager by inject<PreferencesManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(vb.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(vb.navHostFragment.id) as NavHostFragment
        navController = navHostFragment.navController

        vb.bottomNav.setupWithNavController(navController)

        // These are the start destinations of the four tabs, and the destination listener below
        // uses this set to decide on the back icon.
        val topLevelDestinations = setOf(R.id.homeFragment, R.id.eventsFragment, R.id.newsFragment, R.id.moreFragment)
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
            .build()

        // Any destination outside the top-level set gets the ic_back drawable as its up indicator,
        // and every destination's label becomes the title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (!appBarConfiguration.topLevelDestinations.contains(destination.id))
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            title = destination.label
        }

        // reselecting a tab returns to its start destination
        vb.bottomNav.setOnItemReselectedListener { item ->
            val navigationId = when (item.itemId) {
                R.id.nav_graph_home -> R.id.homeFragment
                R.id.nav_graph_events -> R.id.eventsFragment
                R.id.nav_graph_news -> R.id.newsFragment
                R.id.nav_graph_more -> R.id.moreFragment
                else -> null
            }
            // popBackStack with inclusive false removes everything above the tab's start
            // destination and keeps the start destination. An unmatched item id gives null, so
            // nothing is popped.
            navigationId?.let { navController.popBackStack(navigationId, false) }
        }

        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        preferencesManager.showPopup = true
    }

    /**
     * Returns true only when DeeplinkManager reports it handled the URI. An opaque URI such as
     * "mailto:a" fails isHierarchical and is ignored.
     */
    private fun handleIntent(intent: Intent?): Boolean {
        val isValidIntent =
            intent != null && intent.data != null && intent.data!!.isHierarchical
        if (!isValidIntent) return false

        // The full URI string, not just its path, goes to handlePush.
        val path = intent!!.dataString
        if (!TextUtils.isEmpty(path))
            return deeplinkManager.handlePush(navController, path!!)
        return false
    }
}
