/*
 * Tests the subscription repository with Adapty under Robolectric. A fresh profile is not premium,
 * the generic paywall loads, and a purchase reports false and changes nothing; a profile with an
 * active premium access level is premium and passes its subscription's expiry to the email data.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.R
import ai.cover.song.voicify.data.di.AppModule
import ai.cover.song.voicify.data.di.CoroutinesModule
import ai.cover.song.voicify.data.di.DatabaseModule
import ai.cover.song.voicify.data.di.FirebaseModule
import ai.cover.song.voicify.data.source.network.runWithMainLooper
import android.app.Activity
import android.app.Application
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.prilario.kit.module.BaseAppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenericSubscriptionRepositoryImplTest {

    private fun repository(): GenericSubscriptionRepositoryImpl {
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = firebaseRemoteConfig()
        // Remote Config is filled from the default XML before the repository is built over it.
        runBlocking { RemoteConfigRepositoryImpl(remoteConfig).fetchData(R.xml.remote_config_default_values) }
        val activityProvider = BaseAppModule.provideActivity(app)
        // An activity is created and resumed after the activity provider exists, so one has gone
        // through its start while the provider is there.
        Robolectric.buildActivity(Activity::class.java).setup()
        val filesDatabase = DatabaseModule.provideFilesDatabase(app)
        val firebaseHelper = AppModule.provideFirebaseHelper(
            app, filesDatabase, FirebaseModule.provideFirebaseStorage(), CoroutinesModule.providesDispatcherProvider()
        )
        return GenericSubscriptionRepositoryImpl(
            app, remoteConfig, AnalyticsRepositoryImpl(app), filesDatabase, activityProvider, firebaseHelper
        )
    }

    @Test
    fun theProfileIsNotPremiumAndAPurchaseDoesNotMakeIt() {
        val repository = repository()
        runWithMainLooper {
            repository.getAdaptyProfile()
            assertFalse(repository.isPremium().value)

            repository.getProducts()
            // Products are loaded first; the paywall read after that must not be null.
            val paywall = repository.getPaywall().value!!
            assertEquals("generic_paywall", paywall.parentPaywall.id)
            var purchased: Boolean? = null
            repository.makePurchase(paywall.products.first().product) { purchased = it }
            // By this point the purchase callback has run, and with false.
            assertEquals(false, purchased)
            assertFalse(repository.isPremium().value)
        }
    }

    @Test
    fun aProfileWithTheActivePremiumAccessLevelIsPremium() {
        val repository = repository()
        val unpaid = Adapty.profile
        try {
            // A profile with the id paid, an active premium access level and a weekly
            // subscription.
            Adapty.profile = AdaptyProfile(
                "paid", mapOf("premium" to AdaptyProfile.AccessLevel(true)),
                mapOf("weekly" to AdaptyProfile.Subscription("2030-01-01T00:00:00Z"))
            )
            assertTrue(repository.isPremium().value)
            assertEquals("2030-01-01T00:00:00Z", repository.getEmailData()?.subscriptionExpiration)
        } finally {
            // Restored in finally, so the profile set here never reaches other tests, even when an
            // assertion fails.
            Adapty.profile = unpaid
        }
    }
}
