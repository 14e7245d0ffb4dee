/*
 * Drives MainActivity under Robolectric against the server that startApiStandIn starts, checking
 * the home screen's tabs, credit balance and countdown, cover list, settings links and rating
 * screen. Each test first seeds server or billing state through spendCredits, seedCover or
 * Adapty.profile, then starts home with startHome and waits on what appears with waitFor. Where a
 * timer is involved, the test advances the main looper's clock instead of waiting in real time.
 * The tab helper reads which fragment MyMainFragment currently holds, so tab switches are checked
 * by fragment type. After each test, tearDown puts the Adapty profile back and stops the server,
 * so neither carries into the next test.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.cost
import ai.cover.song.voicify.ui.presentation.creditsLeft
import ai.cover.song.voicify.ui.presentation.creditsText
import ai.cover.song.voicify.ui.presentation.destination
import ai.cover.song.voicify.ui.presentation.lastToast
import ai.cover.song.voicify.ui.presentation.launch
import ai.cover.song.voicify.ui.presentation.navHost
import ai.cover.song.voicify.ui.presentation.open
import ai.cover.song.voicify.ui.presentation.rating.RatingActivity
import ai.cover.song.voicify.ui.presentation.reviewRequested
import ai.cover.song.voicify.ui.presentation.screen
import ai.cover.song.voicify.ui.presentation.seedCover
import ai.cover.song.voicify.ui.presentation.send
import ai.cover.song.voicify.ui.presentation.serverCovers
import ai.cover.song.voicify.ui.presentation.settings.SettingsFragment
import ai.cover.song.voicify.ui.presentation.shown
import ai.cover.song.voicify.ui.presentation.spendCredits
import ai.cover.song.voicify.ui.presentation.startHome
import ai.cover.song.voicify.ui.presentation.startedActivities
import ai.cover.song.voicify.ui.presentation.tap
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment
import ai.cover.song.voicify.ui.presentation.waitFor
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server, which
     * tearDown stops.
     */
    private val standIn = startApiStandIn()
    /**
     * The profile as it stands before any test changes it; one test installs a paid profile, and
     * tearDown restores this one.
     */
    private val unpaid = Adapty.profile

    @After
    fun tearDown() {
        Adapty.profile = unpaid
        standIn.stop()
    }

    /**
     * The current tab is the fragment in MyMainFragment's child container, which the bottom bar
     * swaps.
     */
    private val MainActivity.tab get() = (screen as MyMainFragment).childFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * One session: the first launch starts the rating screen, and a second MainActivity launch
     * shows the balance again without starting it a second time.
     */
    @Test
    fun homeShowsTheConfiguredTabsTheLedgerBalanceTheGenericPaywallAndRatingOncePerSession() {
        val home = startHome()

        // The bottom bar must hold exactly these three child views, in this order.
        val tabs = home.findViewById<ViewGroup>(R.id.bottom_bar_layout).children.map { it.id }.toList()
        assertEquals(listOf(R.id.covers_layout, R.id.voices_layout, R.id.settings_layout), tabs)
        assertTrue(home.tab is MainFragment)
        waitFor("the ledger's balance") { home.shown(creditsText()) != null }
        waitFor("the rating screen") { startedActivities().any { it.component?.className == RatingActivity::class.java.name } }
        // The player is kept before the tab changes, so its release can be checked once settings
        // has replaced the covers tab.
        val promotion = home.findViewById<PlayerView>(R.id.promotion_video_view).player as ExoPlayer
        home.tap(R.id.settings_layout)
        waitFor("the settings tab") { home.tab is SettingsFragment }
        // The covers tab gets up to 3000 ms to release its promotion player after settings
        // replaces it.
        waitFor("the promotion player's release", 3000) { promotion.isReleased }
        home.tap(R.id.covers_layout)
        waitFor("the covers tab") { home.tab is MainFragment }

        home.tap(R.id.credits_txt)
        waitFor("the generic paywall") { home.destination == R.id.genericPaywallFragment }

        // A second launch in the same process, where the rating screen must not start again.
        val again = launch(MainActivity::class.java)
        waitFor("the balance again") { again.shown(creditsText()) != null }
        assertTrue(startedActivities().none { it.component?.className == RatingActivity::class.java.name })
    }

    /**
     * With a zero balance the credits bar counts down, showing 23 in the hours field, and after 24
     * hours of main-looper time the refill toast appears.
     */
    @Test
    fun aSpentBalanceCountsDownToTheNextReloadThenRefills() {
        spendCredits(left = 0)
        val home = startHome()

        waitFor("the countdown") { home.findViewById<TextView>(R.id.hoursTextView).text == "23" }
        assertTrue(home.findViewById<View>(R.id.credits_layout).isShown)
        assertEquals("You are out of credits. New credits in", home.findViewById<TextView>(R.id.credits_txt).text.toString())
        // Moves the main looper's clock on by a full day, so the countdown's pending callbacks run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24))
        assertEquals("Credits Refilled", lastToast())
    }

    /**
     * The balance is left one credit short of VOICE_CREATE's cost; for a cost of 10, that leaves
     * 9.
     */
    @Test
    fun aPremiumUserLowOnCreditsGetsTheCreditPacksFromTheVoicesTab() {
        spendCredits(left = cost("VOICE_CREATE") - 1)
        // A paid profile with an active premium access level, so the credit packs are expected
        // rather than the subscription paywall.
        Adapty.profile = AdaptyProfile("paid", mapOf("premium" to AdaptyProfile.AccessLevel(true)), emptyMap())
        val home = startHome()
        // The credit banner stays hidden on the covers tab; it is expected to show only on the
        // voices tab.
        assertFalse(home.findViewById<View>(R.id.credit_banner).isShown)

        home.tap(R.id.voices_layout)
        waitFor("the voices tab") { home.tab is UserVoicesFragment && home.findViewById<View>(R.id.credit_banner).isShown }
        waitFor("the balance") { home.shown(creditsText()) != null }
        home.tap(R.id.credits_banner_view)
        waitFor("the credit packs") { home.destination == R.id.consumablePaywallFragment }

        // After returning to the main screen, a COVER_CREATE spend at the server changes the
        // balance without the app's involvement.
        home.navHost.navController.popBackStack()
        standIn.send("ledgers/update-balance?operation=COVER_CREATE")
        // The server's new balance, which the refreshed ledger must match before the destination
        // is checked.
        val left = creditsLeft()
        home.viewModel.getMyLedger()
        waitFor("the refreshed ledger") { home.viewModel.myLedgerStateFlow.value?.balance == left }
        // Runs any navigation the refresh posted; the destination must still be the main screen,
        // so a balance change alone opens no paywall.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, home.destination)
    }

    /**
     * Covers are first listed with their durations and a Creating status. After the app fetches
     * the list again, one shows Share, and tapping it opens export with the id the server holds
     * for the cover seeded with voice v1.
     */
    @Test
    fun coversShowTheirStatusMoveOnWithTheRefetchAndAReadyOneOpensExport() {
        seedCover("first", "v1", listings = 1)
        seedCover("second", "v2")
        val home = startHome()

        waitFor("both covers") { home.shown("YouTube first") != null && home.shown("YouTube second") != null }
        assertNotNull(home.shown("1 min"))
        assertNotNull(home.shown("Creating"))
        waitFor("the refetch") { home.shown("Share") != null }
        assertNotNull(home.shown("Nova"))
        assertNotNull(home.shown("Blaze"))
        assertNotNull((home.findViewById<PlayerView>(R.id.promotion_video_view)).player?.currentMediaItem)
        // The banner opens an outside link, which shows up as an ACTION_VIEW intent as the latest
        // started activity.
        home.tap(R.id.discord_banner_layout)
        assertEquals(Intent.ACTION_VIEW, startedActivities().last().action)

        home.tap("Share")
        waitFor("the export screen") { home.destination == R.id.exportFragment }
        // The server-side id of the v1 cover, which must arrive at export as the coverId argument.
        val readyId = serverCovers().single { it["voice_id"].asString == "v1" }["id"].asString
        assertEquals(readyId, home.navHost.navController.currentBackStackEntry!!.arguments!!.getString("coverId"))
    }

    /**
     * A row bound first to a ready cover and then to a creating one must lose the Share click
     * listener.
     */
    @Test
    fun aRowReboundFromAReadyCoverToACreatingOneDoesNotShare() {
        seedCover("ready", listings = 2)
        seedCover("new")
        val home = startHome()
        waitFor("both covers") { home.shown("Share") != null && home.shown("Creating") != null }
        val list = home.findViewById<RecyclerView>(R.id.covers_recyclerview)
        // The ready row's view holder; below it is rebound to the creating cover's adapter
        // position, as RecyclerView does when it reuses rows.
        val row = list.findContainingViewHolder(home.shown("Share")!!) as GroupieViewHolder
        (list.adapter as GroupieAdapter).bindViewHolder(row, list.findContainingViewHolder(home.shown("Creating")!!)!!.bindingAdapterPosition)
        // Rebinding must clear the ready cover's listener; otherwise a tap would share a cover
        // that is still being created.
        assertFalse(row.itemView.hasOnClickListeners())
    }

    /**
     * A swipe deletes the cover at the server at once, while Undo restores only the row in the
     * list; 4 s of looper time later the row is still listed.
     */
    @Test
    fun aSwipedCoverIsDeletedAtTheServerAndUndoKeepsItInTheList() {
        seedCover("gone")
        val home = startHome()
        waitFor("the cover") { home.shown("YouTube gone") != null }
        val list = home.findViewById<RecyclerView>(R.id.covers_recyclerview)
        // ItemTouchHelper attaches itself as an item decoration, which is how the test finds it;
        // single() requires exactly one.
        val swipe = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is a private field, so reflection fetches it to drive a swipe without a
        // touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe)

        (callback as ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        waitFor("the delete at the server") { serverCovers().isEmpty() }
        waitFor("the row to go") { home.shown("YouTube gone") == null }
        home.tap("Undo")
        waitFor("the row back") { home.shown("YouTube gone") != null }
        // Runs any work delayed after Undo; the row must still be there afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotNull(home.shown("YouTube gone"))
    }

    /**
     * Offline, tapping Share only shows the connection toast, and navigation stays on the main
     * screen.
     */
    @Test
    fun withoutNetworkAReadyCoverOnlyAsksToCheckTheConnection() {
        seedCover("ready", listings = 2)
        val home = startHome()
        waitFor("the ready cover") { home.shown("Share") != null }
        // Clearing the active network in the ConnectivityManager shadow makes the device appear
        // offline after the list has loaded.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        home.tap("Share")
        assertEquals("Please check your internet connection", lastToast())
        assertEquals(R.id.mainFragment, home.destination)
    }

    @Test
    fun settingsOffersTheUpgradeRatingSupportMailLinksAndVersion() {
        val home = startHome()
        home.tap(R.id.settings_layout)
        waitFor("the upgrade button") { home.shown("Upgrade to Premium") != null }
        assertEquals("App version 23.1", home.findViewById<TextView>(R.id.app_version).text.toString())

        listOf(R.id.rate_layout, R.id.support_layout, R.id.privacy_policy_layout, R.id.terms_of_use_layout).forEach { home.tap(it) }
        // These rows start implicit intents with no component; the destructuring takes them in tap
        // order: rate, support, privacy, terms.
        val (rate, mail, privacy, terms) = startedActivities().filter { it.component == null }
        assertEquals("https://play.google.com/store/apps/details?id=ai.cover.song.voicify", rate.dataString)
        // The support intent carries the SENDTO mail intent in EXTRA_INTENT, as a chooser does.
        val mailto = mail.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mailto.action)
        val userId = (home.tab as SettingsFragment).viewModel.emailData!!.id
        // The mail body encodes spaces as %20 but keeps raw newlines. It names the user id, the
        // app version and "Not Subscribed!" for an unpaid user.
        assertTrue(mailto.dataString!!.contains("User%20Id:%20$userId\n%20App%20Version:%2023.1\n%20Expiration%20Date:%20Not Subscribed!"))
        assertEquals("https://app.example/privacy", privacy.dataString)
        assertEquals("https://app.example/terms", terms.dataString)

        home.tap("Upgrade to Premium")
        waitFor("the generic paywall") { home.destination == R.id.genericPaywallFragment }
    }

    /**
     * The close button is still hidden at 2 s and shown by 3.1 s, so the configured delay falls
     * between the two. Continue requests the in-app review, and close finishes the screen into
     * MainActivity.
     */
    @Test
    fun ratingAsksForTheReviewAndOffersCloseAfterTheConfiguredSeconds() {
        startHome()
        val rating = open(RatingActivity::class.java)
        val close = rating.findViewById<View>(R.id.onboarding_close_button)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(close.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(close.isShown)
        rating.tap(R.id.continue_button)
        waitFor("the in-app review") { reviewRequested() }
        rating.tap(R.id.onboarding_close_button)
        assertTrue(rating.isFinishing)
        // After closing, exactly one activity start must be recorded, and it must be MainActivity.
        assertEquals(MainActivity::class.java.name, startedActivities().single().component?.className)
    }
}
