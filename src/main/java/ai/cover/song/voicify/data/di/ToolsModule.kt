/*
 * Hilt module in the singleton component that supplies shared utilities: an ErrorHandler, its
 * ErrorNotifier, one Gson, the application Resources and the app's SharedPreferences.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.utils.error.ErrorHandler
import ai.cover.song.voicify.utils.error.ErrorNotifier

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object ToolsModule {

    /**
     * This binding has no scope, unlike the others here: each injection point gets a new
     * ErrorHandler, built from whatever instances the graph supplies for its four dependencies.
     */
    @Provides
    fun provideErrorHandler(
        coroutineScope: CoroutineScope,
        resources: Resources,
        errorNotifier: ErrorNotifier,
        gson: Gson
    ): ErrorHandler = ErrorHandler(coroutineScope, resources, errorNotifier, gson)

    @Provides
    @Singleton
    fun provideErrorNotifier(): ErrorNotifier = ErrorNotifier()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    /**
     * The preferences file is named after the package name, and MODE_PRIVATE limits it to this
     * app's user id.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
