/*
 * Shows a paywall of one-time credit packs alongside the user's current credit balance, and buys
 * the selected pack. While the fragment is started it collects four view model flows: the ledger
 * fills the balance text, the paywall builds one product view per product, and both the product
 * selection and the default product rebind the buy button. A successful purchase refreshes the
 * balance before the fragment pops itself off the back stack. A failed purchase only shows a
 * toast.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall

import ai.cover.song.voicify.R
import ai.cover.song.voicify.databinding.FragmentIapPaywallBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.subscription.productView.ConsumableProductView
import com.prilario.kit.ui.subscription.productView.setupConsumableProductSelection
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint class ConsumablePaywallFragment : Hilt_ConsumablePaywallFragment<FragmentIapPaywallBinding, ConsumablePaywallViewModel>() {

    override val viewModel: ConsumablePaywallViewModel by viewModels<ConsumablePaywallViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIapPaywallBinding
        get() = FragmentIapPaywallBinding::inflate

    override fun setupUi() {
        listenForObservers()
        binding.closeButton.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun onPaywallRetrieved(paywall: AdaptyPaywall) {

    }

    override fun canContinueWithBasic() {

    }

    private fun listenForObservers() {
        // Null emissions are dropped, so the balance text keeps its last value until a real ledger
        // arrives.
        collectLatestWhenStarted(viewModel.myLedgerStateFlow.filterNotNull()) {
            binding.txtCurrentCredit.text = it.balance.toString()
        }
        // Each selection both marks the chosen view in the layout and rebinds the buy button, so
        // the button follows the latest tap.
        collectLatestWhenStarted(viewModel.productSelection.filterNotNull()) {
            binding.consumableProductsLayout.setupConsumableProductSelection(it)
            this@ConsumablePaywallFragment.setupProduct(it)
        }
        collectLatestWhenStarted(viewModel.adaptyPaywall.filterNotNull()) { paywall ->
            val productViews =
                paywall.products.map { product ->
                    ConsumableProductView(requireContext()).apply {
                        id = View.generateViewId()
                        setBackgroundResources(
                            R.drawable.shape_gradient_rounded,
                            R.drawable.shape_not_too_rounded
                        )
                        setColorResources(R.color.purple_orchid, R.color.lightWhite)
                        setStringResources(getString(R.string.iap_price_text, product.creditAmount.toString(), product.product.price.localizedString), product.title)
                        // The product whose vendor id matches the paywall default is selected
                        // while its view is built, so the buy button has a product before any tap.
                        if (product.product.vendorProductId == paywall.defaultProductId) viewModel.selectConsumableProduct(product)
                        setProduct(product) { _, selectedProduct ->
                            viewModel.selectConsumableProduct(selectedProduct)
                        }
                    }
                }
            // Clearing the layout first keeps a re-emitted paywall from stacking a second set of
            // product views.
            binding.consumableProductsLayout.removeAllViews()
            for (view in productViews) {
                binding.consumableProductsLayout
                    .addView(view)
            }
        }
        collectLatestWhenStarted(viewModel.defaultProduct.filterNotNull()) {
            setupProduct(it)
        }
    }

    private fun setupProduct(product: AdaptyProduct) {
        // Setting a new listener replaces the previous one, so only the most recently set-up
        // product is bought.
        binding.subscribeNowButton.setOnClickListener {
            viewModel.analyticsRepository.onPurchaseTapped(
                product.product.vendorProductId,
                paywallId = product.product.paywallName
            )
            // The callback gets the purchase result as a Boolean. The success toast and back
            // navigation wait for the balance update to finish, so the caller sees the new credit.
            viewModel.makePurchase(product) {
                if(it) {
                    showToast("updating balance..")
                    viewModel.updateBalance {
                        showToast(getString(R.string.purchased))
                        findNavController().popBackStack()
                    }
                }
                else showToast(getString(R.string.we_re_sorry_purchase_failed))
            }
        }
        binding.subscribeButtonText.text =
            product.footerButtonText.localizedString(requireContext())
    }

    override fun onBackPressed(): Boolean {
        // Navigation runs only while the close button is visible, and false is returned in both
        // cases.
        if(binding.closeButton.visibility == View.VISIBLE) viewModel.navigateBack()
        return false
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
