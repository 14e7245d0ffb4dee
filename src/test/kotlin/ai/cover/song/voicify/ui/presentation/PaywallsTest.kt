package ai.cover.song.voicify.ui.presentation

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.source.network.startApiStandIn
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallFragment
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.main.MyMainFragment
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingActivity
import ai.cover.song.voicify.ui.presentation.onboarding.OnBoardingFragment
import ai.cover.song.voicify.ui.presentation.paywall.GenericPaywallFragment
import ai.cover.song.voicify.ui.presentation.splash.SplashActivity
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.adapty.Adapty
import com.prilario.kit.ui.subscription.productView.ConsumableProductView
import com.prilario.kit.ui.subscription.productView.ProductView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallsTest {
    /**
     * Started when the class is constructed, so the app's API url system property points at this
     * instance before any activity is built.
     */
    private val standIn = startApiStandIn()

    @After
    fun tearDown() {
        standIn.stop()
        // Sets back both billing values that the tests below assign, so each test starts with an
        // unpaid profile and no store to complete purchases.
        resetBilling()
    }

    /** From the launcher to onboarding's last page, where its paywall shows. */
    private fun onboardingPaywall(): Pair<OnBoardingActivity, OnBoardingFragment> {
        // The splash is only set up, not kept. It routes by starting OnBoardingActivity, which
        // open then launches from the recorded intent.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val onboarding = open(OnBoardingActivity::class.java)
        val fragment = onboarding.fragment<OnBoardingFragment>()
        val screen = fragment.binding
        // The pager's adapter fills in later, so all three pages must be present before paging.
        waitFor("the pages") { screen.onboardingViewpager.adapter?.itemCount == 3 }
        assertFalse(screen.productsLayout.isVisible)
        // Two taps move from page 0 to page 2, the last of the three, where productsLayout becomes
        // visible.
        repeat(2) { screen.onboardingNextLayout.performClick() }
        waitFor("the paywall page") { screen.productsLayout.isVisible }
        assertEquals(2, screen.onboardingViewpager.currentItem)
        return onboarding to fragment
    }

    /** J2: onboarding pages to its paywall; buying and restoring leave the user unpaid there; close opens the app. */
    @Test
    fun onboardingPagesToItsPaywallWhereTheUnpaidUserMayOnlyClose() {
        val (onboarding, fragment) = onboardingPaywall()
        val screen = fragment.binding
        // The visible video page's player is kept, so the next steps can show that rebinding the
        // pages releases it.
        val video = (screen.onboardingViewpager.find { it is PlayerView && it.isShown } as PlayerView).player as ExoPlayer
        // Rebinding every page must release the old ExoPlayer. The 3-second limit makes a player
        // that is never released fail the test.
        screen.onboardingViewpager.adapter!!.notifyDataSetChanged()
        waitFor("the video page's old player released", 3000) { video.isReleased }
        val products = screen.productsLayout.children.map { it as ProductView }.toList()
        assertEquals(listOf("voicify.premium.weekly", "voicify.premium.yearly"), products.map { it.product.product.vendorProductId })
        assertTrue(products[0].isSelected)

        // On the paywall page Next acts as the buy button. With Adapty.store null, neither it nor
        // restore makes the user premium.
        screen.onboardingNextLayout.performClick()
        screen.onboardingRestoreTv.performClick()
        // One second of test clock lets any delayed premium update or finish arrive before the
        // assertion.
        letTimePass(1)
        assertFalse(fragment.viewModel.isPremium.value || onboarding.isFinishing)

        screen.onboardingCloseButton.performClick()
        // Close must start MainActivity, and onboarding must then be finishing.
        open(MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    /** J2: a purchase that the store completes makes the user premium, and onboarding gives way to the app. */
    @Test
    fun completedOnboardingPurchaseOpensTheApp() {
        val (onboarding, fragment) = onboardingPaywall()
        // The profile turns paid only inside the store call, so the purchase itself is what makes
        // the user premium.
        Adapty.store = { makeProfilePaid(); Adapty.profile }
        fragment.binding.onboardingNextLayout.performClick()
        open(MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    /** J9: the credit banner takes an unpaid user to the subscription paywall, which closes itself once bought. */
    @Test
    fun genericPaywallShowsItsProductsAndClosesWhenBought() {
        val main = startHome()
        main.binding.creditsBannerView.performClick()
        val paywall = main.fragment<GenericPaywallFragment>()
        val screen = paywall.binding
        waitFor("the products") { screen.productsLayout.childCount == 2 }
        assertEquals("Unlimited covers", screen.itemGenericTitle.text.toString())
        // Unlike onboarding, this paywall selects its second product by default.
        assertTrue((screen.productsLayout.getChildAt(1) as ProductView).isSelected)
        assertEquals(View.VISIBLE, screen.closeButton.visibility)

        // Subscribe and restore with no store must leave the paywall's viewModel unpaid.
        screen.subscribeNowButton.performClick()
        screen.restoreTv.performClick()
        letTimePass(1)
        assertFalse(paywall.viewModel.isPremium.value)

        Adapty.store = { makeProfilePaid(); Adapty.profile }
        screen.subscribeNowButton.performClick()
        // MyMainFragment being resumed again shows that the paywall closed itself after the
        // completed purchase.
        main.fragment<MyMainFragment>()
    }

    /** J10: a premium user short of credits buys a pack: a refused purchase says so, a completed one adds the credits. */
    @Test
    fun creditPackPurchaseGrowsTheBalance() {
        // Three COVER_CREATE charges at the server bring the balance to 2, the value the
        // consumable paywall must show below.
        repeat(3) { standIn.send("ledgers/update-balance?operation=COVER_CREATE") }
        // Paid before startHome, so the app loads a premium user and the banner leads to credit
        // packs, not subscriptions.
        makeProfilePaid()
        val main = startHome()
        // Opening voices while short of credits makes the credit banner appear.
        main.fragment<MyMainFragment>().binding.voicesLayout.performClick()
        waitFor("the credit banner") { main.binding.creditBanner.isVisible }
        main.binding.creditsBannerView.performClick()

        val screen = main.fragment<ConsumablePaywallFragment>().binding
        waitFor("the balance and packs") { screen.txtCurrentCredit.text == "2" && screen.consumableProductsLayout.childCount == 3 }
        val packs = screen.consumableProductsLayout.children.map { it as ConsumableProductView }
        // Of the three packs, only the middle one is preselected.
        assertEquals(listOf(false, true, false), packs.map { it.isSelected }.toList())

        // No store is set yet, so this purchase is refused and the failure toast appears.
        screen.subscribeNowButton.performClick()
        waitFor("the refusal") { lastToast() == app.getString(R.string.we_re_sorry_purchase_failed) }

        // The store returns the profile unchanged. The purchase completes, and the credits reach
        // the ledger.
        Adapty.store = { Adapty.profile }
        screen.subscribeNowButton.performClick()
        main.fragment<MyMainFragment>()
        assertEquals(app.getString(R.string.purchased), lastToast())
        // A null body makes send a GET. The completed pack took the balance from 2 to 12.
        assertTrue(standIn.send("ledgers/my-ledger", null).contains("\"balance\":12"))
    }
}
