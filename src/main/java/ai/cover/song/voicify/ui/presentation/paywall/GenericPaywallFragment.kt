/*
 * Shows a subscription paywall whose theme, title, product list and media come from a paywall
 * object and flows supplied by its view model. When a paywall arrives, onPaywallRetrieved themes
 * the screen, builds one product card per product and preselects the default one. Selection then
 * goes round through the view model: a card tap or the default match calls selectProduct, and the
 * productSelection collector highlights that card and rewrites the price line and the purchase
 * button. Collectors also close the screen once the user is premium, and switch between an image,
 * a Lottie animation or a looping video for each asset URI.
 */
package ai.cover.song.voicify.ui.presentation.paywall

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentGenericBinding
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
class GenericPaywallFragment :
    Hilt_GenericPaywallFragment<FragmentGenericBinding, GenericPaywallViewModel>() {

    override val viewModel: GenericPaywallViewModel by viewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentGenericBinding
        get() = FragmentGenericBinding::inflate

    /**
     * Collectors are started before the click listeners are wired. Close and back both go through
     * the activity's back dispatcher.
     */
    override fun setupUi() {
        super.setupUi()

        listenForObservers()

        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.restoreTv.setOnClickListener {
            viewModel.restorePurchase()
        }

        binding.privacyPolicyTv.setOnClickListener {
            privacyPolicyLayoutClicked()
        }
        binding.termsOfUseTv.setOnClickListener {
            termsOfUseLayoutClicked()
        }
        binding.subscriptionsTv.setOnClickListener {
            subscriptionsLayoutClicked()
        }

    }
    /**
     * Can run more than once. Each call rebuilds the product cards and logs another paywall view.
     */
    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {

        val isDarkTheme =
            paywall.pwTheme == PaywallTheme.DARK.theme

        setPaywallTheme(isDarkTheme)

        with(binding) {
            // Only the first content entry feeds the title and subtitle. A null or empty content
            // list leaves both texts null.
            itemGenericTitle.text = paywall.contentValue?.firstOrNull()?.titleValue
            itemGenericSubtitle.text = paywall.contentValue?.firstOrNull()?.subtitleValue
        }

        val views = paywall.products.map {
            ProductView(requireContext()).apply {
                id = View.generateViewId()
                setBackgroundResources(
                    R.drawable.shape_rounded_background_outline,
                    R.drawable.shape_rounded_background,
                    R.drawable.shape_try_free_bg,
                    R.drawable.shape_promo_bg
                )
                setStringResources(
                    R.string.product_offer_price,
                    R.string.offer_title_text,
                    R.string.discount_rate_text
                )
                // A tap on a card sends its product to the view model, which drives the
                // productSelection collector in listenForObservers.
                setProduct(it, isDarkTheme) { _, product ->
                    viewModel.selectProduct(product)
                }
                // Preselects the product whose vendor id equals the paywall's default id. If no
                // product matches, nothing is selected until a tap.
                if (it.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(it)
                }
            }
        }

        // Clearing first means a repeated retrieval replaces the cards rather than appending a
        // second set.
        binding.productsLayout.removeAllViews()
        views.forEach { view -> binding.productsLayout.addView(view) }

        // Reports the display both to Adapty and to the app's analytics, keyed by the parent
        // paywall's id.
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.id)

    }

    /**
     * Revealing the close button also enables back navigation, because onBackPressed checks its
     * visibility.
     */
    override fun canContinueWithBasic() {
        binding.closeButton.visibility = View.VISIBLE
    }

    /**
     * Any pwTheme other than the DARK value gets the light styling. DARK gives a dark_blue
     * background with white text, and anything else gives a white background with black text.
     * Either way, the same seven text views and the subscribe button are restyled.
     */
    private fun setPaywallTheme(isDarkTheme: Boolean) {
        val views = listOf(
            binding.itemGenericSubtitle,
            binding.itemGenericTitle,
            binding.currentSubscriptionPrice,
            binding.privacyPolicyTv,
            binding.restoreTv,
            binding.subscriptionsTv,
            binding.termsOfUseTv
        )
        if (isDarkTheme) {
            with(binding) {
                root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.dark_blue)
                )
                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button_dark)
            }
            views.forEach { it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white)) }
        } else {
            with(binding) {
                root.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                subscribeNowButton.setBackgroundResource(R.drawable.shape_premium_button)
            }
            views.forEach { it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black)) }
        }
    }

    private fun listenForObservers() {
        // Null selections are dropped, so the price line stays untouched until some product is
        // chosen.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) { product ->
            binding.productsLayout.setupProductSelection(product)
            setupProduct(product = product)
        }
        // Once the premium flag turns true, for example after a purchase or restore, the paywall
        // closes itself through the back dispatcher.
        collectLatestWhenStarted(viewModel.isPremium) {
            if (it) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        // Each URI in the list is handled in order, and every branch toggles all three views. For
        // a list of [a.png, b.mp4], the video view ends up visible and the image hidden. URIs of
        // unknown type change nothing.
        collectLatestWhenStarted(viewModel.assetsURIs.filterNotNull()) { uriList ->
            uriList.forEach { uri ->
                when (determineFileType(uri)) {
                    FileType.IMAGE -> {
                        with(binding) {
                            lottieAnimationView.isVisible = false
                            videoView.isVisible = false
                            imgGeneric.isVisible = true
                        }

                        Glide.with(requireContext())
                            .load(uri)
                            .into(binding.imgGeneric)
                    }

                    FileType.LOTTIE -> {
                        with(binding) {
                            lottieAnimationView.isVisible = true
                            videoView.isVisible = false
                            imgGeneric.isVisible = false
                        }

                        binding.lottieAnimationView.setAnimation(
                            uriList.firstOrNull()?.let {
                                binding.root.context.contentResolver.openInputStream(it)
                            }, null
                        )
                    }

                    FileType.VIDEO -> {
                        with(binding) {
                            lottieAnimationView.isVisible = false
                            videoView.isVisible = true
                            imgGeneric.isVisible = false
                        }

                        initMediaExoPLayer(uri)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns false in every case. The view model's navigateBack runs only once the close button
     * has been shown.
     */
    override fun onBackPressed(): Boolean {
        if (binding.closeButton.isVisible)
            viewModel.navigateBack()
        return false
    }

    private fun setupProduct(product: AdaptyProduct) {

        val variationProduct = product.product

        // Whether the first offer of the underlying product details has an id decides which price
        // format is used.
        val promotionalOfferId =
            variationProduct.productDetails.subscriptionOfferDetails?.first()?.offerId

        if (promotionalOfferId == null) {
            // With no offer id, the none_trial_price string gets the amount, the currency code and
            // the period unit value itself. If the subscription details are absent, the day string
            // is used instead.
            binding.currentSubscriptionPrice.text =
                getString(
                    R.string.none_trial_price,
                    variationProduct.price.amount,
                    variationProduct.price.currencyCode,
                    variationProduct.subscriptionDetails?.subscriptionPeriod?.unit
                        ?: getString(R.string.day)
                )
        } else {
            val subscriptionPeriod = variationProduct.subscriptionDetails!!.subscriptionPeriod
            val subscriptionPeriodCount = subscriptionPeriod.numberOfUnits
            val subscriptionPeriodUnit = subscriptionPeriod.unit
            // With an offer, the try_free_price string gets the number of period units, the unit
            // word, the currency code, the localized price and the unit word again. For a 1-MONTH
            // period that gives 1, the month string, the code, the price text and the month
            // string.
            binding.currentSubscriptionPrice.text =
                getString(
                    R.string.try_free_price,
                    subscriptionPeriodCount,
                    getString(subscriptionPeriodUnit.parseSubscriptionPeriod()),
                    variationProduct.price.currencyCode,
                    variationProduct.price.localizedString,
                    getString(variationProduct.subscriptionDetails!!.subscriptionPeriod.unit.parseSubscriptionPeriod())
                )
        }

        // Replacing the listener on every selection ties the button to the latest selected
        // product. The two analytics events fire before the purchase request.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)
            viewModel.analyticsRepository.onPurchaseTapped(
                product.product.vendorProductId, product.product.paywallName
            )
            viewModel.makePurchase(product = product)
        }
        binding.subscribeButtonText.text = product.footerButtonText.localizedString(requireContext())

    }

    /**
     * Maps a period unit to a string resource id. UNKNOWN falls back to the day string, the same
     * as DAY.
     */
    fun AdaptyPeriodUnit.parseSubscriptionPeriod(): Int {
        return when (this) {
            AdaptyPeriodUnit.DAY -> R.string.day
            AdaptyPeriodUnit.WEEK -> R.string.week
            AdaptyPeriodUnit.MONTH -> R.string.month
            AdaptyPeriodUnit.YEAR -> R.string.year
            AdaptyPeriodUnit.UNKNOWN -> R.string.day
        }
    }

    /**
     * A new player is built for each video URI and bound to videoView. REPEAT_MODE_ONE loops the
     * clip, and RESIZE_MODE_FILL stretches it to the view's bounds.
     */
    private fun initMediaExoPLayer(uri: Uri) {
        val exoPlayer = ExoPlayer.Builder(binding.root.context).build()
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        binding.videoView.player = exoPlayer
        // The MP4 MIME type is set explicitly rather than inferred from the URI.
        val media = MediaItem.Builder()
            .setUri(uri)
            .setMimeType(MimeTypes.APPLICATION_MP4)
            .build()
        val source =
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(binding.root.context))
                .createMediaSource(media)

        exoPlayer.setMediaSource(source)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.prepare()
        exoPlayer.play()
    }

    private fun privacyPolicyLayoutClicked() {
        // Safe call: a detached fragment has no context, so nothing opens.
        context?.openUrl("https://app.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://app.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://app.example/subscription")
    }

    /**
     * Matching is by case-sensitive path suffix, and a URI with no path is UNKNOWN. For example,
     * /x/intro.webp gives IMAGE, /x/anim.json gives LOTTIE, and /x/clip.MP4 gives UNKNOWN.
     */
    private fun determineFileType(uri: Uri): FileType {
        val path = uri.path ?: return FileType.UNKNOWN
        return when {
            path.endsWith(".png") || path.endsWith(".jpg") ||
                    path.endsWith(".jpeg") || path.endsWith(".webp") -> FileType.IMAGE

            path.endsWith(".json") -> FileType.LOTTIE
            path.endsWith(".mp4") -> FileType.VIDEO
            else -> FileType.UNKNOWN
        }
    }
}
