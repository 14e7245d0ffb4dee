/*
 * Shows a subscription paywall: when a paywall is delivered, it themes the screen, fills the title
 * and subtitle, builds one product view per product and selects the paywall's default product
 * through the view model. Three view-model flows drive the rest. The selected product refreshes
 * the price line and the subscribe handler, premium status closes the screen, and asset URIs
 * decide whether the image, Lottie or video view is shown. The video path owns an ExoPlayer, which
 * is released when a newer video arrives or the view is destroyed.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentVoicePaywallBinding
import ai.cover.song.voicify.utils.enums.FileType
import ai.cover.song.voicify.utils.enums.PaywallTheme
import ai.cover.song.voicify.utils.extensions.openUrl

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout

import com.adapty.Adapty
import com.adapty.models.AdaptyPeriodUnit
import com.bumptech.glide.Glide
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class VoicePaywallFragment :
    Hilt_VoicePaywallFragment<FragmentVoicePaywallBinding, VoicePaywallViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVoicePaywallBinding
        get() = FragmentVoicePaywallBinding::inflate

    override val viewModel: VoicePaywallViewModel by viewModels()

    override fun setupUi() {
        super.setupUi()
        listenForObservers()
        binding.closeButton.setOnClickListener {
            // Closing goes through the activity's back dispatcher, the same route as a system back
            // press, rather than removing the fragment directly.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.restoreTv.setOnClickListener { viewModel.restorePurchase() }
        binding.privacyPolicyTv.setOnClickListener { privacyPolicyLayoutClicked() }
        binding.termsOfUseTv.setOnClickListener { termsOfUseLayoutClicked() }
        binding.subscriptionsTv.setOnClickListener { subscriptionsLayoutClicked() }
    }

    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        // The theme is compared as a value against the dark theme's value; any other value gives
        // the light theme.
        val isDarkTheme = paywall.pwTheme == PaywallTheme.DARK.theme

        setPaywallTheme(isDark = isDarkTheme)

        // Only the first content entry is used; null or empty content sets both texts to null,
        // which clears them.
        binding.itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
        binding.itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue
        // One ProductView per product, kept in the paywall's product order.
        val productViewsList = paywall.products.map { adaptyProduct ->
            ProductView(requireContext()).apply {
                // The views are created in code, so no id comes from a layout; a unique one is
                // generated for each.
                id = View.generateViewId()
                setBackgroundResources(
                    R.drawable.shape_rounded_background_outline,
                    R.drawable.shape_rounded_background,
                    R.drawable.shape_try_free_bg,
                    R.drawable.shape_promo_bg,
                )

                setStringResources(
                    R.string.product_offer_price,
                    R.string.offer_title_text,
                    R.string.discount_rate_text,
                )

                // A tap only forwards the product to the view model; the visible highlight changes
                // later, when productSelection emits.
                setProduct(
                    adaptyProduct,
                    isDarkTheme,
                ) { _, adaptyProduct ->
                    viewModel.selectProduct(adaptyProduct)
                }
            }.also {
                // The default product is selected while the views are still being built; if no
                // vendor id matches defaultProductId, nothing is selected until the user taps a
                // product.
                if (adaptyProduct.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(adaptyProduct)
                }
            }
        }
        // Add all products to the main layout
        binding.productsLayout.removeAllViews()
        // The removeAllViews call above clears views from an earlier paywall, so a repeated
        // retrieval does not stack duplicate products.
        productViewsList.forEach { productView ->
            binding.productsLayout.addView(productView)
        }

        // Both logs run once per retrieved paywall and use the parent paywall.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.id)
    }

    override fun onDestroyView() {
        // The player created by initMediaExoPLayer is released here, before super.onDestroyView,
        // while the binding is still read from the live view.
        binding.videoView.player?.release()
        super.onDestroyView()
    }

    override fun canContinueWithBasic() {
        // A visible close button is also what lets onBackPressed call navigateBack.
        binding.closeButton.visibility = View.VISIBLE
    }

    private fun setPaywallTheme(isDark: Boolean) {
        // Only these text views are recolored; product views get the theme through the isDarkTheme
        // flag passed to setProduct.
        val textViews = listOf(
            binding.itemGenericSubtitle,
            binding.itemGenericTitle,
            binding.currentSubscriptionPrice,
            binding.privacyPolicyTv,
            binding.restoreTv,
            binding.subscriptionsTv,
            binding.termsOfUseTv,
        )
        // Dark uses a dark_blue background, white text and the dark button shape; light uses a
        // white background, black text and the plain button shape.
        if (isDark) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_blue,
                ),
            )
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
            textViews.forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white,
                    ),
                )
            }
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white,
                ),
            )
            binding.subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
            textViews.forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black,
                    ),
                )
            }
        }
    }

    private fun listenForObservers() {
        // Each non-null selection moves the highlight inside productsLayout and rebinds the price
        // line and the subscribe button to that product.
        collectLatestWhenStarted(
            viewModel.productSelection.filterNotNull(),
        ) { product ->
            binding.productsLayout.setupProductSelection(product)
            setupProduct(product)
        }

        // When premium becomes true the screen leaves through the back dispatcher; a false value
        // changes nothing.
        collectLatestWhenStarted(
            viewModel.isPremium,
        ) { isPremium ->
            if (isPremium) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // URIs are handled in list order and each recognized one resets all three visibilities, so
        // the last recognized URI wins: for [a.png, b.mp4] the image loads but stays hidden and
        // the video shows. Unknown files leave the previous state.
        collectLatestWhenStarted(
            viewModel.assetsURIs.filterNotNull(),
        ) { uris ->
            uris.forEach { uri ->
                when (determineFileType(uri)) {
                    FileType.IMAGE -> {
                        // Handle image file
                        binding.lottieAnimationView.isVisible = false
                        binding.videoView.isVisible = false
                        binding.imgGeneric.isVisible = true
                        Glide.with(requireContext()).load(uri).into(binding.imgGeneric)
                    }

                    FileType.LOTTIE -> {
                        // Handle Lottie file
                        binding.lottieAnimationView.isVisible = true
                        binding.videoView.isVisible = false
                        binding.imgGeneric.isVisible = false
                        // The stream is passed with a null cache key, so Lottie does not cache
                        // this composition.
                        binding.lottieAnimationView.setAnimation(
                            binding.root.context.contentResolver.openInputStream(uri),
                            null,
                        )
                    }

                    FileType.VIDEO -> {
                        // Handle Video file
                        binding.lottieAnimationView.isVisible = false
                        binding.videoView.isVisible = true
                        binding.imgGeneric.isVisible = false
                        initMediaExoPLayer(uri)
                    }

                    FileType.UNKNOWN -> {
                        // Unsupported files are ignored
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // navigateBack runs only after canContinueWithBasic has shown the close button; the method
        // returns false either way.
        if (binding.closeButton.isVisible) viewModel.navigateBack()
        return false
    }

    private fun setupProduct(product: AdaptyProduct) {
        val adaptyProduct = product.product
        // The first offer's id decides the text. A null offer list or a null id gives the plain
        // price line, any id gives the trial line.
        val offerID =
            adaptyProduct.productDetails.subscriptionOfferDetails?.first()?.offerId
        if (offerID == null) {
            // Arguments are amount, currency code and period word. A monthly 4.99 USD product
            // gives 4.99, USD and the month string. Missing subscription details fall back to the
            // day string.
            binding.currentSubscriptionPrice.text =
                getString(
                    R.string.none_trial_price,
                    adaptyProduct.price.amount,
                    adaptyProduct.price.currencyCode,
                    getString(
                        adaptyProduct.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod()
                            ?: R.string.day,
                    ),
                )
        } else {
            val subscriptionDetails = adaptyProduct.subscriptionDetails
            val subscriptionPeriod = subscriptionDetails!!.subscriptionPeriod
            // Arguments in order are numberOfUnits, the period word, currency code, localized
            // price and the period word again. For a one-week period that is 1, the week string,
            // the currency, the price and the week string.
            binding.currentSubscriptionPrice.text =
                getString(
                    R.string.try_free_price,
                    subscriptionPeriod.numberOfUnits,
                    getString(subscriptionPeriod.unit.parseSubscriptionPeriod()),
                    adaptyProduct.price.currencyCode,
                    adaptyProduct.price.localizedString,
                    getString(
                        adaptyProduct.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod(),
                    ),
                )
        }
        // The listener is replaced on every selection, so a tap always buys the product selected
        // most recently. Both analytics events are sent before makePurchase.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)
            viewModel.analyticsRepository.onPurchaseTapped(
                product.product.vendorProductId,
                product.product.paywallName,
            )
            viewModel.makePurchase(product)
        }

        with(binding.subscribeButtonText) {
            text = product.footerButtonText.localizedString(requireContext())
        }
    }

    /**
     * Maps a period unit to a string resource, and UNKNOWN shares the day string. The when is
     * exhaustive over the enum, so a new enum value would stop compilation until it is mapped.
     */
    fun AdaptyPeriodUnit.parseSubscriptionPeriod(): Int {
        return when (this) {
            AdaptyPeriodUnit.UNKNOWN -> R.string.day
            AdaptyPeriodUnit.DAY -> R.string.day
            AdaptyPeriodUnit.WEEK -> R.string.week
            AdaptyPeriodUnit.MONTH -> R.string.month
            AdaptyPeriodUnit.YEAR -> R.string.year
        }
    }
    private fun initMediaExoPLayer(uri: Uri) {
        // The player of an earlier emission is released before it is replaced.
        binding.videoView.player?.release()
        val player = ExoPlayer.Builder(binding.root.context).build()
        binding.videoView.apply {
            // FILL stretches the video to the view's bounds and ignores its aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            this.player = player
        }
        // The MIME type is fixed to MP4, matching determineFileType, which routes only .mp4 paths
        // here.
        val mediaItem =
            MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_MP4).build()
        // A progressive source over DefaultDataSource reads the whole file from the URI, whether
        // it is a file, content or http URI.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSource.Factory(
                binding.root.context,
            ),
        ).createMediaSource(mediaItem)
        player.setMediaSource(mediaSource)
        // The single item loops until the player is released.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.play()
    }

    private fun privacyPolicyLayoutClicked() {
        // Nothing opens if the fragment is no longer attached to a context.
        context?.let {
            it.openUrl("https://legal.example/privacy")
        }
    }

    private fun termsOfUseLayoutClicked() {
        context?.let {
            it.openUrl("https://legal.example/terms")
        }
    }

    private fun subscriptionsLayoutClicked() {
        context?.let {
            it.openUrl("https://legal.example/subscription")
        }
    }

    private fun determineFileType(uri: Uri): FileType {
        // A null path becomes an empty string and so UNKNOWN. Matching is case-sensitive, so
        // "photo.PNG" is UNKNOWN. A query string is not part of the path, so "a.mp4?x=1" is still
        // VIDEO.
        val path = uri.path ?: ""
        return when {
            path.endsWith(".png") -> FileType.IMAGE
            path.endsWith(".jpg") -> FileType.IMAGE
            path.endsWith(".jpeg") -> FileType.IMAGE
            path.endsWith(".webp") -> FileType.IMAGE
            path.endsWith(".json") -> FileType.LOTTIE
            path.endsWith(".mp4") -> FileType.VIDEO
            else -> FileType.UNKNOWN
        }
    }
}
