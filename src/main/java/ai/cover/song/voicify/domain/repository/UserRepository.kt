package ai.cover.song.voicify.domain.repository

import ai.cover.song.voicify.data.source.network.responses.my_ledger.MyLedgerResponse

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing user's balance and ledger consumption.
 */
interface UserRepository {
    /**
     * Flow of current user balance.
     */
    fun getCurrentBalance(): Flow<Int?>

    /**
     * Consume balance for a purchase.
     */
    suspend fun consumeBalanceForPurchase()

    /**
     * Update user's balance with new value.
     *
     * @param balance New balance value to store
     */
    suspend fun updateBalance(balance: Int)

    /**
     * Refresh user balance from backend.
     *
     * @return Updated MyLedgerResponse
     */
    suspend fun refreshBalance(): MyLedgerResponse
}
