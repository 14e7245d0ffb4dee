/*
 * Hosts the navigation graph and a credit banner fed by the ledger that the view model exposes.
 * setupUi wires the NavController, sends banner and thunder clicks to a paywall, and shows error
 * events as toasts. onResume refreshes the ledger and, for non-premium users, starts
 * observeLedgerBalance. That observer either shows the remaining balance or starts a countdown to
 * the next reload, and the countdown asks for the ledger again when it finishes, which feeds the
 * observer. The single countdown timer is shared state: it is replaced on each empty-balance
 * update and cancelled on pause, stop and destroy.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.ActivityMainBinding
import ai.cover.song.voicify.utils.extensions.appendClickableText
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.prilario.kit.extensions.collectLatestWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    val viewModel: MainActivityViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * At most one countdown runs, because setTimer cancels this one before creating another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the balance collector so that a later call to observeLedgerBalance can cancel it
     * before starting a new one.
     */
    private var ledgerJob: Job? = null
    private lateinit var navController: NavController

    override fun setupUi() {
        // Obtain the NavController from the NavHostFragment
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navigateToPaywall relies on this lateinit, so the click listeners are registered only
        // after it is set.
        navController = host.navController

        binding.creditsBannerView.setOnClickListener { navigateToPaywall() }

        binding.icThunder.setOnClickListener { navigateToPaywall() }

        binding.creditsTxt.setOnClickListener { navigateToPaywall() }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collection on stop and restarts it on start, so
                // toasts appear only while the activity is visible.
                viewModel.errorNotificationFlow.collect { event ->
                    Toast.makeText(
                        this@MainActivity,
                        event.description,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun navigateToPaywall() {
        if (viewModel.isPremium.value) {
            // Premium users reach the consumable paywall only when the balance is below one voice
            // creation; otherwise the click does nothing. Only the first ledger is read, so a later
            // refresh does not navigate again.
            collectLatestWhenStarted(viewModel.myLedgerStateFlow.filterNotNull().take(1)) { ledger ->
                val credits = ledger.balance
                // The cost's sign is ignored, and 50 is used when there is no ledger, no
                // operations or no voiceCreate value. For example, a balance of 20 with
                // voiceCreate -30 gives a threshold of 30, and 20 < 30 opens the paywall.
                val voiceCreateCredits =
                    viewModel.ledgerStateFlow.value?.operations?.voiceCreate?.absoluteValue ?: 50
                if (credits < voiceCreateCredits) {
                    navController.navigate(R.id.consumablePaywallFragment)
                }
            }
        } else {
            navController.navigate(R.id.genericPaywallFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching the ledger on every resume refreshes both the banner and the threshold used by
        // navigateToPaywall.
        viewModel.getMyLedger()
        if (viewModel.isPremium.value) {
            binding.creditBanner.visibility = View.GONE
        } else {
            // For premium users, observation starts only through creditBannerVisible(true).
            observeLedgerBalance()
        }
    }

    /**
     * For premium users, only the voice tab shows the banner and starts observing, and other tabs
     * leave its visibility unchanged. Non-premium users always get the banner, and onResume has
     * already started observing.
     */
    fun creditBannerVisible(isVoiceTab: Boolean = false) {
        if (viewModel.isPremium.value) {
            if (isVoiceTab) {
                binding.creditBanner.visibility = View.VISIBLE
                observeLedgerBalance()
            } else {
                return
            }
        } else {
            binding.creditBanner.visibility = View.VISIBLE
        }
    }

    fun creditBannerGone() {
        binding.creditBanner.visibility = View.GONE
    }

    private fun observeLedgerBalance() {
        // Replaces the previous collector, so each ledger update is handled once.
        ledgerJob?.cancel()
        ledgerJob = collectLatestWhenStarted(viewModel.myLedgerStateFlow.filterNotNull()) { ledger ->
            if (ledger.balance > 0) {
                binding.creditsLayout.visibility = View.GONE
                binding.creditsTxt.text =
                    getString(R.string.you_have_credit_left, ledger.balance.toString())

                // This must follow the text assignment above, because it appends to the current
                // text.
                setUpCreditsClickableText()
            } else {
                binding.creditsLayout.visibility = View.VISIBLE
                binding.creditsTxt.text = getString(R.string.you_are_out_of_credits)

                // Start countdown timer
                val timeInMillis = calculateRemainingTimeInMillis(
                    ledger.serverTimestamp,
                    ledger.nextReloadTimestamp
                )
                // Each empty-balance update restarts the countdown from the newly computed
                // remaining time.
                setTimer(timeInMillis)
            }
        }
    }

    private fun setUpCreditsClickableText() {
        val appendedText = getString(R.string.get_more)
        binding.creditsTxt.appendClickableText(appendedText, R.color.white) {
        }
    }

    private fun setTimer(milliSeconds: Long) {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(milliSeconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The timer ticks every 1000 ms. For example, 3,723,000 ms gives 1 hour, 2
                    // minutes and 3 seconds, which is shown as 01, 02 and 03.
                    val hours = millisUntilFinished / 3600000
                    val minutes = (millisUntilFinished % 3600000) / 60000
                    val seconds = (millisUntilFinished % 60000) / 1000
                    val hourStr = String.format("%02d", hours)
                    val minStr = String.format("%02d", minutes)
                    val secStr = String.format("%02d", seconds)
                    try {
                        binding.hoursTextView.text = hourStr
                        binding.minutesTextView.text = minStr
                        binding.secondsTextView.text = secStr
                    } catch (e: NullPointerException) {
                        Timber.d("countdown_timer_error ${e.localizedMessage}")
                    }
                }

                override fun onFinish() {
                    Toast.makeText(
                        this@MainActivity,
                        "Credits Refilled",
                        Toast.LENGTH_LONG
                    ).show()
                    // The refreshed ledger reaches observeLedgerBalance through myLedgerStateFlow
                    // and updates the banner.
                    viewModel.getMyLedger()
                }
            }.start()
    }

    private fun calculateRemainingTimeInMillis(
        serverTimestamp: String,
        nextReloadTimestamp: String
    ): Long {
        // The quoted 'Z' is literal text, so both strings are read in the default time zone, and
        // their difference matches the UTC difference except across a daylight-saving change.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        val serverTime = dateFormat.parse(serverTimestamp)?.time
        val nextReloadTime = dateFormat.parse(nextReloadTimestamp)?.time
        // For example, a server time of 10:00:00 and a reload time of 11:00:00 give 3,600,000 ms.
        return if (nextReloadTime != null && serverTime != null) nextReloadTime - serverTime else 0L
    }


    override fun onPause() {
        super.onPause()
        // The timer is not restarted on resume; it restarts only when the observer handles another
        // empty-balance ledger.
        countDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling an already cancelled timer has no effect, so repeating the call in onStop and
        // onDestroy does no harm.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
