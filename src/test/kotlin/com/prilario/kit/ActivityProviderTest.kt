package com.prilario.kit

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityProviderTest {

    @Test
    fun providesTheActivityInFrontUntilItIsDestroyed() {
        val provider = ActivityProvider(RuntimeEnvironment.getApplication())
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), provider.getActivity())

        first.pause()
        second.pause()
        first.resume()
        assertSame(first.get(), provider.getActivity())

        first.pause().stop().destroy()
        assertNull(provider.getActivity())
    }
}
