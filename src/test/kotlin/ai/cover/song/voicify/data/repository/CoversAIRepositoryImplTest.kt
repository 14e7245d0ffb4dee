/*
 * Tests the covers repository against the local API server, in-memory Room databases and a Storage
 * reference: voices and covers listed, a cover created and deleted, a refused creation, a custom
 * voice sent as multipart, the version check, ledger balances, share links, and downloads that
 * first fail and succeed once the object exists. Each test gets a new instance, so server,
 * databases and repositories are fresh.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.di.AppModule
import ai.cover.song.voicify.data.di.CoroutineDispatchersProvider
import ai.cover.song.voicify.data.di.FirebaseModule
import ai.cover.song.voicify.data.source.local.PrefsStorage
import ai.cover.song.voicify.data.source.local.controllers.FirebaseStorageController
import ai.cover.song.voicify.data.source.local.db.CoversDatabase
import ai.cover.song.voicify.data.source.local.db.CustomVoicesDatabase
import ai.cover.song.voicify.data.source.local.db.FilesDatabase
import ai.cover.song.voicify.data.source.local.db.VoicesDatabase
import ai.cover.song.voicify.data.source.network.coverAIApi
import ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper
import ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper
import ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper
import ai.cover.song.voicify.data.source.network.runWithMainLooper
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.data.source.network.models.Status
import ai.cover.song.voicify.data.source.network.requests.ResultTypeRequest
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.utils.enums.VoiceType
import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.prilario.kit.files_data_manager.FileDataManagerRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoversAIRepositoryImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val standIn = startApiStandIn()
    private val api = coverAIApi()
    /**
     * The dispatcher provider is built from Dispatchers.IO.
     */
    private val dispatchers = CoroutineDispatchersProvider(Dispatchers.IO)
    private val repository = CoversAIRepositoryImpl(
        api,
        database(VoicesDatabase::class.java),
        database(CoversDatabase::class.java),
        database(CustomVoicesDatabase::class.java),
        CoversEntityMapper(),
        FirebaseStorageController(
            app, database(FilesDatabase::class.java), FirebaseStorage.getInstance().reference, dispatchers
        ),
        VoicesEntityMapper(),
        CustomVoicesMapper(),
        dispatchers,
        app,
    )
    /**
     * The user repository reads its balance from the same server and stores it in a DataStore at
     * filesDir/test.preferences_pb.
     */
    private val userRepository = UserRepositoryImpl(
        PrefsStorage(PreferenceDataStoreFactory.create { File(app.filesDir, "test.preferences_pb") }),
        api
    )

    /**
     * allowMainThreadQueries keeps Room from throwing when the tests query from the main-looper
     * thread.
     */
    private fun <T : RoomDatabase> database(type: Class<T>) =
        Room.inMemoryDatabaseBuilder(app, type).allowMainThreadQueries().build()

    /** An empty bucket folder of this test's own and the Storage reference the app's module gives over it. */
    private fun emptyBucket(): Pair<File, StorageReference> {
        val bucket = File(app.cacheDir, "bucket").apply { mkdirs() }
        // setProperty returns the previous value, which the finally restores, so only the
        // provideFirebaseStorage call here reads the bucket path.
        val shared = System.setProperty("voicify.storage.dir", bucket.path)
        return try { bucket to FirebaseModule.provideFirebaseStorage() } finally { System.setProperty("voicify.storage.dir", shared) }
    }

    @After
    fun stopStandIn() = standIn.stop()

    @Test
    fun createdCoverIsListedWithItsVoiceNameAndDeletedOneGoes() = runWithMainLooper {
        // last() waits for the final catalogue list; first { } throws if no voice has the id v2.
        val voice = repository.getVoices().last().first { it.id == "v2" }
        // The catalogue's thumbnail path resolves through the Storage stand-in to a local file.
        assertTrue(File(app.filesDir, "voices-v2.png").isFile && voice.thumbnail.isNotEmpty())

        val status = repository.createCover("https://www.youtube.com/watch?v=jNQXAC9IVRw", "v2", "me@example.com", true)

        assertEquals(CreationStatus.Succeed, status)
        val cover = repository.getCovers().last().single()
        // The stored cover's author is the voice's English name, so the repository joins each
        // cover to its voice.
        assertEquals(voice.name.en, cover.source.author)
        assertEquals("v2", cover.voiceId)

        repository.deleteCover(cover.id)
        // Deleting removes the cover both from the local list and from the server's list.
        assertEquals(emptyList<Any>(), repository.getCovers().last())
        assertEquals(emptyList<Any>(), api.getCovers().body())
    }

    @Test
    fun refusedCoverCarriesTheServersMessage() = runWithMainLooper {
        val status = repository.createCover("https://www.youtube.com/watch?v=jNQXAC9IVRw", "nobody", "", false)

        // Failed carries as its message the server's text for an unknown voice id.
        assertEquals(CreationStatus.Failed("Voice nobody not found"), status)
    }

    @Test
    fun customVoiceSentAsMultipartIsListed() = runWithMainLooper {
        // A form with a name part and two file parts of 64 and 16 zero bytes.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name", "My voice")
            .addFormDataPart("recordings", "take1.m4a", ByteArray(64).toRequestBody())
            .addFormDataPart("thumbnail", "face.png", ByteArray(16).toRequestBody())
            .build()

        assertEquals(CreationStatus.Succeed, repository.createCustomVoice(body.parts))

        val voice = repository.getCustomVoices(VoiceType.PRIVATE_CUSTOM).last().single()
        assertEquals("My voice", voice.name.en)
        // A new custom voice is listed under PRIVATE_CUSTOM with the server's status CREATED.
        assertEquals(Status.CREATED.name, voice.result.status)
    }

    @Test
    fun versionIsCheckedAtTheApi() = runWithMainLooper {
        assertNotNull(repository.versionCheck())
    }

    @Test
    fun balanceIsReadFromTheLedgerAndStored() = runWithMainLooper {
        val operations = repository.getLedgerConfig().operations

        // A user with no covers yet has exactly the ledger's initial bonus.
        assertEquals(operations.initialBonus, userRepository.refreshBalance().balance)
        repository.createCover("https://www.youtube.com/watch?v=jNQXAC9IVRw", "v1", "", false)

        // One cover adds coverCreate to the balance: with an initialBonus of 10 and a coverCreate
        // of 3, this refresh must return 13.
        assertEquals(operations.initialBonus + operations.coverCreate, userRepository.refreshBalance().balance)
        // The refreshed value is also what the stored balance flow emits first.
        assertEquals(operations.initialBonus + operations.coverCreate, userRepository.getCurrentBalance().first())
    }

    @Test
    fun aCoverTheServerWillNotShareGetsNoLink() = runWithMainLooper {
        // An unknown cover id yields an empty link.
        assertEquals("", repository.getShareUrl("nobody", ResultTypeRequest.SHORT_VIDEO))
    }

    @Test
    fun aFailedImageDownloadIsReportedAndTriedAgainOnceTheObjectIsThere() = runWithMainLooper {
        // Nothing is in the bucket yet, so the first downloads fail.
        val (bucket, reference) = emptyBucket()
        val controller = FirebaseModule.provideFirebaseStorageController(app, database(FilesDatabase::class.java), reference, dispatchers)
        // Controller and helper each get their own in-memory FilesDatabase over the same
        // reference.
        val helper = AppModule.provideFirebaseHelper(app, database(FilesDatabase::class.java), reference, dispatchers)
        val errors = mutableListOf<Exception>()
        controller.getImageFromPath("a.png")
        // The helper reports the missing b.png through its error callback; exactly one error is
        // expected.
        helper.retrieveAllImagesFromPaths(listOf("b.png"), { errors += it }) { _, _ -> }
        assertEquals(1, errors.size)

        File(bucket, "a.png").writeBytes(ByteArray(8))
        File(bucket, "b.png").writeBytes(ByteArray(8))
        var uri = Uri.EMPTY
        helper.retrieveAllImagesFromPaths(listOf("b.png")) { _, it -> uri = it }
        // Once a.png exists, the controller's next request saves it into filesDir under the same
        // name.
        assertEquals(Uri.fromFile(File(app.filesDir, "a.png")), controller.getImageFromPath("a.png")?.file)
        // The helper's second call, with no error callback, hands over the Uri of the saved b.png.
        assertEquals(Uri.fromFile(File(app.filesDir, "b.png")), uri)
    }

    @Test
    fun aFileThatArrivesWhileItsDownloadWaitsIsSavedUnderItsPathAndFoundAgain() = runBlocking {
        val (bucket, reference) = emptyBucket()
        val files = FileDataManagerRepository(app, reference)
        // Unconfined: after the wait between attempts the download goes on on another thread.
        val first = async(Dispatchers.Unconfined) { files.fetchFile("late.png") }
        // Written only after fetchFile has started and is waiting, since Unconfined ran the async
        // up to its first suspension.
        File(bucket, "late.png").writeBytes(ByteArray(8))

        val saved = Uri.fromFile(File(app.filesDir, "late.png"))
        assertEquals(saved, first.await())
        // A second fetch of the same path returns the saved file's Uri as well.
        assertEquals(saved, files.fetchFile("late.png"))
    }
}
