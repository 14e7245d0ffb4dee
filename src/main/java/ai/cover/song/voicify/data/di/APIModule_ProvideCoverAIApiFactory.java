/*
 * Dagger factory for CoverAIApi: get() asks its provider for the Retrofit and passes it to
 * APIModule.provideCoverAIApi, so each call builds a new proxy. create() and the constructor do
 * the same thing, and the static provideCoverAIApi lets code that already has a Retrofit skip the
 * provider.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.api.CoverAIApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideCoverAIApiFactory implements Factory<CoverAIApi> {
  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideCoverAIApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoverAIApi get() {
    return provideCoverAIApi(retrofitProvider.get());
  }

  public static APIModule_ProvideCoverAIApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideCoverAIApiFactory(retrofitProvider);
  }

  public static CoverAIApi provideCoverAIApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideCoverAIApi(retrofit));
  }
}
