/*
 * Settings screen that shows a purchase entry only to non-premium users when the paywall is
 * enabled, and sends taps on its rows to the paywall, a store listing, an email chooser or web
 * pages. setupUi wires the click listeners, starts watching the premium state and fills the
 * version label. The screen's own view model supplies premium state, the paywall flag, email data
 * and navigation. Two activity-scoped view models are shared with other screens of the same
 * activity.
 */
package ai.cover.song.voicify.ui.presentation.settings

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentSettingsBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivityViewModel
import ai.cover.song.voicify.ui.presentation.main.MainFragmentViewModel
import ai.cover.song.voicify.ui.presentation.main.MyMainFragmentDirections
import ai.cover.song.voicify.utils.extensions.openUrl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.prilario.kit.extensions.collectLatestWhenStarted

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>() {

    /**
     * The generated binding's inflate reference matches the (inflater, parent, attachToParent)
     * function type the base class asks for.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    override val viewModel by viewModels<SettingsViewModel>()

    /**
     * Activity-scoped, so this instance is the same object that other fragments in the activity
     * see.
     */
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    private val mainFragmentViewModel: MainFragmentViewModel by activityViewModels()

    override fun setupUi() {
        initClickListeners()
        checkIfUserPremium()
        setAppVersionText()
    }

    private fun initClickListeners() {
        binding.purchaseLayout.purchaseButton.setOnClickListener {
            // Set on the activity-scoped model before navigating, so the flag still exists after
            // this fragment leaves and can be read once the paywall closes.
            activityViewModel.backFromGenericPaywall = true
            onSubscriptionLayoutClicked()
        }
        binding.rateLayout.setOnClickListener {
            rateLayoutClicked()
        }
        binding.supportLayout.setOnClickListener {
            supportLayoutClicked()
        }
        binding.privacyPolicyLayout.setOnClickListener {
            privacyPolicyLayoutClicked()
        }
        binding.termsOfUseLayout.setOnClickListener {
            termsOfUseLayoutClicked()
        }
    }

    // Click handler that copies the user id; not attached to any view.
    private fun copyOnClick(view: View?) {
        copyToClipboard()
    }

    fun copyToClipboard() {
        // The user id is both the clip label and the clip text; when emailData is null, both are
        // null.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val userId = viewModel.emailData?.id
        val clip = ClipData.newPlainText(userId, userId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed(): Boolean {
        findNavController().popBackStack()
        return false
    }

    private fun checkIfUserPremium() {
        // The callback runs again on every premium value collected while the view is started, so
        // the purchase entry follows later changes in premium state.
        collectLatestWhenStarted(viewModel.isPremium) { premium ->
            if (premium.not() && viewModel.isPaywallEnabled())
                // Shown only when premium is false and the paywall is enabled; premium=true, or a
                // disabled paywall, hides it.
                binding.purchaseLayout.root.isVisible = true
            else {
                binding.purchaseLayout.root.isGone = true
            }

        }


    }

    private fun setAppVersionText() {
        // Appends the same fixed version suffix that the support email body reports.
        binding.appVersion.text =
            getString(R.string.app_version_1_0) + " 23.1"
    }

    private fun onSubscriptionLayoutClicked() {
        viewModel.navigate(
            MyMainFragmentDirections.actionMainFragmentToGenericPaywallFragment()
        )
    }

    private fun rateLayoutClicked() {
        // The safe call skips opening the page when the fragment has no context.
        context?.openUrl("https://play.google.com/store/apps/details?id=ai.cover.song.voicify")
    }

    private fun supportLayoutClicked() {
        val emailData = viewModel.emailData
        val userId: String? = emailData?.id
        // Used when there is no email data or no expiration value.
        val subscriptionExpirationDate: String = emailData?.subscriptionExpiration
            ?: "Not Subscribed!"
        // Only the subject goes through Uri.encode; the body spaces are already written as %20.
        val subject = Uri.encode("My Feedback About Banger")
        val uriText = "mailto:support@app.example?subject=$subject&body=User%20Id:%20$userId" +
                "\n%20App%20Version:%2023.1\n%20Expiration%20Date:%20$subscriptionExpirationDate"
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uriText)
        }
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    private fun privacyPolicyLayoutClicked() {
        context?.openUrl("https://app.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://app.example/terms")
    }

}
