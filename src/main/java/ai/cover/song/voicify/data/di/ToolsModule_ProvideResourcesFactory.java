/*
 * Dagger factory for Resources: get() takes the Application from its provider and returns its
 * resources through ToolsModule.provideResources, throwing on a null result. It holds a provider,
 * so create() builds a new factory on each call instead of sharing one.
 */
package ai.cover.song.voicify.data.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ToolsModule_ProvideResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched on each get(), not stored by the factory.
    return provideResources(applicationProvider.get());
  }

  public static ToolsModule_ProvideResourcesFactory create(Provider<Application> applicationProvider) {
    return new ToolsModule_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideResources(application));
  }
}
