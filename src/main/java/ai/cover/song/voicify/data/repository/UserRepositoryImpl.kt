/*
 * Keeps the user's balance cached in PrefsStorage and exposes it as a Flow. Each API call through
 * CoverAIApi writes its returned balance into storage, so observers of getCurrentBalance see every
 * refresh or consumption.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.local.PrefsStorage
import ai.cover.song.voicify.data.source.network.api.CoverAIApi
import ai.cover.song.voicify.data.source.network.responses.my_ledger.MyLedgerResponse
import ai.cover.song.voicify.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl @Inject constructor(
    private val storage: PrefsStorage,
    private val coverAIApi: CoverAIApi
) : UserRepository {
    override fun getCurrentBalance(): Flow<Int?> = storage.currentBalance

    /**
     * Storage is written only after getMyLedger returns, so a thrown error leaves the cached
     * balance as it was.
     */
    override suspend fun refreshBalance(): MyLedgerResponse {
        val response = coverAIApi.getMyLedger()
        storage.setCurrentBalance(response.balance)
        return response
    }

    override suspend fun consumeBalanceForPurchase() {
        val response = coverAIApi.updateBalance("CONSUMABLE_PURCHASE", "")
        storage.setCurrentBalance(response.balance)
    }

    override suspend fun updateBalance(balance: Int) {
        storage.setCurrentBalance(balance)
    }
}
