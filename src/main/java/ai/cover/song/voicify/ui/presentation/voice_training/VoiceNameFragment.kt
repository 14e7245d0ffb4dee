/*
 * Screen where the user names a custom voice, can pick a thumbnail image and starts creation.
 * setupUi requests the user's balance and the operation costs, wires the listeners and sets the
 * step label. A tap on the create button runs createVoiceLogic, which checks premium status, then
 * checks balance against the voice-creation cost. It then stores the name in the shared
 * VoiceTrainingViewModel and starts creation. The result comes through isLoading and
 * creationStatus: success or failure relaunches MainActivity, clears the current recordings and
 * finishes this activity.
 */
package ai.cover.song.voicify.ui.presentation.voice_training

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentVoiceNameBinding
import ai.cover.song.voicify.ui.dialog.LoadingDialog
import ai.cover.song.voicify.ui.presentation.consumablepaywall.ConsumablePaywallViewModel
import ai.cover.song.voicify.ui.presentation.creation_flow.CreationStatus
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method.VoiceTrainingViewModel
import ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method.VoiceRecordingViewModel
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prilario.kit.delegates.IImagePickerDelegate
import com.prilario.kit.delegates.ImagePickerDelegate
import com.prilario.kit.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Image picking comes from ImagePickerDelegate; setupUi registers observeSingleImageResults(this)
 * before any click can reach pickSingleImage.
 */
