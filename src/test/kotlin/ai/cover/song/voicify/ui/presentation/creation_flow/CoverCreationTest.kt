package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.creditsLeft
import ai.cover.song.voicify.ui.presentation.creditsText
import ai.cover.song.voicify.ui.presentation.destination
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.leaveAndReturn
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.onScreen
import ai.cover.song.voicify.ui.presentation.open
import ai.cover.song.voicify.ui.presentation.reviewRequested
import ai.cover.song.voicify.ui.presentation.send
import ai.cover.song.voicify.ui.presentation.serverCovers
import ai.cover.song.voicify.ui.presentation.shown
import ai.cover.song.voicify.ui.presentation.spendCredits
import ai.cover.song.voicify.ui.presentation.startHome
import ai.cover.song.voicify.ui.presentation.startedActivities
import ai.cover.song.voicify.ui.presentation.tap
import ai.cover.song.voicify.ui.presentation.waitFor
import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoverCreationTest {

    private val standIn = startApiStandIn()

    @After
    fun stopStandIn() = standIn.stop()

    /** The link field's text as Continue left it. */
    private var linkSent = ""

    /** The link screen's looping tutorial, as Continue left it. */
    private lateinit var tutorial: Player

    /** From the home screen's "new cover" to the voice screen, the link field left as [link]. */
    private fun pickMusic(link: String): MusicCreationActivity {
        val home = startHome()
        // Read from the server to choose which banner text to wait for. With 0 credits the banner
        // shows the out-of-credits message instead of a count.
        val credits = creditsLeft()
        waitFor("the balance") { home.shown(if (credits > 0) creditsText(credits) else "You are out of credits. New credits in") != null }
        home.tap(R.id.new_cover_layout)
        val creation = open(MusicCreationActivity::class.java)
        val field = creation.findViewById<EditText>(R.id.youtube_link_edit_text)
        field.setText(link)
        // Taken before Continue, because the link screen is left behind once the voice screen
        // shows.
        tutorial = creation.findViewById<PlayerView>(R.id.video_view).player!!
        creation.tap(R.id.continue_button)
        // Read after Continue, because Continue may replace the text: an empty field ends up
        // holding a default link, as the second test checks.
        linkSent = field.text.toString()
        // Iris is waited for only as a sign that the voice list has loaded.
        waitFor("the voices") { creation.destination == R.id.pickVoiceFragment && creation.shown("Iris") != null }
        return creation
    }

    private fun MusicCreationActivity.pickVoiceAndContinue(name: String) {
        tap(name)
        // Continue stays disabled until a voice is picked. It is found through onScreen because
        // earlier screens have a view with the same id.
        waitFor("continue") { onScreen<View>(R.id.continue_button).isEnabled }
        onScreen<View>(R.id.continue_button).performClick()
        waitFor("the notify screen") { destination == R.id.notifyFragment }
    }

    @Test
    fun aCoverMadeFromALinkAndAVoicePickedAmongSeveralShowsInTheCoversList() {
        val creation = pickMusic("https://www.youtube.com/watch?v=abc123")

        // Before any voice is picked, Continue is off.
        assertFalse(creation.onScreen<View>(R.id.continue_button).isEnabled)
        // Tapping both genre filters narrows the list to voices in both genres, so Blaze and Nova
        // disappear while Luna remains.
        creation.tap("Rock")
        creation.tap("Pop")
        waitFor("voices both rock and pop") { creation.shown("Blaze") == null && creation.shown("Nova") == null }
        assertTrue(creation.shown("Luna")!!.isShown)
        creation.pickVoiceAndContinue("Luna")
        creation.onScreen<EditText>(R.id.email_edit_text).setText("me@example.com")
        creation.onScreen<SwitchCompat>(R.id.notify_switch).isChecked = true
        // Switching notifications on requests POST_NOTIFICATIONS, and only that permission.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(creation).lastRequestedPermission.requestedPermissions.toList())
        creation.onScreen<View>(R.id.continue_button).performClick()

        waitFor("the cover to be made") { lastToast() == "Cover is being created" }
        // The server holds exactly this one cover. Luna is sent as voice v4, with the email and
        // notify flag from the notify screen.
        val made = serverCovers().single()
        assertEquals("v4", made["voice_id"].asString)
        assertEquals("me@example.com", made["email"].asString)
        assertTrue(made["notify_when_ready"].asBoolean)
        waitFor("the in-app review") { reviewRequested() }
        assertTrue(creation.isFinishing)
        val home = open(MainActivity::class.java)
        waitFor("the new cover in the list") { home.shown("YouTube abc123") != null && home.shown("Luna") != null }
        // Walks up from the title to its row, so the thumbnail is checked in that same row.
        val row = generateSequence<View>(home.shown("YouTube abc123")) { it.parent as? View }.first { it.id == R.id.item_layout }
        waitFor("the voice's thumbnail from storage") { row.findViewById<ImageView>(R.id.first_img).drawable != null }
    }

    @Test
    fun anEmptyLinkTakesTheDefaultLinkAndASpentBalanceLeadsToThePaywall() {
        // Credits are spent at the server before startHome, so pickMusic waits for the
        // out-of-credits banner.
        spendCredits(left = 0)
        val creation = pickMusic("")
        assertEquals("https://www.youtube.com/watch?v=jNQXAC9IVRw", linkSent)

        creation.pickVoiceAndContinue("Nova")
        creation.onScreen<View>(R.id.continue_button).performClick()
        // With no credits the create call is refused. The app shows the insufficient-balance toast
        // and navigates to the generic paywall.
        waitFor("the generic paywall") { creation.destination == R.id.genericPaywallFragment2 }
        assertEquals("Insufficient balance!", lastToast())
        // The covers that spendCredits made remain, so the check is by title: only the default
        // link's cover must be absent.
        assertTrue(serverCovers().none { it["source"].asJsonObject["title"].asString == "YouTube jNQXAC9IVRw" })
    }

    @Test
    fun goingBackAndLeavingTheAppLeaveOneCollectorEachAndReleaseTheTutorial() {
        val creation = pickMusic("https://www.youtube.com/watch?v=again1")
        // Once the link screen is left, its tutorial player is idle.
        assertEquals(Player.STATE_IDLE, tutorial.playbackState)
        creation.pickVoiceAndContinue("Luna")
        creation.onScreen<View>(R.id.back_button).performClick()
        waitFor("the voices again") { creation.destination == R.id.pickVoiceFragment && creation.shown("Iris") != null }
        // After going back and returning, uiState has a single subscriber, so revisiting the voice
        // screen adds no second collector.
        assertEquals(1, (creation.viewModel.uiState as MutableStateFlow).subscriptionCount.value)

        creation.pickVoiceAndContinue("Luna")
        // Spent after the app loaded its balance, so the refusal below comes from the server's
        // create call.
        spendCredits(left = 0)
        creation.onScreen<View>(R.id.continue_button).performClick()
        waitFor("the server's refusal") { lastToast() == "Insufficient balance!" }
        // A REFERRAL operation adds credits at the server, so the next attempt can succeed.
        standIn.send("ledgers/update-balance?operation=REFERRAL")
        // Pauses, stops, restarts and resumes the activity, as leaving the app and coming back
        // would.
        creation.leaveAndReturn()
        creation.onScreen<View>(R.id.continue_button).performClick()
        waitFor("the cover to be made") { creation.isFinishing }
        // open in pickMusic drained the started intents, so this counts MainActivity starts since
        // then. Leaving and returning must not open home twice.
        assertEquals(1, startedActivities().count { it.component?.className == MainActivity::class.java.name })
    }
}
