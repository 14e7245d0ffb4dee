/*
 * Hosts a bottom tab bar that swaps one of three child screens into a container. setupUi wires the
 * tab clicks to changeScreen. It then collects two flows from the activity-scoped view model:
 * uiState rebuilds the bar from a list of tab keys, and shouldOpenRatingScreen launches the rating
 * activity. bottomBarItems orders, shows or hides the three tab layouts and picks the first
 * screen. changeScreen replaces the child fragment and only then recolours the tabs through
 * changeButtonsColor.
 */
package ai.cover.song.voicify.ui.presentation.main

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentMyMainBinding
import ai.cover.song.voicify.ui.presentation.rating.RatingActivity
import ai.cover.song.voicify.ui.presentation.settings.SettingsFragment
import ai.cover.song.voicify.ui.presentation.voice_training.parents.UserVoicesFragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.prilario.kit.ui.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class MyMainFragment :
    Hilt_MyMainFragment<FragmentMyMainBinding, MainFragmentViewModel>() {

    /**
     * activityViewModels scopes this view model to the host activity, so its state outlives this
     * fragment's view.
     */
    override val viewModel: MainFragmentViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyMainBinding get() {
        return FragmentMyMainBinding::inflate
    }

    override fun setupUi() {
        // This is read once per setupUi. If the launching intent carries the extra as true, every
        // uiState emission opens the voices screen rather than the first listed tab.
        val initialScreen = if (
            activity?.intent?.getBooleanExtra("shouldOpenUserVoices", false) == true
        ) {
            Screens.VoiceTrainingScreen
        } else null

        binding.settingsLayout.setOnClickListener { changeScreen(Screens.Settings) }
        binding.voicesLayout.setOnClickListener { changeScreen(Screens.VoiceTrainingScreen) }
        binding.coversLayout.setOnClickListener { changeScreen(Screens.CoverScreen) }

        // repeatOnLifecycle restarts collection each time the view reaches STARTED. Every emission
        // it receives rebuilds the bar and may call changeScreen, which resets the visible child.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    bottomBarItems(initialScreen = initialScreen, it.tabBarItems)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldOpenRatingScreen.collect {
                    // A false emission does nothing.
                    if (it) {
                        startActivity(Intent(requireActivity(), RatingActivity::class.java))
                        viewModel.updateSharedPreferences()
                    }
                }
            }
        }
    }

    // Widens the covers and settings tabs when the voices tab is hidden.
    private fun updateLayoutWeight() {
        val layoutParams = binding.coversLayout.layoutParams as LinearLayout.LayoutParams
        val layoutParamsSettings = binding.settingsLayout.layoutParams as LinearLayout.LayoutParams
        layoutParamsSettings.weight = 1.5f
        layoutParams.weight = 1.5f
        binding.coversLayout.layoutParams = layoutParams
        binding.settingsLayout.layoutParams = layoutParamsSettings
    }

    fun bottomBarItems(initialScreen: Screens?, tabBarItems: List<String>) {
        // The three tab layouts already exist in the binding. Clearing the bar and re-adding only
        // the listed keys leaves any unlisted tab detached.
        binding.bottomBarLayout.removeAllViews()
        // Maps each key to its position, for example ["covers","settings"] becomes {covers=0,
        // settings=1}. With a duplicate key, the later index wins.
        val desiredOrder = tabBarItems.withIndex().associate { it.value to it.index }

        if (desiredOrder.isNotEmpty()) {
            // Each key is sorted by its own index in the same list, so a list without duplicates
            // keeps its given order.
            val filteredItems = tabBarItems.sortedBy { desiredOrder[it] }
            // An explicit initialScreen wins. Otherwise the first key decides, and an unknown
            // first key skips changeScreen, so the current child stays.
            val defaultScreen = initialScreen ?: when (filteredItems.firstOrNull()) {
                "settings" -> Screens.Settings
                "voices" -> Screens.VoiceTrainingScreen
                "covers" -> Screens.CoverScreen
                else -> null
            }

            defaultScreen?.let {
                changeScreen(it)
            }
            // Keys other than the three known ones add no view.
            filteredItems.forEach { item ->
                when (item) {
                    "covers" -> binding.bottomBarLayout.addView(binding.coversLayout)
                    "voices" -> binding.bottomBarLayout.addView(binding.voicesLayout)
                    "settings" -> binding.bottomBarLayout.addView(binding.settingsLayout)
                }
            }
        }

        // This also runs for an empty list, which hides all three tabs.
        binding.coversLayout.visibility =
            if (tabBarItems.contains("covers")) View.VISIBLE else View.GONE
        binding.voicesLayout.visibility =
            if (tabBarItems.contains("voices")) View.VISIBLE else View.GONE
        binding.settingsLayout.visibility =
            if (tabBarItems.contains("settings")) View.VISIBLE else View.GONE

        // Only the combination of settings and covers without voices sets both remaining tabs to
        // weight 1.5.
        if (tabBarItems.contains("settings") && tabBarItems.contains("covers") && !tabBarItems.contains(
                "voices"
            )
        ) {
            updateLayoutWeight()
        }
    }

    /**
     * The tab matching the given screen gets purple_orchid and the other two get grey. The same
     * colour is applied to each tab's icon tint and label.
     */
    private fun changeButtonsColor(screen: Screens) {
        val coversColor = ContextCompat.getColor(
            requireContext(),
            if (screen == Screens.CoverScreen) R.color.purple_orchid else R.color.grey
        )
        val voicesColor = ContextCompat.getColor(
            requireContext(),
            if (screen == Screens.VoiceTrainingScreen) R.color.purple_orchid else R.color.grey
        )
        val settingsColor = ContextCompat.getColor(
            requireContext(),
            if (screen == Screens.Settings) R.color.purple_orchid else R.color.grey
        )

        val coversDrawable = DrawableCompat.wrap(binding.coversImg.drawable)
        DrawableCompat.setTint(coversDrawable, coversColor)

        val voicesDrawable = DrawableCompat.wrap(binding.voicesImg.drawable)
        DrawableCompat.setTint(voicesDrawable, voicesColor)

        val settingsDrawable = DrawableCompat.wrap(binding.settingImg.drawable)
        DrawableCompat.setTint(settingsDrawable, settingsColor)

        binding.coversText.setTextColor(coversColor)
        binding.voicesText.setTextColor(voicesColor)
        binding.settingText.setTextColor(settingsColor)
    }

    private fun changeScreen(screen: Screens) {
        // If building or committing the transaction throws, the error is logged. The tab colours
        // then stay unchanged, because changeButtonsColor runs only after commit.
        try {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                .replace(
                    binding.fragmentContainer.id,
                    when (screen) {
                        Screens.CoverScreen -> MainFragment()
                        Screens.VoiceTrainingScreen -> UserVoicesFragment()
                        Screens.Settings -> SettingsFragment()
                    }
                )
                .commit()
            changeButtonsColor(screen)
        } catch (e: Exception) {
            Timber.e(e, "Failed to change screen of bottomBar")
        }
    }
}
