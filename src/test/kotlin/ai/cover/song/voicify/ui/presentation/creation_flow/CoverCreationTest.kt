package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.destination
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.onScreen
import ai.cover.song.voicify.ui.presentation.open
import ai.cover.song.voicify.ui.presentation.reviewRequested
import ai.cover.song.voicify.ui.presentation.seedCover
import ai.cover.song.voicify.ui.presentation.serverCovers
import ai.cover.song.voicify.ui.presentation.shown
import ai.cover.song.voicify.ui.presentation.startHome
import ai.cover.song.voicify.ui.presentation.tap
import ai.cover.song.voicify.ui.presentation.waitFor
import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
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

    /** From the home screen's "new cover" to the voice screen, the link field left as [link]. */
    private fun pickMusic(link: String): MusicCreationActivity {
        val home = startHome()
        waitFor("the balance") { home.shown("You have 3 credits left. Get more") != null || home.shown("You are out of credits. New credits in") != null }
        home.tap(R.id.new_cover_layout)
        val creation = open(MusicCreationActivity::class.java)
        val field = creation.findViewById<EditText>(R.id.youtube_link_edit_text)
        field.setText(link)
        creation.tap(R.id.continue_button)
        linkSent = field.text.toString()
        waitFor("the voices") { creation.destination == R.id.pickVoiceFragment && creation.shown("Iris") != null }
        return creation
    }

    private fun MusicCreationActivity.pickVoiceAndContinue(name: String) {
        tap(name)
        waitFor("continue") { onScreen<View>(R.id.continue_button).isEnabled }
        onScreen<View>(R.id.continue_button).performClick()
        waitFor("the notify screen") { destination == R.id.notifyFragment }
    }

    @Test
    fun aCoverMadeFromALinkAndAVoicePickedAmongSeveralShowsInTheCoversList() {
        val creation = pickMusic("https://www.youtube.com/watch?v=abc123")

        assertFalse(creation.onScreen<View>(R.id.continue_button).isEnabled)
        creation.tap("Rock")
        creation.tap("Pop")
        waitFor("voices both rock and pop") { creation.shown("Blaze") == null && creation.shown("Nova") == null }
        assertTrue(creation.shown("Luna")!!.isShown)
        creation.pickVoiceAndContinue("Luna")
        creation.findViewById<EditText>(R.id.email_edit_text).setText("me@example.com")
        creation.findViewById<SwitchCompat>(R.id.notify_switch).isChecked = true
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(creation).lastRequestedPermission.requestedPermissions.toList())
        creation.tap(R.id.continue_button)

        waitFor("the cover to be made") { lastToast() == "Cover is being created" }
        val made = serverCovers().single()
        assertEquals("v4", made["voice_id"].asString)
        assertEquals("me@example.com", made["email"].asString)
        assertTrue(made["notify_when_ready"].asBoolean)
        waitFor("the in-app review") { reviewRequested() }
        assertTrue(creation.isFinishing)
        val home = open(MainActivity::class.java)
        waitFor("the new cover in the list") { home.shown("YouTube abc123") != null && home.shown("Luna") != null }
    }

    @Test
    fun anEmptyLinkTakesTheDefaultLinkAndASpentBalanceLeadsToThePaywall() {
        repeat(3) { seedCover("spent$it") }
        val creation = pickMusic("")
        assertEquals("https://www.youtube.com/watch?v=jNQXAC9IVRw", linkSent)

        creation.pickVoiceAndContinue("Nova")
        creation.tap(R.id.continue_button)
        waitFor("the generic paywall") { creation.destination == R.id.genericPaywallFragment2 }
        assertEquals("Insufficient balance!", lastToast())
        assertEquals(3, serverCovers().size)
    }
}
