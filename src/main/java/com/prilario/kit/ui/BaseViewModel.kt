package com.prilario.kit.ui

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigation requests that a BaseFragment showing this view model carries out. Each request is
 * delivered once, to the fragment on screen.
 */
abstract class BaseViewModel : ViewModel() {

    private val navigationRequests = Channel<NavDirections?>(Channel.UNLIMITED)

    /** Directions to follow, or null to go back. */
    val navigation: Flow<NavDirections?> = navigationRequests.receiveAsFlow()

    fun navigate(directions: NavDirections) {
        navigationRequests.trySend(directions)
    }

    fun navigateBack() {
        navigationRequests.trySend(null)
    }
}
