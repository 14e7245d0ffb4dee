package com.prilario.kit.remote_config

interface IBaseRemoteConfigRepository {
    /**
     * Sets the defaults from the XML resource resourceId when one is given, then fetches and
     * activates; true when fetched values were activated.
     */
    suspend fun fetchData(resourceId: Int?): Boolean
}
