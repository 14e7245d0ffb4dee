/*
 * Holds the dispatcher for blocking work, Dispatchers.IO unless a caller passes another.
 */
package ai.cover.song.voicify.data.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatchersProvider(val io: CoroutineDispatcher = Dispatchers.IO)
