/*
 * Provides the application-wide IActivityProvider as a singleton, so a single ActivityProvider
 * registers lifecycle callbacks for the whole app.
 */
package com.prilario.kit.module

import android.app.Application

import com.prilario.kit.ActivityProvider
import com.prilario.kit.IActivityProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BaseAppModule {

    @Provides
    @Singleton
    fun provideActivity(application: Application): IActivityProvider = ActivityProvider(application)
}
