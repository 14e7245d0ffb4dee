/*
 * Room queries for the files table: insert one or many rows, list them all, check whether an id
 * exists, fetch one file by id, or clear the table.
 */
package ai.cover.song.voicify.data.source.local.dao

import ai.cover.song.voicify.domain.entities.FileEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FilesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(files: FileEntity)

    @Query("SELECT * FROM files")
    suspend fun getAllFiles(): List<FileEntity>

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean. LIMIT 1 stops at the first match.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM files WHERE id = :id LIMIT 1)")
    suspend fun fileExists(id: String): Boolean

    /**
     * Default ABORT strategy: any duplicate primary key makes the insert throw, unlike insertFile.
     */
    @Insert
    suspend fun insertFiles(files: List<FileEntity>)

    @Query("DELETE FROM files")
    suspend fun deleteAllFiles()


    @Query("SELECT * FROM files WHERE id = :imageId")
    suspend fun  getFile(imageId: String) : FileEntity
}
