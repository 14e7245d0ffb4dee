/*
 * Room queries for the voices table: a newest-first observable list, lookup by id, a bulk insert
 * with REPLACE, and a full wipe.
 */
package ai.cover.song.voicify.data.source.local.dao

import ai.cover.song.voicify.domain.entities.VoicesEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VoicesDao {

    @Query("SELECT * FROM voices ORDER BY created_at DESC")
    fun getAllVoices(): Flow<List<VoicesEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM voices WHERE id == :id" )
    suspend fun getVoiceById(id: String) : VoicesEntity?



    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertVoices(voices: List<VoicesEntity>)

    /**
     * Clears the table, for example before a fresh insertVoices batch.
     */
    @Query("DELETE FROM voices")
    suspend fun deleteAllVoices()
}
