/*
 * Final step of cover creation: it writes the email text and notify choice into the
 * activity-shared view model, then starts cover creation when continue is tapped. The tap also
 * starts a collector on the creation status. On failure it reports the error and sends users with
 * no balance left to the paywall. On success it opens the main activity and finishes this one.
 * Loading state shows the progress view and disables the button, and turning the notify switch on
 * asks for the notification permission.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentNotifyCreateBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.utils.RatingUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import kotlinx.coroutines.Job

class NotifyFragment : BaseFragment<FragmentNotifyCreateBinding, CreationViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotifyCreateBinding
        get() = FragmentNotifyCreateBinding::inflate

    private var permissionDenyCount = 0

    private var creationStatusJob: Job? = null

    /**
     * Scoped to the activity, so the voice, email and notify flag set on this screen are read from
     * the same instance that earlier screens of the activity used.
     */
    override val viewModel: CreationViewModel by activityViewModels()

    // The toast is shown only once the permission has been denied more than once
    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted && ++permissionDenyCount > 1) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.need_notification_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the paywall, so the reset happens each
        // time the screen comes back into view.
        viewModel.resetPreviousVideoUrl()
    }

    override fun setupUi() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            view?.let { v -> activity?.let { a -> hideKeyboard(a, v) } }

            // The analytics events are sent on every tap, before the voice check, so a tap without
            // a voice is still logged as a create attempt.
            val isEnabled = viewModel.notifyIsEnabled
            viewModel.analyticsRepository.coverNotificationSettingChanged(isEnabled)
            viewModel.analyticsRepository.createCoverTapped()

            // An id that is null or empty counts as no voice: only a toast is shown and
            // createCover is not called, but the status collector below is still started.
            if (viewModel.selectedVoice.value?.id.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.voice_is_not_selected),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                viewModel.createCover()
            }

            // One status collector at a time: each tap replaces the one an earlier tap started.
            creationStatusJob?.cancel()
            creationStatusJob = collectLatestWhenStarted(viewModel.creationStatus) {
                when (it) {
                    is CreationStatus.Failed -> {
                        Toast.makeText(
                            requireContext(),
                            it.errorMessage,
                            Toast.LENGTH_LONG
                        ).show()

                        // Navigation needs a known balance: null skips it, 0 or -2 opens the
                        // paywall, and 3 leaves the user here with only the error toast.
                        val balance = viewModel.uiState.value.currentBalance
                        if (balance != null) {
                            if (balance <= 0) {
                                viewModel.navigate(
                                    NotifyFragmentDirections
                                        .actionNotifyFragmentToGenericPaywallFragment2()
                                )
                            }
                        }
                    }

                    CreationStatus.Succeed -> {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.cover_created),
                            Toast.LENGTH_SHORT
                        ).show()
                        // MainActivity is started and then this activity is finished, so Back does
                        // not return to the creation flow.
                        requireActivity().startActivity(
                            Intent(requireContext(), MainActivity::class.java)
                        )
                        requireActivity().finish()
                    }

                    else -> Unit
                }
            }

        }

        // The continue button is disabled while loading, which blocks a second createCover call
        // during a request in flight.
        collectLatestWhenStarted(viewModel.loading) { isLoading ->
            binding.progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.textView.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.continueButton.isEnabled = !isLoading
        }

        // The emitted value is ignored; every emission shows the dialog again.
        collectLatestWhenStarted(viewModel.showFeedbackPopup) {
            RatingUtils.showFeedbackDialog(requireActivity())
        }

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The email is copied on every keystroke, so the view model always holds the
                // current field text without a separate save step.
                viewModel.email = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.notifyIsEnabled = isChecked
            // Only switching on asks for permission; switching off just clears the flag and leaves
            // any granted permission in place.
            if (viewModel.notifyIsEnabled) {
                askNotificationPermission()
            }
        }
    }

    private fun askNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is launched only on API 33 and above; on older versions nothing is asked
            // even when the check above fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun hideKeyboard(activity: Context, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flags are 0, so the keyboard is hidden whether it was opened by the user or by the
        // system.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
