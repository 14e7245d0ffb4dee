/*
 * Dagger factory for Retrofit: get() pulls an OkHttpClient from its provider and hands it to
 * APIModule.provideRetrofit, which reads the voicify.api.url property at that moment. Nothing is
 * cached here, so every get() yields a new Retrofit.
 */
package ai.cover.song.voicify.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public APIModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static APIModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new APIModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
