/*
 * Dagger factory that builds an AuthHeadersInterceptor through APIModule.provideAuthInterceptor,
 * pulling FirebaseAuth from its provider only when get() is called. It keeps no instance, so each
 * get() yields a fresh interceptor; a single shared interceptor relies on the @Singleton scope of
 * the binding, not on this class.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.interceptors.AuthHeadersInterceptor;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIModule_ProvideAuthInterceptorFactory implements Factory<AuthHeadersInterceptor> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public APIModule_ProvideAuthInterceptorFactory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public AuthHeadersInterceptor get() {
    return provideAuthInterceptor(firebaseAuthProvider.get());
  }

  public static APIModule_ProvideAuthInterceptorFactory create(Provider<FirebaseAuth> firebaseAuthProvider) {
    return new APIModule_ProvideAuthInterceptorFactory(firebaseAuthProvider);
  }

  public static AuthHeadersInterceptor provideAuthInterceptor(FirebaseAuth firebaseAuth) {
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideAuthInterceptor(firebaseAuth));
  }
}
