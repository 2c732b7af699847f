/*
 * Tests the notification settings screen, a Compose screen opened from the Legal sub menu of the
 * More tab. The helpers walk the window's view tree to every Compose root and collect the merged
 * semantics nodes. The four switches are the nodes that have a toggleable state, and they are
 * clicked through their OnClick action. The first test checks that the switches reflect
 * PreferencesManager and that each toggle is saved. The second blocks notifications, denies the
 * permission request, and follows the dialog to the app's settings screen.
 */
package at.zaldano.android.ui.more.notifications

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.core.view.children
import at.zaldano.android.R
import at.zaldano.android.ui.more.MoreTabTest
import at.zaldano.android.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NotificationsScreenTest : MoreTabTest() {
    /**
     * A getter, so it resolves the Koin instance of the running test.
     */
    private val prefs get() = GlobalContext.get().get<PreferencesManager>()

    private fun View.nodes(): List<SemanticsNode> = when {
        // A Compose root yields its merged semantics nodes; view groups are searched child by
        // child, and other views have none.
        this is RootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        this is ViewGroup -> children.flatMap { it.nodes() }.toList()
        else -> emptyList()
    }

    private fun switches() = activity.window.decorView.nodes().filter { SemanticsProperties.ToggleableState in it.config }

    /** All, Program, Pit radio, News as shown (null: disabled switch). */
    private fun shown() = switches().map { (it.config[SemanticsProperties.ToggleableState] == ToggleableState.On).takeIf { _ -> SemanticsProperties.Disabled !in it.config } }

    /**
     * Calls the OnClick action directly; the !! throws if the node's action has no callback.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun openNotifications() {
        openMoreTab()
        openSubMenu("Legal")
        tap(R.id.rv_others, "Notifications")
        // Waits until all four switches are composed.
        idleUntil { switches().size == 4 }
    }

    @Test
    fun switchesShowTheSavedStateAndEachToggleIsSavedWithAllDerivedFromTheThree() {
        prefs.pitRadioSubscriber = false
        openNotifications()
        // All is off because pit radio, one of the three, is off.
        assertEquals(listOf(false, true, false, true), shown())

        // Switches off Program.
        switches()[1].click()
        idleUntil { shown() == listOf(false, false, false, true) }
        assertEquals(listOf(false, false, true), listOf(prefs.programSubscriber, prefs.pitRadioSubscriber, prefs.newsSubscriber))

        switches()[0].click()
        // Turning All on sets all three, so everything shows on.
        idleUntil { shown() == listOf(true, true, true, true) }
        assertEquals(listOf(true, true, true), listOf(prefs.programSubscriber, prefs.pitRadioSubscriber, prefs.newsSubscriber))

        switches()[3].click()
        // Turning News off turns All off as well.
        idleUntil { shown() == listOf(false, true, true, false) }
        assertEquals(false, prefs.newsSubscriber)
    }

    @Test
    fun whenNotificationsAreBlockedADeniedRequestShowsTheDialogThatOpensTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openNotifications()
        // With notifications blocked, all four switches are disabled.
        assertEquals(listOf(null, null, null, null), shown())

        val request = shadowOf(activity).lastRequestedPermission
        // Hands the activity a denial for the request it made itself, with the same request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val openSettings = ShadowDialog.getLatestDialog().window!!.decorView.nodes()
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Open settings" }
        openSettings.click()
        // The settings intent is started from the application, so it is read from there and not
        // from the activity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }
}
