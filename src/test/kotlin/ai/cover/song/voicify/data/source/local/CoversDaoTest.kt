/*
 * Tests the covers and voices Room DAOs on in-memory databases. Covers come back newest first and
 * are looked up and deleted by id; voice tag lists read back unchanged, including an empty list,
 * an entry with a comma and one padded with spaces.
 */
package ai.cover.song.voicify.data.source.local

import ai.cover.song.voicify.data.source.local.db.CoversDatabase
import ai.cover.song.voicify.data.source.local.db.VoicesDatabase
import ai.cover.song.voicify.data.source.network.models.Status
import ai.cover.song.voicify.domain.entities.CoversEntity
import ai.cover.song.voicify.domain.entities.NameEntity
import ai.cover.song.voicify.domain.entities.ResultEntity
import ai.cover.song.voicify.domain.entities.SourceEntity
import ai.cover.song.voicify.domain.entities.VoicesEntity
import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoversDaoTest {

    /**
     * Builds a cover that differs only in id, creation time and status; eta is 0 and the title
     * repeats the id.
     */
    private fun cover(id: String, createdAt: String, status: Status) = CoversEntity(
        id = id,
        result = ResultEntity(eta = 0, status = status),
        source = SourceEntity(author = "a", thumbnail = "t", title = id),
        voiceId = "v",
        createdAt = createdAt,
    )

    @Test
    fun coversAreListedNewestFirstAndDeletedById() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), CoversDatabase::class.java
        ).allowMainThreadQueries().build()
        val dao = db.coversDao()
        dao.insertCovers(
            listOf(
                cover("old", "2026-01-01T10:00:00Z", Status.READY),
                cover("new", "2026-02-01T10:00:00Z", Status.PROCESSING),
            )
        )

        // new has the later createdAt, so it is listed first although it was inserted second.
        assertEquals(listOf("new", "old"), dao.getAllCovers().first().map { it.id })
        assertEquals(Status.READY, dao.getCoverById("old")?.result?.status)

        dao.deleteCoverById("old")
        // After deleteCoverById the lookup returns null rather than throwing.
        assertNull(dao.getCoverById("old"))
        db.close()
    }

    @Test
    fun voiceTagsReadBackAsStored() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), VoicesDatabase::class.java
        ).allowMainThreadQueries().build()
        // The read-back must not split at the comma, trim the spaces or turn the empty list into a
        // list with one entry.
        val tags = listOf(emptyList(), listOf("hip hop, rap", " lo-fi "))
        db.voicesDao().insertVoices(tags.mapIndexed { i, t -> VoicesEntity("v$i", NameEntity("n"), "", "PUBLIC", t, "$i") })

        // getAllVoices lists v1 before v0, so the expected tags are reversed.
        assertEquals(tags.reversed(), db.voicesDao().getAllVoices().first().map { it.tags })
        db.close()
    }
}
