/*
 * Lets the user pick a voice in the cover-creation flow, with state kept in a view model scoped to
 * the activity. It sets up a three-column grid of built-in voices and a two-row horizontal grid of
 * categories. When the UI state's tab items include "voices", it also shows a custom-voices grid
 * with an add tile first. Category toggles and voice clicks go to the view model, and the selected
 * voice decides whether the continue button is enabled. After each return to STARTED, the voices
 * are reset once after a short delay.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow

import ai.cover.song.voicify.databinding.FragmentPickVoiceBinding
import ai.cover.song.voicify.ui.presentation.creation_flow.items.CategoryItem
import ai.cover.song.voicify.ui.presentation.creation_flow.items.VoiceItem
import ai.cover.song.voicify.ui.presentation.voice_training.parents.VoiceTrainingActivity
import ai.cover.song.voicify.utils.extensions.disableButton
import ai.cover.song.voicify.utils.extensions.enableButton
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PickVoiceFragment : BaseFragment<FragmentPickVoiceBinding, CreationViewModel>() {
    /**
     * Scoped to the activity, so the selected voice, categories and voices are shared with the
     * other fragments of the same activity.
     */
    override val viewModel: CreationViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickVoiceBinding
        get() = FragmentPickVoiceBinding::inflate

    override fun setupUi() {
        viewModel.analyticsRepository.coverCreationStepShown("voice")

        initBangerVoicesRecyclerView()
        initCategoriesRec()
        clickListeners()
        collectValues()
        delayedRefresh()

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each emission whose tab items contain "voices" runs the custom-voices setup
                // again, which makes a new adapter and new collectors. Until such an emission,
                // those views keep the visibility set by the layout.
                viewModel.uiState.collect { state ->

                    if (state.tabBarItems.contains("voices")) {
                        initYourVoicesRecyclerView()
                    }
                }
            }
        }
    }

    private fun clickListeners() {
        binding.continueButton.setOnClickListener {
            // orEmpty gives a non-null id even if no voice is selected, although collectValues
            // keeps the button disabled in that case.
            viewModel.analyticsRepository.voiceSelected(viewModel.selectedVoice.value?.id.orEmpty())
            viewModel.navigate(PickVoiceFragmentDirections.actionPickVoiceFragmentToNotifyFragment())
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

       // Keep the content scrolled down after every layout pass
       binding.root.viewTreeObserver.addOnGlobalLayoutListener {
           // A NullPointerException thrown during the scroll is only logged, so a layout pass
           // cannot crash the screen.
           try {
               binding.root.scrollBy(0, binding.root.height)
           } catch (e: NullPointerException) {
               Timber.d("PickVoiceFragment ${e.localizedMessage}")
           }
        }
    }

    private fun collectValues() {
        collectLatestWhenStarted(viewModel.selectedVoice) {
            // A null selection disables the button, so the user cannot continue without choosing a
            // voice.
            if (it != null)
                binding.continueButton.enableButton()
            else
                binding.continueButton.disableButton()
        }
    }

    private fun initCategoriesRec() {
        val groupieAdapter = GroupieAdapter()

        binding.categoriesRecyclerview.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
            adapter = groupieAdapter
        }

        // Each category list that is emitted replaces the adapter contents as a whole.
        collectLatestWhenStarted(viewModel.categories) { groupieAdapter.update(it) }

        groupieAdapter.setOnItemClickListener { item, _ ->
            if (item is CategoryItem) {
                viewModel.toggleCategorySelection(item)

                // This check runs after the toggle call, so it sees the selection state that call
                // leaves. Deselecting a category resets the voices.
                if (!item.isSelected) {
                    viewModel.resetVoices()
                }
            }
        }
    }

    private fun initBangerVoicesRecyclerView() = with(binding) {
        val groupieAdapter = GroupieAdapter()

        voicesRecyclerView.apply {
            layoutManager = GridLayoutManager(this@PickVoiceFragment.context, 3, GridLayoutManager.VERTICAL, false)
            adapter = groupieAdapter
        }

        collectLatestWhenStarted(viewModel.voices) {
            // The full voice list is shown only while there are no filtered results. If the
            // filtered list holds 4 items, a new full list is ignored and those 4 stay on screen.
            if (viewModel.filteredVoices.value.isEmpty())
                groupieAdapter.update(it)
        }

        // Filtered results always replace the grid, even when the list is empty.
        collectLatestWhenStarted(viewModel.filteredVoices) {
            groupieAdapter.update(it)
        }

        groupieAdapter.setOnItemClickListener { item, _ ->
            if (item is VoiceItem) {
                viewModel.selectVoice(item.voicesEntity)
            }
        }
    }

    private fun initYourVoicesRecyclerView() = with(binding) {
        val groupieAdapter = GroupieAdapter()

        yourVoices.visibility = View.VISIBLE
        customVoicesRecyclerView.visibility = View.VISIBLE

        binding.customVoicesRecyclerView.apply {
            layoutManager = GridLayoutManager(this@PickVoiceFragment.context, 3, GridLayoutManager.VERTICAL, false)
            adapter = groupieAdapter
        }

        collectLatestWhenStarted(viewModel.customVoices) {
            // The add tile is always placed first, so 2 custom voices give 3 cells with the add
            // tile at position 0.
            val finalList = mutableListOf(VoiceItem.ADD_ITEM).apply {
                addAll(it)
            }

            groupieAdapter.update(finalList)
        }

        groupieAdapter.setOnItemClickListener { item, _ ->
            if (item is VoiceItem) {
                // Clicking the add tile opens voice training with the flow's video URL. Any other
                // custom voice is selected in the same way as a built-in one.
                if (item == VoiceItem.ADD_ITEM) {
                    val intent = Intent(requireActivity(), VoiceTrainingActivity::class.java)
                    intent.putExtra("isComingFromVoices", true)
                    intent.putExtra("videoLink", viewModel.videoUrl)
                    startActivity(intent)
                } else {
                    viewModel.selectVoice(item.voicesEntity)
                }
            }
        }
    }

    private fun delayedRefresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle runs this block again on every return to STARTED, for example
                // after coming back from voice training. Each time, the voices are reset 500 ms
                // later.
                delay(500)
                viewModel.resetVoices()
            }
        }
    }
}
