/*
 * Room queries for the covers table: inserts, an update, a newest-first Flow that re-emits when
 * the table changes, and lookup or deletion by task_id.
 */
package ai.cover.song.voicify.data.source.local.dao

import ai.cover.song.voicify.domain.entities.CoversEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CoversDao {


    /**
     * REPLACE overwrites a row with the same primary key. insertCovers below uses the default
     * ABORT strategy, so a duplicate key fails the whole call.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertCover(cover: CoversEntity)

    @Insert
    suspend fun insertCovers(covers: List<CoversEntity>)

    @Update
    suspend fun updateCover(cover: CoversEntity)

    @Query("SELECT * FROM covers ORDER BY created_at DESC")
    fun getAllCovers(): Flow<List<CoversEntity>>

    /**
     * Returns null when nothing matches. A null argument never matches, because SQL equality with
     * NULL is not true.
     */
    @Query("SELECT * FROM covers WHERE task_id = :coverId")
    suspend fun getCoverById(coverId: String?): CoversEntity?


    @Query("DELETE FROM covers WHERE task_id = :coverId")
    suspend fun deleteCoverById(coverId: String)

    @Query("DELETE FROM covers")
    suspend fun deleteAllCovers()


}
