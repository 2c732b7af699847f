/*
 * Holds hits that failed to send until the repository resends and deletes them.
 */
package at.zaldano.android.data.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrackingDao {

    /**
     * Because a row's key is timestamp plus screen, IGNORE keeps a repeated hit as one row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun create(tracking: Tracking): Long

    @Query("DELETE FROM tracking WHERE timestamp = :timeStamp AND screen = :screen")
    fun delete(timeStamp: Long, screen: String)

    @Query("SELECT * FROM tracking")
    fun get(): List<Tracking>
}
