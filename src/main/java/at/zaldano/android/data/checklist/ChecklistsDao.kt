/*
 * Room queries on the checklists table. Inserts skip ids that are already stored, so a repeated
 * backend sync keeps each row's done and deleted flags. Removal only sets deleted, so the row
 * stays and keeps blocking a re-insert of the same id.
 */
package at.zaldano.android.data.checklist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Dao
interface ChecklistsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun create(checklists: List<Checklist>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun create(checklist: Checklist)

    @Query("SELECT * FROM checklists")
    fun get(): Flow<List<Checklist>>

    @Query("DELETE FROM checklists")
    suspend fun deleteAll()

    @Query("UPDATE checklists SET deleted = 1 WHERE id = :id")
    suspend fun delete(id: String)

    @Query("UPDATE checklists SET done = :done, modifiedDateTime = :modifiedDate WHERE id = :id")
    suspend fun updateState(id: String, done: Boolean, modifiedDate: Instant)
}
