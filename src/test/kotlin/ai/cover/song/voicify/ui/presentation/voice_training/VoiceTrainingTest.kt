/*
 * Walks the voice-training flow under Robolectric, covering the Voices tab's list and tutorial
 * players, the phrase-reading route, the file-upload route, the naming step, and the paywalls an
 * unpaid user meets. Helpers chain the screens: startTraining opens training from home,
 * phrasesScreen or uploadScreen picks the route, and record or pick gives that screen a take or
 * files. Recording runs on ShadowMicrophone and letTimePass. Picked files are FileProvider content
 * URIs whose durations are registered with ShadowMediaMetadataRetriever. Voices and the ledger
 * live on the server from startApiStandIn, which tearDown stops after each test along with
 * resetting billing.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.ShadowMicrophone
import ai.cover.song.voicify.ui.presentation.app
import ai.cover.song.voicify.ui.presentation.awaitValue
import ai.cover.song.voicify.ui.presentation.creation_flow.MusicCreationActivity
import ai.cover.song.voicify.ui.presentation.fragment
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.letTimePass
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.main.MyMainFragment
import ai.cover.song.voicify.ui.presentation.makeProfilePaid
import ai.cover.song.voicify.ui.presentation.open
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallFragment
import ai.cover.song.voicify.ui.presentation.resetBilling
import ai.cover.song.voicify.ui.presentation.resumed
import ai.cover.song.voicify.ui.presentation.send
import ai.cover.song.voicify.ui.presentation.serverGet
import ai.cover.song.voicify.ui.presentation.startHome
import ai.cover.song.voicify.ui.presentation.startedActivities
import ai.cover.song.voicify.ui.presentation.trainVoice
import ai.cover.song.voicify.ui.presentation.voice_paywall.VoicePaywallFragment
import ai.cover.song.voicify.ui.presentation.voice_training.items.CustomVoiceItem
import ai.cover.song.voicify.ui.presentation.voice_training.parents.ChooseTrainMethodFragment
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment
import ai.cover.song.voicify.ui.presentation.voice_training.parents.VoiceTrainingActivity
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.UploadRecordingFragment
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.ChooseLanguageFragment
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.ReadPhrasesFragment
import ai.cover.song.voicify.ui.presentation.waitFor
import ai.cover.song.voicify.utils.enums.PhraseStatus
import ai.cover.song.voicify.utils.view.AppDialog
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prilario.kit.ui.subscription.productView.ProductView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * ShadowMicrophone replaces the microphone used by record(), and native graphics mode lets png()
 * produce a real PNG.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMicrophone::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceTrainingTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val standIn = startApiStandIn()

    @After
    fun tearDown() {
        standIn.stop()
        // Billing is reset as well, since some tests make the profile paid.
        resetBilling()
    }

    /** J8: from the Voices tab, "new voice", read every phrase aloud, name the voice; unpaid, it leads to the paywall. */
    @Test
    fun readingPhrasesReachesTheNameScreenWhereAnUnpaidUserMeetsThePaywall() {
        val training = startTraining()
        val phrases = phrasesScreen(training)
        // A take of 15 s or less fails and is deleted.
        record(phrases, seconds = 10)
        // The failed take is marked on the first phrase and its file is removed, so it does not
        // count toward the four takes below.
        assertEquals(PhraseStatus.FAILED, phrases.adapter.getItem(0)!!.status)
        waitFor("the short take deleted") { takes().isEmpty() }
        // With no accepted take, Continue is disabled, and clicking it leaves the pager on page 0.
        assertFalse(phrases.binding.continueButton.isEnabled)
        phrases.binding.continueButton.performClick()
        assertEquals(0, phrases.binding.phraseViewPager.currentItem)

        // One 16 s take per page, each accepted as a preview; the four files asserted below
        // therefore equal one per page.
        repeat(phrases.adapter.itemCount) { page ->
            record(phrases, seconds = 16)
            assertEquals(PhraseStatus.PREVIEW, phrases.adapter.getItem(page)!!.status)
            phrases.binding.continueButton.performClick()
        }
        assertEquals(4, takes().size)

        val name = training.fragment<VoiceNameFragment>()
        // On this route the naming screen is labelled step 4; on the upload route it is step 3.
        assertEquals(app.getString(R.string.step_4), name.binding.textView2.text.toString())
        name.binding.voiceNameEt.setText("My voice")
        name.binding.createBtn.performClick()

        // For an unpaid user, Create shows the premium-only toast and opens the generic paywall,
        // which must list two products.
        assertEquals(app.getString(R.string.this_feature_is_exclusive_to_premium_users), lastToast())
        val paywall = training.fragment<GenericPaywallFragment>()
        waitFor("the paywall products") { paywall.binding.productsLayout.childCount == 2 }
    }

    /** J8: picked audio files past 10 min keep Continue off until one goes; a paid user's voice is posted and listed. */
    @Test
    fun uploadedFilesWithinTheLimitsBecomeAPaidUsersVoiceInTheList() {
        makeProfilePaid()
        val training = startTraining()
        val method = training.fragment<ChooseTrainMethodFragment>()
        method.binding.usingFilesLayout.performClick()
        method.binding.continueButton.performClick()

        val upload = training.fragment<UploadRecordingFragment>()
        upload.binding.addAudioFilesLayout.performClick()
        // The add-files tap starts a document picker, which the test answers as if the user had
        // chosen files.
        val picker = shadowOf(training).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // Three 4-minute files make 12 minutes together, past the 10-minute limit, so the warning
        // shows and Continue stays off.
        val picked = (1..3).map { audioFile("take$it.m4a", minutes = 4) }
        // Several files come back as clip data: the first is the clip's raw URI and the rest are
        // added items.
        shadowOf(training).receiveResult(picker, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])); addItem(ClipData.Item(picked[2])) }
        })
        val rows = upload.binding.recordingsRv
        waitFor("the picked files") { rows.adapter!!.itemCount == 3 }
        assertTrue(upload.binding.exceedsLimitTxt.isVisible)
        assertFalse(upload.binding.continueButton.isEnabled)

        // Removing the first row leaves 8 minutes, within the limit, and Continue is enabled
        // again.
        awaitValue("a file row") { rows.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.close_button_img).performClick()
        waitFor("the file removed") { rows.adapter!!.itemCount == 2 && upload.binding.continueButton.isEnabled }
        upload.binding.continueButton.performClick()

        val name = training.fragment<VoiceNameFragment>()
        assertEquals(app.getString(R.string.step_3), name.binding.textView2.text.toString())
        name.binding.editTxt.performClick()
        // The edit tap starts an image picker, which is answered with a small PNG as a content
        // URI.
        val imagePicker = shadowOf(training).nextStartedActivityForResult.intent
        shadowOf(training).receiveResult(imagePicker, Activity.RESULT_OK, Intent().setData(pickable("face.png", png())))
        name.binding.voiceNameEt.setText("Studio voice")
        name.binding.createBtn.performClick()

        // Create finishes training, and open brings up MainActivity, whose voices tab must list
        // the posted voice.
        val main = open(MainActivity::class.java)
        assertTrue(training.isFinishing)
        val voices = main.fragment<UserVoicesFragment>()
        waitFor("the new voice") { voices.binding.voicesRecyclerview.adapter!!.itemCount == 1 }
        // The list's only item, read from the adapter as a CustomVoiceItem, carries the name sent
        // at creation.
        val voice = ((voices.binding.voicesRecyclerview.adapter as GroupieAdapter).getItem(0) as CustomVoiceItem).model
        assertEquals("Studio voice", voice.name.en)
    }

    /** J7: the Voices tab lists the user's custom voices in their states; a ready one starts a cover; refresh moves them on. */
    @Test
    fun voicesTabListsCustomVoicesInTheirStates() {
        // Alto is listed twice after training, Bass once and Tenor not at all, which leaves them
        // READY, PROCESSING and CREATED as asserted below.
        standIn.trainVoice("Alto")
        repeat(2) { standIn.send("voices/?type=PRIVATE_CUSTOM", null) }
        standIn.trainVoice("Bass")
        standIn.send("voices/?type=PRIVATE_CUSTOM", null)
        standIn.trainVoice("Tenor")
        val main = startHome()
        main.fragment<MyMainFragment>().binding.voicesLayout.performClick()
        val voices = main.fragment<UserVoicesFragment>().binding
        // Maps each row's English name to its server status, read from the adapter's items so rows
        // off screen count too.
        fun statuses() = (voices.voicesRecyclerview.adapter as GroupieAdapter).let { rows ->
            (0 until rows.itemCount).associate { (rows.getItem(it) as CustomVoiceItem).model.let { v -> v.name.en to v.result.status } }
        }
        waitFor("the voices") { statuses().size == 3 }
        assertEquals(mapOf("Alto" to "READY", "Bass" to "PROCESSING", "Tenor" to "CREATED"), statuses())
        // While custom voices are listed, the tutorial video stays hidden.
        assertFalse(voices.videoView.isVisible)

        // Finds the ready voice's position instead of assuming a list order.
        val ready = (0 until 3).first { statuses().values.elementAt(it) == "READY" }
        // Tapping a ready voice starts MusicCreationActivity to make a cover with it.
        awaitValue("the ready row") { voices.voicesRecyclerview.findViewHolderForAdapterPosition(ready) }.itemView.performClick()
        waitFor("a cover with it") { startedActivities().any { it.component?.className == MusicCreationActivity::class.java.name } }

        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(voices.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // SwipeRefreshLayout's listener is private, so above it is fetched by reflection and
        // called as a pull would call it; the refetch moves Tenor to PROCESSING and Bass to READY.
        waitFor("the refreshed states") { statuses()["Tenor"] == "PROCESSING" }
        assertEquals("READY", statuses()["Bass"])
    }

    /** J7: with billing up front, "new voice" sends an unpaid user to the voice paywall with its products. */
    @Test
    fun upfrontBillingSendsAnUnpaidUserToTheVoicePaywall() {
        val main = startHome()
        val config = FirebaseRemoteConfig.getInstance()
        val key = "andVoiceCreationRemoteConfig"
        // Rewrites the remote-config default for this key, replacing postFlow with upfront in its
        // current value, so billing comes before training.
        config.setDefaultsAsync(mapOf(key to config.getString(key).replace("postFlow", "upfront")))
        main.fragment<MyMainFragment>().binding.voicesLayout.performClick()
        main.fragment<UserVoicesFragment>().binding.newVoiceLayout.performClick()

        val paywall = main.fragment<VoicePaywallFragment>().binding
        assertEquals(app.getString(R.string.this_feature_is_exclusive_to_premium_users), lastToast())
        waitFor("the voice paywall products") { paywall.productsLayout.childCount == 2 }
        // Of the two products shown, the second starts out selected.
        assertTrue((paywall.productsLayout.getChildAt(1) as ProductView).isSelected)
    }

    /** J8: back asks first; leaving returns to the app and deletes the takes. */
    @Test
    fun leavingTrainingAsksThenDeletesTheTakes() {
        val training = startTraining()
        // A 20 s take passes the length check and is kept, so there is one file to delete.
        record(phrasesScreen(training), seconds = 20)
        assertEquals(1, takes().size)

        training.onBackPressedDispatcher.onBackPressed()
        // Back shows an AppDialog under the tag CustomDialogTag, and the test waits for the
        // AlertDialog it wraps.
        val dialog = awaitValue("the leave dialog") { (training.supportFragmentManager.findFragmentByTag("CustomDialogTag") as? AppDialog)?.dialog as? AlertDialog }
        // The positive button confirms leaving.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        open(MainActivity::class.java)
        assertTrue(training.isFinishing)
        // Leaving must remove the take files from the app's music folder.
        waitFor("the takes deleted") { takes().isEmpty() }
    }

    /** J8: clips of 3.5 min each count in full: past 10 min together, the warning stays and Continue stays off. */
    @Test
    fun clipsUnderWholeMinutesCountTowardTheDurationLimit() {
        val (training, upload) = uploadScreen()
        // Three clips of 3 min 30 s each: 210,000 ms and 1 shl 20 bytes apiece, 630,000 ms or 10.5
        // minutes in all.
        pick(training, *(1..3).map { audioFile("clip$it.m4a", minutes = 3, seconds = 30, bytes = 1 shl 20) }.toTypedArray())
        waitFor("the picked files") { upload.binding.recordingsRv.adapter!!.itemCount == 3 }
        // The 10.5 minutes show as 11 and count as past the limit.
        assertEquals(app.getString(R.string.audio_duration, "11"), upload.binding.durationTxt.text.toString())
        assertTrue(upload.binding.exceedsLimitTxt.isVisible)
        assertFalse(upload.binding.continueButton.isEnabled)
    }

    /** J8: Create, tapped before and after naming the voice, posts one voice, though the balance is refreshed meanwhile. */
    @Test
    fun createTappedBeforeAndAfterNamingPostsOneVoice() {
        makeProfilePaid()
        standIn.send("ledgers/update-balance?operation=REFERRAL") // credits for more than one voice
        val (training, upload) = uploadScreen()
        // A single 2-minute file, within the limit.
        pick(training, audioFile("solo.m4a", minutes = 2))
        waitFor("the picked file") { upload.binding.continueButton.isEnabled }
        upload.binding.continueButton.performClick()
        val name = training.fragment<VoiceNameFragment>()
        // Create with an empty name only asks for a name; nothing is posted yet.
        name.binding.createBtn.performClick()
        waitFor("the ask for a name") { lastToast() == app.getString(R.string.please_give_your_voice_a_name) }
        name.binding.voiceNameEt.setText("Solo")
        // A point one second of wall-clock time from now; the wait below spins until it has
        // passed.
        val typed = System.currentTimeMillis() + 1_000
        waitFor("the user to type") { System.currentTimeMillis() > typed } // the server's clock moves on
        name.binding.createBtn.performClick()
        open(MainActivity::class.java)
        // Counts the custom voices the server holds.
        fun posted() = serverGet("voices/?type=PRIVATE_CUSTOM").asJsonArray.size()
        // Waits up to 3 s for a second voice that must not appear; runCatching swallows the
        // expected timeout, and the count is then checked to be exactly one.
        runCatching { waitFor("a second voice", timeoutMs = 3_000) { posted() > 1 } }
        assertEquals(1, posted())
    }

    /** J7: with billing up front, a paid user's "new voice" opens training once; a later balance refresh opens nothing. */
    @Test
    fun newVoiceOpensTrainingOncePerTap() {
        makeProfilePaid()
        startHome()
        val config = FirebaseRemoteConfig.getInstance()
        val key = "andVoiceCreationRemoteConfig"
        config.setDefaultsAsync(mapOf(key to config.getString(key).replace("postFlow", "upfront")))
        // A second MainActivity, built after the config change and driven through its controller
        // so it can be paused and resumed below.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.get().fragment<MyMainFragment>().binding.voicesLayout.performClick()
        home.get().fragment<UserVoicesFragment>().binding.newVoiceLayout.performClick()
        fun trainings() = startedActivities().count { it.component?.className == VoiceTrainingActivity::class.java.name }
        // The first tap must open training exactly once.
        waitFor("training to open") { trainings() == 1 }
        Thread.sleep(1_000) // the server's clock moves on
        home.pause().resume() // the app refreshes the balance on resume
        var reopened = 0
        // Adds up trainings() on each poll for up to 3 s. runCatching swallows the expected
        // timeout, and the check below requires that no poll saw a training start.
        runCatching { waitFor("training to reopen", timeoutMs = 3_000) { reopened += trainings(); reopened > 0 } }
        assertEquals(0, reopened)
    }

    /** J7: a row reused for a voice in training starts no cover; each tutorial player is released once replaced or left. */
    @Test
    fun voicesTabRowsAndTutorialPlayers() {
        // Alto is listed twice after training and Bass not at all, so only Alto is READY when home
        // loads.
        standIn.trainVoice("Alto")
        repeat(2) { standIn.send("voices/?type=PRIVATE_CUSTOM", null) }
        standIn.trainVoice("Bass")
        val main = startHome()
        main.fragment<MyMainFragment>().binding.voicesLayout.performClick()
        val voices = main.fragment<UserVoicesFragment>().binding
        val rows = voices.voicesRecyclerview
        waitFor("the voices") { rows.adapter!!.itemCount == 2 }
        val adapter = rows.adapter as GroupieAdapter
        // The ready voice's position. With two rows the other voice sits at 1 - ready, so ready 0
        // gives 1 and ready 1 gives 0.
        val ready = (0 until 2).first { (adapter.getItem(it) as CustomVoiceItem).model.result.status == "READY" }
        val row = awaitValue("the ready row") { rows.findViewHolderForAdapterPosition(ready) } as GroupieViewHolder
        adapter.onBindViewHolder(row, 1 - ready) // as the list reuses the row's view for the other voice
        // Read once here, so the emptiness check after the click covers only what the click
        // starts.
        startedActivities()
        row.itemView.performClick()
        // The row now shows a voice still in training, so its click must start nothing.
        assertTrue(startedActivities().isEmpty())

        // The tutorial player before refresh; refreshing must swap in a new player and leave this
        // one idle.
        val first = voices.videoView.player!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(voices.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the next player") { voices.videoView.player !== first }
        // A released player reports STATE_IDLE.
        assertEquals(Player.STATE_IDLE, first.playbackState)
        val second = voices.videoView.player!!
        main.fragment<MyMainFragment>().binding.coversLayout.performClick()
        // Switching to the covers tab takes the voices fragment out of the resumed state, which
        // must also release the second player.
        waitFor("the tab left") { main.resumed(UserVoicesFragment::class.java) == null }
        assertEquals(Player.STATE_IDLE, second.playbackState)
    }

    /**
     * Opens training and takes the upload-files route, returning the activity with its
     * UploadRecordingFragment; the fragment type is inferred from the Pair return type.
     */
    private fun uploadScreen(): Pair<VoiceTrainingActivity, UploadRecordingFragment> {
        val training = startTraining()
        val method = training.fragment<ChooseTrainMethodFragment>()
        method.binding.usingFilesLayout.performClick()
        method.binding.continueButton.performClick()
        return training to training.fragment()
    }

    /** Picks [files] in the document picker that "add audio files" opens, one as data, more as clip data. */
    private fun pick(training: VoiceTrainingActivity, vararg files: Uri) {
        training.fragment<UploadRecordingFragment>().binding.addAudioFilesLayout.performClick()
        // The add-files tap starts the picker, and answering it with RESULT_OK hands the files
        // over as a user's choice would.
        val picker = shadowOf(training).nextStartedActivityForResult.intent
        shadowOf(training).receiveResult(picker, Activity.RESULT_OK, Intent().apply {
            if (files.size == 1) data = files[0]
            else clipData = ClipData.newRawUri("", files[0]).apply { files.drop(1).forEach { addItem(ClipData.Item(it)) } }
        })
    }

    /** J8: a phrase's preview plays that phrase's take, also after a later phrase's, and plays again once it has ended. */
    @Test
    fun previewPlaysTheTappedPhrasesTakeEachTime() {
        // Collects every MediaPlayer the shadow creates, so the last one in the list is the one
        // the latest preview uses.
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every media item reports 2,000 ms, so a preview has ended 3 s after it starts.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        // As on a device, a call in a state that refuses it throws.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE; players += player }
        val phrases = phrasesScreen()
        record(phrases, seconds = 16)
        // The first phrase's take, as the data source its preview must play; single() requires
        // exactly one take at this point.
        val first = DataSource.toDataSource(takes().single().absolutePath)
        phrases.binding.continueButton.performClick()
        record(phrases, seconds = 16)

        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val pages = phrases.binding.phraseViewPager.getChildAt(0) as RecyclerView
        val status = awaitValue("the first phrase") { pages.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.phrase_status)
        // Two rounds: 1 s after the tap the newest player is playing the first take, and 2 s more
        // ends the 2 s clip, so the second tap must start it again.
        repeat(2) {
            status.performClick()
            letTimePass(1)
            assertEquals(first, players.last().dataSource)
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
            letTimePass(2)
        }
    }

    /** J8: Continue, left on by the previous phrase's take, leaves the last page only once its phrase has one too. */
    @Test
    fun continueOnTheLastPageWaitsForItsPhrasesTake() {
        val phrases = phrasesScreen()
        // Records takes for every page but the last, so Continue reaches the last page still
        // enabled from the previous phrase's take.
        repeat(phrases.adapter.itemCount - 1) {
            record(phrases, seconds = 16)
            phrases.binding.continueButton.performClick()
        }
        assertTrue(phrases.binding.continueButton.isEnabled)
        phrases.binding.continueButton.performClick()
        // After the tap and one second, the phrases screen must still be resumed, because the last
        // phrase has no take yet.
        letTimePass(1)
        assertTrue(phrases.isResumed)
    }

    /** Chooses reading phrases and the one language, and grants the microphone: the phrases screen. */
    private fun phrasesScreen(training: VoiceTrainingActivity = startTraining()): ReadPhrasesFragment {
        val method = training.fragment<ChooseTrainMethodFragment>()
        method.binding.readingPhrasesLayout.performClick()
        method.binding.continueButton.performClick()
        val languages = training.fragment<ChooseLanguageFragment>().binding
        // Continue is tapped only once the language list has loaded its single entry.
        waitFor("the languages") { languages.languagesRecyclerview.adapter!!.itemCount == 1 }
        languages.continueButton.performClick()
        // Granted on the application's shadow before record() taps the record button.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return training.fragment()
    }

    /**
     * Take files live in banger_custom_voices under the app's external music folder; listFiles
     * gives null when that folder is missing, and orEmpty turns this into an empty array.
     */
    private fun takes() = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "banger_custom_voices").listFiles().orEmpty()

    /**
     * From home, switches to the voices tab, taps new voice and returns the VoiceTrainingActivity
     * reached through open.
     */
    private fun startTraining(): VoiceTrainingActivity {
        val main = startHome()
        main.fragment<MyMainFragment>().binding.voicesLayout.performClick()
        main.fragment<UserVoicesFragment>().binding.newVoiceLayout.performClick()
        return open(VoiceTrainingActivity::class.java)
    }

    /**
     * Starts a take and waits until ShadowMicrophone reports recording, then advances time by
     * seconds, stops, and waits for the view model to stop. The length decides whether the take is
     * kept: 10 s fails, while 16 s or 20 s passes.
     */
    private fun record(phrases: ReadPhrasesFragment, seconds: Long) {
        phrases.binding.recordButton.performClick()
        waitFor("the microphone") { ShadowMicrophone.recording }
        letTimePass(seconds)
        phrases.binding.recordButton.performClick()
        waitFor("the take stopped") { !phrases.viewModel.isRecording() }
    }

    /** A file as a document picker hands it over: a content URI, its duration known to the media retriever. */
    private fun audioFile(name: String, minutes: Long, seconds: Long = 0, bytes: Int = 1024) = pickable(name, ByteArray(bytes)).also {
        // The duration is registered in milliseconds: 4 minutes gives 240,000, and 3 min 30 s
        // gives 210,000.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(app, it), MediaMetadataRetriever.METADATA_KEY_DURATION, "${minutes * 60_000 + seconds * 1000}"
        )
    }

    /**
     * An 8 by 8 ARGB bitmap compressed as a PNG at quality 100, giving a real image for the voice
     * picture picker.
     */
    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun pickable(name: String, content: ByteArray): Uri {
        // FileProvider keeps the roots it read first, and each test has a files folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Writes the content to a file under filesDir and returns its URI under the
        // ai.cover.song.voicify.provider authority.
        return FileProvider.getUriForFile(app, "ai.cover.song.voicify.provider", File(app.filesDir, name).apply { writeBytes(content) })
    }
}
