package ai.cover.song.voicify.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    @Provides
    fun providesDispatcherProvider(): CoroutineDispatchersProvider = CoroutineDispatchersProvider()

    /**
     * Lives as long as the app; one failing child does not cancel the others.
     */
    @Provides
    @Singleton
    fun providesApplicationScope(dispatchers: CoroutineDispatchersProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.io)
}
