package com.prilario.kit.ui.subscription

import androidx.viewbinding.ViewBinding
import com.prilario.kit.adapty.models.AdaptyPaywall
import com.prilario.kit.extensions.collectLatestWhenStarted
import com.prilario.kit.ui.BaseFragment
import kotlinx.coroutines.flow.filterNotNull

/**
 * A paywall screen: once its view model's paywall has arrived, it is shown through
 * onPaywallRetrieved and the user may then go on without buying (canContinueWithBasic).
 */
abstract class BasePaywallFragment<VB : ViewBinding, VM : BaseSubscriptionViewModel> :
    BaseFragment<VB, VM>() {

    override fun setupUi() {
        collectLatestWhenStarted(viewModel.paywall.filterNotNull()) { paywall ->
            onPaywallRetrieved(paywall)
            canContinueWithBasic()
        }
    }

    abstract fun onPaywallRetrieved(paywall: AdaptyPaywall)

    abstract fun canContinueWithBasic()
}
