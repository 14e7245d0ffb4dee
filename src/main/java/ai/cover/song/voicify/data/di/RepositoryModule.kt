/*
 * Hilt module in the singleton component that maps each domain repository interface to its
 * data-layer implementation. The @Binds methods are abstract and have no body: Dagger routes each
 * request for the interface to the Impl class, which it must be able to build through an
 * injectable constructor. @Singleton on each binding means one shared instance for the application
 * component. The remote-config repository is the exception: the companion's @Provides method
 * builds it by hand from a FirebaseRemoteConfig that the graph must supply.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.repository.AnalyticsRepositoryImpl
import ai.cover.song.voicify.data.repository.ConsumablePaywallRepositoryImpl
import ai.cover.song.voicify.data.repository.CoversAIRepositoryImpl
import ai.cover.song.voicify.data.repository.ExportRepositoryImpl
import ai.cover.song.voicify.data.repository.GenericSubscriptionRepositoryImpl
import ai.cover.song.voicify.data.repository.OnBoardingSubscriptionRepositoryImpl
import ai.cover.song.voicify.data.repository.RecordingRepositoryImpl
import ai.cover.song.voicify.data.repository.RemoteConfigRepositoryImpl
import ai.cover.song.voicify.data.repository.UserRepositoryImpl
import ai.cover.song.voicify.data.repository.VoiceSubscriptionRepositoryImpl
import ai.cover.song.voicify.domain.repository.AnalyticsRepository
import ai.cover.song.voicify.domain.repository.ConsumablePaywallRepository
import ai.cover.song.voicify.domain.repository.CoversAIRepository
import ai.cover.song.voicify.domain.repository.ExportRepository
import ai.cover.song.voicify.domain.repository.GenericSubscriptionRepository
import ai.cover.song.voicify.domain.repository.OnBoardingSubscriptionRepository
import ai.cover.song.voicify.domain.repository.RecordingRepository
import ai.cover.song.voicify.domain.repository.RemoteConfigRepository
import ai.cover.song.voicify.domain.repository.UserRepository
import ai.cover.song.voicify.domain.repository.VoiceSubscriptionRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAnalyticsRepository(impl: AnalyticsRepositoryImpl): AnalyticsRepository

    /**
     * The method name says Consumable rather than ConsumablePaywall; Dagger looks only at the
     * parameter and return types, so the name has no effect on the binding.
     */
    @Binds
    @Singleton
    abstract fun bindConsumableRepository(impl: ConsumablePaywallRepositoryImpl): ConsumablePaywallRepository

    @Binds
    @Singleton
    abstract fun bindCoversAIRepository(impl: CoversAIRepositoryImpl): CoversAIRepository

    @Binds
    @Singleton
    abstract fun bindExportRepository(impl: ExportRepositoryImpl): ExportRepository

    @Binds
    @Singleton
    abstract fun bindGenericSubscriptionRepository(impl: GenericSubscriptionRepositoryImpl): GenericSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindOnBoardingSubscriptionRepository(
        impl: OnBoardingSubscriptionRepositoryImpl
    ): OnBoardingSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindRecordingRepository(impl: RecordingRepositoryImpl): RecordingRepository

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindVoiceSubscriptionRepository(impl: VoiceSubscriptionRepositoryImpl): VoiceSubscriptionRepository

    companion object {

        /**
         * The implementation is constructed here rather than bound, so any new constructor
         * parameter of RemoteConfigRepositoryImpl must be added to this method by hand.
         */
        @Provides
        @Singleton
        fun providesRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfigRepository =
            RemoteConfigRepositoryImpl(firebaseRemoteConfig)
    }
}