@AndroidEntryPoint
class VoiceNameFragment :
    Hilt_VoiceNameFragment<FragmentVoiceNameBinding, VoiceTrainingViewModel>(),
    IImagePickerDelegate by ImagePickerDelegate() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoiceNameBinding
        get() = FragmentVoiceNameBinding::inflate

    /**
     * activityViewModels returns the instance scoped to the host activity, so voiceName,
     * voiceThumbnail and audiosNumber are shared with other fragments of that activity.
     */
    override val viewModel: VoiceTrainingViewModel by activityViewModels()

    private val consumablePaywallViewModel: ConsumablePaywallViewModel by activityViewModels()

    private val voiceRecordingViewModel: VoiceRecordingViewModel by activityViewModels()

    /**
     * Holds the coroutine started by the latest create tap so the next tap can cancel it; it runs
     * in the view lifecycle scope, so it also stops when the view is destroyed.
     */
    private var createJob: Job? = null

    /**
     * Both ledgers are requested here as well as on tap, so values may already be loaded when the
     * user presses create.
     */
    override fun setupUi() {
        observeSingleImageResults(this)
        consumablePaywallViewModel.getMyLedger()
        consumablePaywallViewModel.getLedger()
        clickListeners()
        // The label is step_3 when the previous back stack entry is voiceTrainingFragment and
        // step_4 otherwise; with no previous entry the layout's text is kept.
        findNavController().previousBackStackEntry?.destination?.id?.let { destinationId ->
            binding.textView2.text = if (destinationId == R.id.voiceTrainingFragment) {
                getString(R.string.step_3)
            } else {
                getString(R.string.step_4)
            }
        }
    }

    private fun clickListeners() {
        binding.voiceNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Blank text, whitespace included, disables the create button. The initial state is
            // not set here, so the button keeps its layout state until the first edit.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    disableButton()
                } else {
                    enableButton()
                }
            }
        })


        // Only IME_ACTION_NONE is consumed and hides the keyboard. It returns true even when the
        // view is null. Other actions return false so the default handling runs.
        binding.voiceNameEt.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_NONE) {
                activity?.let { hideKeyboard(it, view ?: return@setOnEditorActionListener true) }
                true
            } else {
                false
            }
        }

        binding.editTxt.setOnClickListener {
            // The failure callback does nothing. On success the Uri is kept in the shared view
            // model and shown in the preview.
            pickSingleImage(
                requireContext(),
                {},
                {
                    viewModel.voiceThumbnail = it
                    binding.voiceThumbnailImg.setImageURI(it)
                }
            )
        }

        binding.createBtn.setOnClickListener {
            createVoiceLogic()
        }

        binding.backButton.setOnClickListener {
            viewModel.navigateBack()
        }

    }

    /**
     * Non-premium users get a toast and the generic paywall. Premium users go through the balance
     * check and then creation inside createJob.
     */
    private fun createVoiceLogic() {
        if (viewModel.isPremium.value) {
            showToast("checking balance..")
            consumablePaywallViewModel.getMyLedger()
            // The check runs once per tap, on the first value of each ledger; a new tap cancels
            // the previous one's check and its loading collector.
            // The cost is compared by absolute value. For example, balance 5 with voiceCreate -10
            // gives 5 < 10, so the consumable paywall opens.
            createJob?.cancel()
            createJob = viewLifecycleOwner.lifecycleScope.launch {
                // Suspends until each ledger flow yields a non-null value, then uses that value.
                val myLedgerBalanceResponse = consumablePaywallViewModel.myLedgerStateFlow.filterNotNull().first()
                consumablePaywallViewModel.ledgerStateFlow.filterNotNull().first().let { ledgerConfigResponse ->
                    if (myLedgerBalanceResponse.balance < abs(ledgerConfigResponse.operations.voiceCreate)) {
                        viewModel.navigate(
                            VoiceNameFragmentDirections.actionVoiceNameFragmentToConsumablePaywallFragment2()
                        )
                    } else {
                        viewModel.analyticsRepository.voiceTrainingRequested("")
                        // The !! throws a NullPointerException when audiosNumber holds null. Both
                        // analytics calls run before the name check, so they fire even for an
                        // empty name.
                        viewModel.analyticsRepository.numberOfFiles(viewModel.audiosNumber.value!!)
                        val name = binding.voiceNameEt.text.toString()
                        // Blank names are already blocked by the disabled button, but an empty
                        // field still reaches this branch if the button was never disabled.
                        if (name.isNotEmpty()) {
                            viewModel.voiceName = name
                            viewModel.createCustomVoice(requireContext())
                            // flowWithLifecycle pauses collection while the view lifecycle is
                            // below STARTED. This collection does not finish on its own, so
                            // createJob keeps collecting until it is cancelled or the view is
                            // destroyed.
                            viewModel.isLoading.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { isLoading ->
                                if (isLoading) {
                                    // Every true emission shows a new LoadingDialog under the same
                                    // tag. A later false dismisses only the one findFragmentByTag
                                    // returns.
                                    LoadingDialog().show(
                                        requireActivity().supportFragmentManager,
                                        "LoadingDialog"
                                    )
                                } else {
                                    // Dismiss the loading dialog when loading is done
                                    val dialogFragment =
                                        requireActivity().supportFragmentManager.findFragmentByTag("LoadingDialog")
                                    // findFragmentByTag returns null when no dialog is shown, so
                                    // the is-check also skips that case.
                                    if (dialogFragment is DialogFragment) {
                                        dialogFragment.dismiss()
                                    }

                                    // Creation status is read once loading has turned false; it
                                    // is set before loading ends.
                                    viewModel.creationStatus.value.let { state ->
                                        when (state) {


                                            is CreationStatus.Succeed -> {
                                                // Success relaunches MainActivity with
                                                // shouldOpenUserVoices set, clears the current
                                                // recordings and finishes this activity. Any status
                                                // other than Succeed or Failed only closes the
                                                // dialog and leaves the user here.
                                                viewModel.analyticsRepository.voiceCreationRequested()

                                                val intent =
                                                    Intent(requireActivity(), MainActivity::class.java)
                                                intent.putExtra("shouldOpenUserVoices", true)
                                                startActivity(intent)
                                                voiceRecordingViewModel.deleteCurrentRecords()
                                                requireActivity().finish()
                                            }

                                            is CreationStatus.Failed -> {
                                                // Show an error message
                                                Toast.makeText(
                                                    requireContext(),
                                                    getString(
                                                        R.string.fail_reason,
                                                        state.errorMessage
                                                    ),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                // Failure ends the same way as success, after a long
                                                // toast with the error message.
                                                val intent =
                                                    Intent(requireActivity(), MainActivity::class.java)
                                                intent.putExtra("shouldOpenUserVoices", true)
                                                startActivity(intent)
                                                voiceRecordingViewModel.deleteCurrentRecords()
                                                requireActivity().finish()
                                            }

                                            else -> Unit
                                        }
                                    }
                                }
                            }

                        } else {
                            // The field's error marker is set beside the toast so the empty input
                            // is highlighted.
                            showToast(getString(R.string.please_give_your_voice_a_name))
                            binding.voiceNameEt.error = getString(R.string.empty)
                        }
                    }
                }

            }

        } else {
            showToast(getString(R.string.this_feature_is_exclusive_to_premium_users))

            viewModel.navigate(VoiceNameFragmentDirections.actionVoiceNameFragmentToGenericPaywallFragment3())
        }
    }


    /**
     * Short toast tied to the fragment's context; requireContext throws if the fragment is
     * detached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions, using the token of the fragment's
        // root view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun disableButton() {
        with(binding.createBtn) {
            // A dimmed alpha of 0.3 makes the disabled state visible. isActivated is cleared with
            // isEnabled for drawables that react to the activated state.
            alpha = 0.3f
            isEnabled = false
            isActivated = false
        }
    }

    private fun enableButton() {
        with(binding.createBtn) {
            // This restores full opacity and the enabled and activated states that disableButton
            // clears.
            alpha = 1f
            isEnabled = true
            isActivated = true
        }
    }

}
