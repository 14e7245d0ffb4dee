/*
 * Dagger factory for OkHttpClient that fetches the AuthHeadersInterceptor from its provider on
 * every get() and builds a client through APIModule.provideOkHttpClient.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.interceptors.AuthHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Read only inside get(), so the interceptor is not built until a client is requested.
   */
  private final Provider<AuthHeadersInterceptor> authHeadersInterceptorProvider;

  public APIModule_ProvideOkHttpClientFactory(Provider<AuthHeadersInterceptor> authHeadersInterceptorProvider) {
    this.authHeadersInterceptorProvider = authHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(authHeadersInterceptorProvider.get());
  }

  public static APIModule_ProvideOkHttpClientFactory create(Provider<AuthHeadersInterceptor> authHeadersInterceptorProvider) {
    return new APIModule_ProvideOkHttpClientFactory(authHeadersInterceptorProvider);
  }

  /**
   * Each call runs the module's builder again, so two calls give two distinct clients.
   */
  public static OkHttpClient provideOkHttpClient(AuthHeadersInterceptor authHeadersInterceptor) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideOkHttpClient(authHeadersInterceptor));
  }
}
