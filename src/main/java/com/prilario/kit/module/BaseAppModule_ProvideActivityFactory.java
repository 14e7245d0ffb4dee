/*
 * Creates IActivityProvider instances for the injection graph from an Application provider. get()
 * and the static provideActivity both route to BaseAppModule.provideActivity. Each get() call
 * builds and registers a new ActivityProvider, so having only one depends on how the holder of
 * this factory scopes it.
 */
package com.prilario.kit.module;

import android.app.Application;

import com.prilario.kit.IActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_ProvideActivityFactory implements Factory<IActivityProvider> {
  private final Provider<Application> applicationProvider;

  public BaseAppModule_ProvideActivityFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IActivityProvider get() {
    return provideActivity(applicationProvider.get());
  }

  public static BaseAppModule_ProvideActivityFactory create(
      Provider<Application> applicationProvider) {
    return new BaseAppModule_ProvideActivityFactory(applicationProvider);
  }

  public static IActivityProvider provideActivity(Application application) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BaseAppModule.INSTANCE.provideActivity(application));
  }
}
