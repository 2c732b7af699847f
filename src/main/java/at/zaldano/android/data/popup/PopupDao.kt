package at.zaldano.android.data.popup

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PopupDao {
    @Query("SELECT * FROM seen_popups")
    fun getAllSeenPopups(): Flow<List<SeenPopup>>

    /**
     * Returns the new row id, or -1 when a popup with this id is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(popup: SeenPopup): Long

    @Query("UPDATE seen_popups SET type = :type, timestamp = :timeStamp WHERE id = :id")
    suspend fun updatePopup(id: String, type: String?, timeStamp: Long?)

    @Query("DELETE FROM seen_popups WHERE id = :id AND type IS :type")
    suspend fun delete(id: String, type: String?)
}
