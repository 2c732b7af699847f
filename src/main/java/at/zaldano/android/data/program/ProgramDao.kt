package at.zaldano.android.data.program

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProgramDao {
    @Query("SELECT * from local_favorite_program WHERE eventId == :id")
    suspend fun getByEventId(id: Long): List<LocalFavoriteProgram>

    /**
     * ABORT makes a conflicting insert throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(localFavoriteProgram: LocalFavoriteProgram): Long

    @Delete
    suspend fun remove(localFavoriteProgram: LocalFavoriteProgram)
}
