/*
 * Room access to stored program rows: read per event, inserted without overwriting, and deleted by
 * primary key.
 */
package at.zaldano.android.data.program

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProgramDao {
    /**
     * Returns an empty list when the event has no stored rows.
     */
    @Query("SELECT * from program WHERE eventId == :id")
    suspend fun getByEventId(id: Long): List<LocalFavoriteProgram>

    /**
     * IGNORE leaves an existing row as it is and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(localFavoriteProgram: LocalFavoriteProgram): Long

    @Delete
    suspend fun remove(localFavoriteProgram: LocalFavoriteProgram)
}
