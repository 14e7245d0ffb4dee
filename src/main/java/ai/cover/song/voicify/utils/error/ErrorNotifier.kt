/*
 * Broadcasts notifications to errorFlow collectors; with no replay or buffer, notify waits for
 * every collector, and a value sent with none is lost.
 */
package ai.cover.song.voicify.utils.error

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ErrorNotifier {

    private val flow = MutableSharedFlow<ErrorNotification>()
    val errorFlow: SharedFlow<ErrorNotification> = flow.asSharedFlow()

    suspend fun notify(error: ErrorNotification) {
        flow.emit(error)
    }
}
