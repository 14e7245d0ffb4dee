/*
 * Registers itself for every activity lifecycle event of the application as soon as it is
 * constructed. It keeps the most recently created or resumed activity through a weak reference, so
 * getActivity() returns null once that activity is destroyed or collected.
 */
package com.prilario.kit

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * Tracks the activity in front, so purchases can be started from a repository.
 */
class ActivityProvider(application: Application) : IActivityProvider,
    Application.ActivityLifecycleCallbacks {

    private var current = WeakReference<Activity>(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun getActivity(): Activity? = current.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one held; if a newer activity was created
        // first, it stays current.
        if (current.get() === activity) current.clear()
    }
}
