/*
 * Runs the onboarding flow. A pager shows image, video or Lottie pages, and the last page becomes
 * a paywall when the view model enables it. Pages and products come from view model flows
 * collected in observeValues. The fragment sends page changes and product choices back to the
 * shared view model, which emits the next state. setupUi must create the adapter before
 * observeValues starts collecting, since isLastPage reads its item count. A purchase or a
 * dismissal ends in MainActivity replacing the host activity.
 */
package ai.cover.song.voicify.ui.presentation.onboarding

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentOnboardingBinding
import ai.cover.song.voicify.ui.presentation.main.MainActivity
import ai.cover.song.voicify.utils.enums.FileType
import ai.cover.song.voicify.utils.enums.PaywallTheme
import ai.cover.song.voicify.utils.extensions.openUrl
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.adapty.Adapty
import com.adapty.models.AdaptyPeriodUnit
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.subscription.productView.ProductView
import com.prilario.kit.ui.subscription.productView.setupProductSelection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<FragmentOnboardingBinding, OnBoardingViewModel>() {

    /**
     * Scoped to the host activity, so page position and product selection survive recreation of
     * this fragment's view.
     */
    override val viewModel: OnBoardingViewModel by activityViewModels()

    private lateinit var adapter: OnboardingImagesAdapter
    /**
     * Kept so handleBackButton can remove the previous callback before it adds a new one, leaving
     * one back handler at a time.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Kept so setUpViewPager can unregister the callback from an earlier imagesUris emission.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding
        get() = FragmentOnboardingBinding::inflate

    override fun setupUi() {
        super.setupUi()
        adapter = OnboardingImagesAdapter()
        initClickedListeners()
        observeValues()
        viewModel.analyticsRepository.onBoardingAppeared()
    }

    private fun observeValues() = with(binding) {
        collectLatestWhenStarted(viewModel.isPremium) { isPremium ->
            if (isPremium)
                // Finishes the host activity too, so back from the main screen doesn't return here.
                makeAnIntent()
        }
        collectLatestWhenStarted(viewModel.currentPagePosition) { pagePosition ->
            onboardingViewpager.setCurrentItem(pagePosition)
            setCurrentDot(pagePosition)
            // isLastPage also reports the result to the view model through isLastScreen. The next
            // button reads that flag from viewModel.isLastPage.
            if (isLastPage(pagePosition) && viewModel.isPaywallEnabled) {
                showLastPageViews()
                val defaultPaywallFooterText = requireContext().getString(R.string.subscribe_now)
                // Uses the footer text of the selected product in the current locale, or the
                // default subscribe string when no product is selected or it has no footer text.
                onboardingNextText.text =
                    viewModel.productSelection.value?.footerButtonText?.localizedString(
                        requireContext()
                    ) ?: defaultPaywallFooterText
                // Each page emission replaces the back callback. On the paywall page, back does
                // nothing until canContinueWithBasic has revealed the close button.
                handleBackButton {
                    if (onboardingCloseButton.isVisible)
                        makeAnIntent()
                }
            } else {
                hideLastPageViews()
                onboardingNextText.text = requireContext().getString(R.string.next)
                handleBackButton {
                    backButtonClicked()
                }
            }
        }

        // Repeats the last-page setup because the product selection can arrive after the page
        // emission. Without this, the paywall text could keep the value from before any product
        // was chosen.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) {
            if (isLastPage(viewModel.currentPagePosition.value) && viewModel.isPaywallEnabled) {
                showLastPageViews()
                val defaultPaywallFooterText = requireContext().getString(R.string.subscribe_now)
                onboardingNextText.text =
                    viewModel.productSelection.value?.footerButtonText?.localizedString(
                        requireContext()
                    ) ?: defaultPaywallFooterText
            }
            // Marks the selected product among the ProductViews that onPaywallRetrieved added to
            // productsLayout.
            setupProductSelection(productsLayout, it)
            setOnboardingCurrentSubscriptionPrice(it)
        }
        // Each URI is classified by its path suffix. URIs of unknown type are dropped, so the page
        // count can be lower than the URI count.
        collectLatestWhenStarted(viewModel.imagesUris) { listUris ->
            val items = mutableListOf<OnboardingImagesAdapter.OnboardingItem>()
            for (uri in listUris) {
                when (determineFileType(uri)) {
                    FileType.IMAGE -> items.add(OnboardingImagesAdapter.OnboardingItem.Image(uri))

                    FileType.VIDEO -> items.add(OnboardingImagesAdapter.OnboardingItem.Video(uri))

                    FileType.LOTTIE -> items.add(
                        OnboardingImagesAdapter.OnboardingItem.LottieAnimation(
                            uri
                        )
                    )

                    else -> Unit
                }
            }
            // Attaches the adapter and re-registers the page callback on every emission before the
            // new items are set.
            setUpViewPager()
            adapter.setItems(items)
        }
    }

    /**
     * The callback is added with this fragment as lifecycle owner, so the dispatcher drops it when
     * the fragment is destroyed. Its enabled flag is always true, so it consumes every back press
     * while the fragment is started.
     */
    private fun handleBackButton(action: () -> Unit) {
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    action()
                }
            }.also { backCallback = it }
        )
    }


    /**
     * Builds the price line under the products. A null product or missing fields reach getString
     * as null arguments, and a missing period unit falls back to the day string.
     */
    private fun setOnboardingCurrentSubscriptionPrice(adaptyProduct: AdaptyProduct?) =
        with(binding) {
            val productDetails = adaptyProduct?.product?.productDetails
            val price = adaptyProduct?.product?.price?.amount
            val currency = adaptyProduct?.product?.price?.currencyCode
            val unit =
                adaptyProduct?.product?.subscriptionDetails?.subscriptionPeriod?.unit?.parseSubscriptionPeriod()
            val period =
                adaptyProduct?.product?.subscriptionDetails?.subscriptionPeriod?.numberOfUnits
            // No offer id on the first offer is treated as "no trial". That case shows price,
            // currency and unit. Otherwise the trial string gets the number of period units, the
            // unit, the currency, the price and the unit again. For example, a one-month plan
            // passes 1 and the month string.
            if (productDetails?.subscriptionOfferDetails?.first()?.offerId.isNullOrEmpty()) {
                productDescription.text = getString(
                    R.string.none_trial_price,
                    price,
                    currency,
                    getString(unit ?: R.string.day)
                )
            } else {
                productDescription.text = getString(
                    R.string.try_free_price,
                    period,
                    getString(unit ?: R.string.day),
                    currency,
                    price,
                    getString(unit ?: R.string.day)
                )
            }
        }

    private fun initClickedListeners() = with(binding) {
        onboardingPrivacyPolicyTv.setOnClickListener { privacyPolicyLayoutClicked() }
        onboardingRestoreTv.setOnClickListener { viewModel.restorePurchase() }
        termsOfUseTv.setOnClickListener { termsOfUseLayoutClicked() }
        subscriptionTv.setOnClickListener { subscriptionsLayoutClicked() }
        // Does the same as makeAnIntent, but logs a dismissal first.
        onboardingCloseButton.setOnClickListener {
            viewModel.analyticsRepository.onBoardingDismissed()
            val intent = Intent(
                requireContext(),
                MainActivity::class.java
            )
            requireContext().startActivity(intent)
            requireActivity().finish()
        }
        onboardingNextLayout.setOnClickListener {

            // The purchase uses defaultProduct, not productSelection. Which product ends up in
            // defaultProduct depends on the view model.
            val product = viewModel.defaultProduct.value
            if (viewModel.isLastPage.value) {
                // When there is no product or the paywall is disabled, the last page skips the
                // purchase and goes straight to the main screen.
                if (product != null && viewModel.isPaywallEnabled) {
                    viewModel.analyticsRepository.purchaseIntended(product.product.paywallName)
                    viewModel.analyticsRepository.onPurchaseTapped(
                        product.product.vendorProductId,
                        product.product.paywallName
                    )
                    viewModel.makePurchase(product)
                } else {
                    makeAnIntent()
                }
            } else {
                nextClicked()
            }
        }
    }


    override fun onPaywallRetrieved(paywall: AdaptyPaywall) = with(binding) {

        // Any theme value other than the dark one, unknown values included, gives the light theme.
        val isDarkTheme = paywall.pwTheme.let {
            when (it) {
                PaywallTheme.DARK.theme -> true
                PaywallTheme.LIGHT.theme -> false
                else -> false
            }
        }
        setPaywallTheme(isDarkTheme)
        adapter.setTheme(isDarkTheme)
        val titles = paywall.contentValue?.map {
            it.titleValue
        }
        val subtitles = paywall.contentValue?.map {
            it.subtitleValue
        }
        // Missing content gives empty title and subtitle lists, not null.
        adapter.setTitles(titles ?: listOf())
        adapter.setSubTitles(subtitles ?: listOf())

        val productViews = paywall.products.map { product ->
            ProductView(requireContext()).apply {
                id = View.generateViewId()
                setBackgroundResources(
                    backgroundResource = R.drawable.shape_rounded_background_outline,
                    selectedBackgroundResource = R.drawable.shape_rounded_background,
                    promotionBackgroundResource = R.drawable.shape_try_free_bg,
                    discountBackgroundResource = R.drawable.shape_promo_bg
                )
                setStringResources(
                    productOfferPriceTextResId = R.string.product_offer_price,
                    offerTextResId = R.string.offer_title_text,
                    discountRateTextResId = R.string.discount_rate_text
                )

                // A tap on the view reports its product to the view model, which emits a new
                // productSelection.
                setProduct(
                    product,
                    textColorByTheme = isDarkTheme
                ) { _, adaptyProduct ->
                    viewModel.selectProduct(adaptyProduct)
                }
                // Preselects the product whose vendor id matches the paywall default. If none
                // matches, nothing is selected here.
                if (product.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(product)
                }
            }
        }
        // Clears views from an earlier paywall, so a second call does not duplicate the product
        // rows.
        productsLayout.removeAllViews()
        productViews.forEach { productsLayout.addView(it) }
        Adapty.logShowPaywall(paywall.parentPaywall)
        viewModel.analyticsRepository.polymorphicSubscriptionShown(paywall.parentPaywall.id)
    }

    override fun onDestroyView() {
        // Recycles the pages, which releases their video players.
        binding.onboardingViewpager.adapter = null
        super.onDestroyView()
    }

    /**
     * Guarded by isAdded, because this can be called when the fragment is no longer attached and
     * binding would then be unusable. A visible close button also lets back leave the paywall
     * page.
     */
    override fun canContinueWithBasic() {
        if (isAdded) {
            binding.onboardingCloseButton.isVisible = true
        }
    }

    private fun setPaywallTheme(isDarkTheme: Boolean) = with(binding) {
        // These text views switch between white and black with the theme. The products carry their
        // own theme flag, set in setProduct.
        val textViews = listOf(
            subscriptionTv,
            termsOfUseTv,
            onboardingRestoreTv,
            onboardingPrivacyPolicyTv,
            productDescription
        )

        if (isDarkTheme) {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            onboardingNextLayout.setBackgroundResource(R.drawable.shape_premium_button_dark)
            dotsIndicator.selectedDotColor = ContextCompat.getColor(requireContext(), R.color.orange)

            textViews.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            onboardingNextLayout.setBackgroundResource(R.drawable.shape_premium_button)
            dotsIndicator.selectedDotColor = ContextCompat.getColor(requireContext(), R.color.black)
            textViews.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }


    /**
     * The dots indicator is bound to the pager again on each call.
     */
    private fun setUpViewPager() = with(binding) {
        onboardingViewpager.adapter = adapter
        dotsIndicator.setViewPager2(onboardingViewpager)
        // Replaces the callback of an earlier emission, so each page change is reported once.
        pageChangeCallback?.let { onboardingViewpager.unregisterOnPageChangeCallback(it) }
        onboardingViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The selected page goes to the view model. Its currentPagePosition emission then
            // drives the dots, the footer text and the back handler in observeValues.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(viewModel.currentPagePosition.value)
                viewModel.onPageChanged(position)
            }
        }.also { pageChangeCallback = it })
    }

    private fun isLastPage(position: Int): Boolean {
        // With no pages yet, no position counts as last, so the paywall cannot appear before
        // content loads. For example, with 4 items only position 3 is last.
        if (adapter.itemCount == 0) return false
        val isLastPage = position == adapter.itemCount - 1
        viewModel.isLastScreen(isLastPage)
        return isLastPage
    }

    private fun setCurrentDot(dotIndex: Int) {
        // Only the child at dotIndex is selected. An index outside the indicator's children clears
        // all of them.
        for (i in 0 until binding.dotsIndicator.childCount) {
            binding.dotsIndicator[i].isSelected = i == dotIndex
        }
    }

    private fun privacyPolicyLayoutClicked() {
        context?.openUrl("https://coverapp.example/privacy")
    }

    private fun termsOfUseLayoutClicked() {
        context?.openUrl("https://coverapp.example/terms")
    }

    private fun subscriptionsLayoutClicked() {
        context?.openUrl("https://coverapp.example/subscription")
    }

    /**
     * Reports the page as it was before the move. ViewPager2 clamps the target, so on the last
     * page the pager stays put and the dot is left unchanged. For example, page 1 of 4 moves to
     * page 2 and selects dot 2.
     */
    private fun nextClicked() = with(binding) {
        val viewPager = onboardingViewpager
        val currentPage = viewPager.currentItem
        viewModel.onPageChanged(currentPage)
        viewPager.setCurrentItem(currentPage + 1, true)
        dotsIndicator.apply {
            if (currentPage < adapter.itemCount - 1) {
                setCurrentDot(currentPage + 1)
            }
        }

    }

    /**
     * Mirrors nextClicked. On page 0 the target of -1 is clamped to 0, so the pager stays on the
     * first page.
     */
    internal fun backButtonClicked() = with(binding) {
        val viewPager = onboardingViewpager
        val currentPage = viewPager.currentItem
        viewModel.onPageChanged(currentPage)
        viewPager.setCurrentItem(currentPage - 1, true)
        dotsIndicator.apply {
            if (currentPage > 0) {
                setCurrentDot(currentPage - 1)
            }
        }
    }

    private fun showLastPageViews() = with(binding) {
        // Uses invisible rather than gone, so the layout keeps its space and the footer does not
        // shift between pages.
        productDescription.isInvisible = false
        productsLayout.isInvisible = false
    }

    private fun hideLastPageViews() = with(binding) {
        productDescription.isInvisible = true
        productsLayout.isInvisible = true
    }

    /**
     * Finishing the host activity takes onboarding off the back stack.
     */
    internal fun makeAnIntent() {
        val intent = Intent(
            requireContext(),
            MainActivity::class.java
        )
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    /**
     * UNKNOWN shares the day string with DAY, so every unit maps to a string resource.
     */
    fun AdaptyPeriodUnit.parseSubscriptionPeriod(): Int =
        when (this) {
            AdaptyPeriodUnit.UNKNOWN, AdaptyPeriodUnit.DAY -> R.string.day
            AdaptyPeriodUnit.MONTH -> R.string.month
            AdaptyPeriodUnit.WEEK -> R.string.week
            AdaptyPeriodUnit.YEAR -> R.string.year
        }

    private fun determineFileType(uri: Uri): FileType {
        // A null path becomes an empty string and is classified as UNKNOWN. The suffix match is
        // case-sensitive, so a path ending in ".PNG" is also UNKNOWN.
        val path = uri.path ?: ""
        return when {
            path.endsWith(".png") -> FileType.IMAGE
            path.endsWith(".json") -> FileType.LOTTIE
            path.endsWith(".mp4") -> FileType.VIDEO
            else -> FileType.UNKNOWN
        }
    }

}
