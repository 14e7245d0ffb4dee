/*
 * Loads Firebase Remote Config by suspending on each task in turn.
 */
package com.prilario.kit.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await

open class BaseRemoteConfigRepository(
    protected val firebaseRemoteConfig: FirebaseRemoteConfig
) : IBaseRemoteConfigRepository {

    override suspend fun fetchData(resourceId: Int?): Boolean {
        // The defaults are awaited first, so they are in place before fetched values are
        // activated; a null resourceId skips this step.
        resourceId?.let { firebaseRemoteConfig.setDefaultsAsync(it).await() }
        return firebaseRemoteConfig.fetchAndActivate().await()
    }
}
