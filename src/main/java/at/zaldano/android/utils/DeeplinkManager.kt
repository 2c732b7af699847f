/*
 * Routes a push deep link to a screen: handlePush parses the string as a URI and picks a handler
 * by its host, and each handler reads query parameters and calls navigate on the given
 * NavController with a NavGraphDirections action. The Boolean result tells the caller whether the
 * link was taken; null, empty or unknown-host links return false without navigating.
 */
package at.zaldano.android.utils

import android.net.Uri
import androidx.navigation.NavController
import at.zaldano.android.NavGraphDirections
import javax.inject.Singleton

@Singleton
class DeeplinkManager {

    private val programHost = "programchange"
    private val pitradioHost = "pitradio"
    private val newsHost = "news"

    private val eventKey = "event"
    private val programKey = "program"
    private val newsKey = "news"
    private val pitRadioKey = "pitradio"

    fun handlePush(navController: NavController, deepLink: String?) : Boolean {
        // check if deepLink is null or empty
        if (deepLink.isNullOrEmpty()) return false

        val uri = Uri.parse(deepLink)
        // The host, not the scheme or path, decides the route, and the result is whatever the
        // matched handler returns.
        return when (uri.host) {
            programHost -> handleProgram(uri, navController)
            pitradioHost -> handlePitradio(uri, navController)
            newsHost -> handleNews(uri, navController)
            else -> false
        }
    }

    private fun handleProgram(uri: Uri, navController: NavController) : Boolean {
        val parameters = uri.queryParameterNames
        when {
            // With both keys, the event id is parsed to Long and the program id is passed as raw
            // text. This branch must come first, because such a link also matches the next branch,
            // which would drop the program id.
            parameters.containsAll(listOf(eventKey, programKey)) -> {
                uri.getQueryParameter(eventKey)?.toLong()?.let {
                    navController.navigate(
                        NavGraphDirections.openProgramFragment(
                            eventId = it,
                            programId = uri.getQueryParameter(programKey)
                        )
                    )
                }
            }
            parameters.contains(eventKey) -> {
                uri.getQueryParameter(eventKey)?.toLong()?.let {
                    navController.navigate(NavGraphDirections.openProgramFragment(eventId = it))
                }
            }
            else -> {}
        }
        // Reached for every programchange link, so this host counts as handled even when neither
        // branch navigates.
        return true
    }

    private fun handlePitradio(uri: Uri, navController: NavController) : Boolean {
        val parameters = uri.queryParameterNames
        when {
            // Unlike the program route, a pitradio link without an event parameter returns false.
            parameters.contains(eventKey) -> {
                uri.getQueryParameter(eventKey)?.toLong()?.let {
                    navController.navigate(NavGraphDirections.openPitRadioFragment(eventId = it))
                }
            }
            else -> return false
        }
        return true
    }

    private fun handleNews(uri: Uri, navController: NavController) : Boolean {
        val parameters = uri.queryParameterNames
        when {
            // Both ids are passed as strings without parsing, with isDeeplink set to true.
            parameters.containsAll(listOf(eventKey, newsKey)) -> {
                navController.navigate(NavGraphDirections.openNewsFragment(
                    eventId = uri.getQueryParameter(eventKey),
                    newsId = uri.getQueryParameter(newsKey),
                    isDeeplink = true
                ))
            }
            else -> return false
        }
        return true
    }
}
