/*
 * Room queries for custom_voices: a newest-first Flow of all rows, lookup by id, a bulk insert and
 * a wipe of the table.
 */
package ai.cover.song.voicify.data.source.local.dao

import ai.cover.song.voicify.domain.entities.CustomVoiceEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomVoicesDao {

    @Query("SELECT * FROM custom_voices ORDER BY created_at DESC")
    fun getAllCustomVoices(): Flow<List<CustomVoiceEntity>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM custom_voices WHERE id == :id" )
    suspend fun getVoiceById(id: String) : CustomVoiceEntity?

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertCustomVoice(customVoices: List<CustomVoiceEntity>)

    /**
     * Removes every row. Collectors of getAllCustomVoices then receive an empty list.
     */
    @Query("DELETE FROM custom_voices")
    suspend fun deleteAllVoices()
}
