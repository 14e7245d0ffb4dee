/*
 * Helpers that collect a Flow on the main dispatcher only while the lifecycle is at least STARTED,
 * since flowWithLifecycle uses that state by default. The extension functions do the work. The
 * plain functions take the owner as a parameter and delegate to them.
 */
package com.prilario.kit.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each value is handled in full; a new value waits until block finishes.
 */
fun < T> Fragment.collectWhenStarted(flow : Flow<T>,block: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // Here lifecycle is the fragment's own lifecycle, while the scope is the view's.
        flow.flowWithLifecycle(lifecycle).onEach {
            block(it)
        }.collect()
    }
}

fun <T> AppCompatActivity.collectLatestWhenStarted(flow:Flow<T>,block:suspend (T)->Unit): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
        // collectLatest cancels a running block when a newer value arrives.
        flow.flowWithLifecycle(lifecycle)
            .collectLatest(block)
    }
}

fun <T> Fragment.collectLatestWhenStarted(flow:Flow<T>,block:suspend (T)->Unit): Job {
    return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        flow.flowWithLifecycle(lifecycle)
            .collectLatest(block)
    }
}

fun <T1,T2,Result> Fragment.combineFlowCollect(flow1: Flow<T1>, flow2: Flow<T2>, onCombine: (T1,T2)->Result, block: suspend (Result) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // combine emits only after both flows have emitted once, then on each later emission of
        // either.
        flow1.combine(flow2){f1,f2->
            onCombine(f1,f2)}
            .flowWithLifecycle(lifecycle)
            .collectLatest { block(it) }
    }
}

/**
 * JvmName avoids a JVM signature clash with the extension function, which compiles to the same
 * static parameters.
 */
@JvmName("collectLatestWhenStartedIn")
fun <T> collectLatestWhenStarted(owner: AppCompatActivity, flow: Flow<T>, block: suspend (T) -> Unit) {
    owner.collectLatestWhenStarted(flow, block)
}

@JvmName("collectLatestWhenStartedIn")
fun <T> collectLatestWhenStarted(owner: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) {
    owner.collectLatestWhenStarted(flow, block)
}

@JvmName("combineFlowCollectIn")
fun <T1, T2, Result> combineFlowCollect(
    owner: Fragment, flow1: Flow<T1>, flow2: Flow<T2>, onCombine: (T1, T2) -> Result, block: suspend (Result) -> Unit
) {
    owner.combineFlowCollect(flow1, flow2, onCombine, block)
}
