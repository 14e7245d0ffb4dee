package ai.cover.song.voicify.ui.presentation.export

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.cost
import ai.cover.song.voicify.ui.presentation.creditsLeft
import ai.cover.song.voicify.ui.presentation.destination
import ai.cover.song.voicify.ui.presentation.find
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.leaveAndReturn
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.onScreen
import ai.cover.song.voicify.ui.presentation.reviewRequested
import ai.cover.song.voicify.ui.presentation.seedCover
import ai.cover.song.voicify.ui.presentation.shown
import ai.cover.song.voicify.ui.presentation.spendCredits
import ai.cover.song.voicify.ui.presentation.startHome
import ai.cover.song.voicify.ui.presentation.startedActivities
import ai.cover.song.voicify.ui.presentation.tap
import ai.cover.song.voicify.ui.presentation.waitFor
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportTest {

    private val standIn = startApiStandIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopStandIn() = standIn.stop()

    /** The home screen with a READY cover tapped open for export, other covers leaving [left] credits. */
    private fun exportReadyCover(left: Int? = null): MainActivity {
        // Each listing moves a cover one status on, so two listings bring it to the status that
        // offers Share.
        seedCover("hit", listings = 2)
        // Runs only when left is given. spendCredits seeds further covers until that balance
        // remains.
        left?.let { spendCredits(it) }
        val home = startHome()
        waitFor("the ready cover") { home.shown("Share") != null }
        home.tap("Share")
        waitFor("the export screen") { home.destination == R.id.exportFragment }
        return home
    }

    private val MainActivity.playing: Uri?
        get() = onScreen<PlayerView>(R.id.result_video).player?.currentMediaItem?.localConfiguration?.uri

    @Test
    fun aReadyCoverPlaysItsShortVideoCopiesItsLinkSharesSavesAndUnlocksTheFullSong() {
        // Installing a package named com.whatsapp makes it the only share target the screen lists.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val home = exportReadyCover()

        waitFor("the video") { home.playing != null }
        val video = home.playing!!
        // The video plays from the app's own provider authority, not from a server URL.
        assertEquals("ai.cover.song.voicify.provider", video.authority)
        val streamed = javaClass.classLoader!!.getResource("api/placeholder.mp4")!!.readBytes()
        // The provider's content must equal the api/placeholder.mp4 resource byte for byte.
        assertArrayEquals(streamed, app.contentResolver.openInputStream(video)!!.use { it.readBytes() })
        val player = home.onScreen<PlayerView>(R.id.result_video).player!!
        waitFor("the video to play through") { player.playbackState == Player.STATE_ENDED }
        assertNull(player.playerError)
        // Leaving and returning must keep the same player instance.
        home.leaveAndReturn()
        assertSame(player, home.onScreen<PlayerView>(R.id.result_video).player)
        // The price comes from the ledger config, so the label follows whatever
        // COVER_DOWNLOAD_FULL costs.
        assertEquals("Get full song for ${cost("COVER_DOWNLOAD_FULL")} credits", home.onScreen<TextView>(R.id.get_full_song_txt).text.toString())
        waitFor("the in-app review") { reviewRequested() }

        waitFor("the share link") { home.onScreen<View>(R.id.share_url_arrow).isShown }
        home.tap(R.id.share_url_button)
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied.startsWith("https://share.example/r/ai-cover-generator/"))

        // Drains earlier started intents, so the share tap's intent is the single one read below.
        startedActivities()
        val targets = home.onScreen<RecyclerView>(R.id.share_options_rv)
        waitFor("the installed share targets") { targets.find { it is TextView && it.text == "WhatsApp" } != null }
        assertEquals(1, targets.childCount)
        targets.getChildAt(0).performClick()
        // The started intent wraps the send intent in EXTRA_INTENT. The inner intent targets the
        // installed package and carries the same provider URI as its stream.
        val send = startedActivities().single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.whatsapp", send.`package`)
        assertEquals(video, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        val saved = ByteArrayOutputStream()
        // Output to MediaStore video entry 1 is captured in memory, so the saved bytes can be
        // compared with the streamed ones.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        home.tap(R.id.save_to_gallery_button)
        waitFor("the gallery copy") { lastToast() == "Saved to gallery" }
        assertArrayEquals(streamed, saved.toByteArray())

        home.tap(R.id.get_full_song_layout)
        // Buying hides the offer, and the player then holds the full song.
        waitFor("the full song") { !home.onScreen<View>(R.id.get_full_song_layout).isShown && home.playing != null }
        val full = home.onScreen<PlayerView>(R.id.result_video).player!!
        home.onBackPressedDispatcher.onBackPressed()
        // Leaving the screen must release the player, which leaves it idle.
        waitFor("the video released with the screen") { full.playbackState == Player.STATE_IDLE }
    }

    @Test
    fun theFullSongWithTooFewCreditsLeadsToThePaywall() {
        // Leaves one credit fewer than the full song costs in the ledger config.
        val home = exportReadyCover(left = cost("COVER_DOWNLOAD_FULL") - 1)
        // Waits until the activity's ledger matches the server, so the tap below is judged on the
        // reduced balance.
        waitFor("the ledger") { home.viewModel.myLedgerStateFlow.value?.balance == creditsLeft() }
        waitFor("the offer") { home.onScreen<View>(R.id.get_full_song_layout).isShown }

        home.tap(R.id.get_full_song_layout)
        // The refusal toast is checked right after the tap, without waiting.
        assertEquals("Sorry, you don't have enough credits", lastToast())
        waitFor("the generic paywall") { home.destination == R.id.genericPaywallFragment }
    }
}
