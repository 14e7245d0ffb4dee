/*
 * Provides the covers, custom-voices and voices mappers, each constructed with no arguments and
 * scoped @Singleton, so every consumer of a mapper type shares one instance. None of them depends
 * on other bindings.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper
import ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper
import ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {

    @Provides
    @Singleton
    fun provideCoversMapper(): CoversEntityMapper = CoversEntityMapper()

    @Provides
    @Singleton
    fun provideCustomVoicesMapper(): CustomVoicesMapper = CustomVoicesMapper()

    @Provides
    @Singleton
    fun provideVoicesMapper(): VoicesEntityMapper = VoicesEntityMapper()
}
