/*
 * Stores sessions in a SharedPreferences file whose name gets a suffix built from the context, API
 * key and user id. Each session is saved as JSON under its own id. The key current_open_session
 * holds the id of the session that is still open. Reading follows that pointer and parses the open
 * session, while saving and removing keep the pointer in step with the stored entries.
 */
package bo.app

import android.content.Context
import android.content.SharedPreferences
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import com.braze.support.StringUtils
import org.json.JSONException
import org.json.JSONObject

internal class b6 constructor(
    context: Context,
    apiKey: String?,
    userId: String?
) : u2 {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val a: SharedPreferences = context.getSharedPreferences("com.appboy.storage.session_storage${StringUtils.getCacheFileSuffix(context, apiKey, userId)}", 0)

    override fun a(): t5? {
        if (!a.contains("current_open_session")) {
            brazelog { "No open session found in storage." }
            return null
        }
        return try {
            // There are two lookups: the pointer gives the session id, then that id gives the
            // JSON. A missing entry yields "", which JSONObject rejects with a JSONException, so
            // the method returns null.
            t5(
                JSONObject(a.getString(a.getString("current_open_session", ""), "") ?: "")
            )
        } catch (e: JSONException) {
            brazelog(BrazeLogger.Priority.E, e) { "Could not parse the stored open session." }
            null
        }
    }

    override fun a(session: t5) {
        val sessionId = session.s().toString()
        val editor = a.edit()
        val sessionJson = session.forJsonPut()
        // The end time is added before the JSON is serialized, so it is included in the stored
        // string.
        a(sessionJson)
        editor.putString(sessionId, sessionJson.toString())
        // When y() is false, this session becomes the open one. Otherwise the pointer is cleared
        // only if it still names this session, so a different open session stays in place.
        if (!session.y()) {
            editor.putString("current_open_session", sessionId)
        } else if (a.getString("current_open_session", "") == sessionId) {
            editor.remove("current_open_session")
        }
        editor.apply()
    }

    override fun a(sessionId: String) {
        val editor = a.edit()
        editor.remove(sessionId)
        if (sessionId == a.getString("current_open_session", null)) {
            editor.remove("current_open_session")
        }
        editor.apply()
    }

    /** Adds the current time as end time when the session JSON has none. */
    private fun a(json: JSONObject) {
        if (!json.has("end_time")) {
            try {
                json.put("end_time", DateTimeUtils.nowInSecondsPrecise())
            } catch (e: JSONException) {
                brazelog(BrazeLogger.Priority.E, e) { "Could not add the end time to the session JSON." }
            }
        }
    }

    companion object
}
