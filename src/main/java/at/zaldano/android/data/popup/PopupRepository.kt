/*
 * Combines popups fetched from the remote API with a local Room table of seen popups. Callers read
 * the popups and the seen records, record a popup as seen, and delete seen records.
 */
package at.zaldano.android.data.popup

import android.content.Context
import at.zaldano.android.data.database.BaseRepository
import at.zaldano.android.data.database.RemotePreference
import kotlinx.coroutines.flow.Flow

class PopupRepository(
    context: Context,
    val remote: PopupApi,
    val popupDao: PopupDao
) : BaseRepository(context) {
    /**
     * Fetching and caching go through the base repository, with the API's getPopups as the remote
     * source.
     */
    fun getPopup(): Flow<List<Popup>> = getOnceAndCache(
        remotePreference = RemotePreference.PREFER,
        remote = remote::getPopups
    )

    fun getAllSeenPopups(): Flow<List<SeenPopup>> = popupDao.getAllSeenPopups()

    /**
     * The type argument defaults to null, so calls that omit it store a seen record without a
     * type.
     */
    suspend fun updatePopup(id: String, type: String? = null, timeStamp: Long?) {
        val popup = SeenPopup(id, type, timeStamp)
        // Anything but a zero result from the insert also triggers an update
        if(popupDao.insert(popup) != 0L){
            // This rewrites the type and timestamp of the row matching this id.
            popupDao.updatePopup(id, type, timeStamp)
        }
    }

    suspend fun deletePopups(list: List<SeenPopup>) {
        // Each entry costs one DAO call, so an empty list touches nothing.
        list.forEach {
            popupDao.delete(it.id, it.type)
        }
    }
}
