/*
 * Builds the network stack as singletons: the auth interceptor from FirebaseAuth, an OkHttpClient
 * that runs it on each request, a Retrofit on that client, and the CoverAIApi implementation made
 * from that Retrofit.
 */
package ai.cover.song.voicify.data.di

import ai.cover.song.voicify.data.source.network.api.CoverAIApi
import ai.cover.song.voicify.data.source.network.factory.EnumConverterFactory
import ai.cover.song.voicify.data.source.network.interceptors.AuthHeadersInterceptor

import com.google.firebase.auth.FirebaseAuth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object APIModule {

    /**
     * The API's base URL is the system property voicify.api.url; by default the stand-in of
     * stubs/ on this machine (see README).
     */
    private val baseUrl: String
        get() = System.getProperty("voicify.api.url") ?: "http://127.0.0.1:8080/"

    @Provides
    @Singleton
    fun provideAuthInterceptor(firebaseAuth: FirebaseAuth) = AuthHeadersInterceptor(firebaseAuth)

    @Provides
    @Singleton
    fun provideOkHttpClient(authHeadersInterceptor: AuthHeadersInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authHeadersInterceptor).build()

    /**
     * A base URL whose path does not end in "/" makes Retrofit throw IllegalArgumentException
     * here; converter factories are asked in the order added, so Gson gets first pick of each type
     * before EnumConverterFactory.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(EnumConverterFactory())
        .build()

    /**
     * retrofit.create returns a proxy that turns each CoverAIApi call into an HTTP request.
     */
    @Provides
    @Singleton
    fun provideCoverAIApi(retrofit: Retrofit): CoverAIApi = retrofit.create(CoverAIApi::class.java)
}
