/*
 * Initializes the OneSignal SDK with the application context at app startup through
 * androidx.startup, with no other initializers required to run first.
 */
package ai.cover.song.voicify.initializers

import android.content.Context

import androidx.startup.Initializer

import com.onesignal.OneSignal

class OneSignalInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        OneSignal.initWithContext(context, appId = "YOUR_ONESIGNAL_APP_ID")
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
