/*
 * Dagger factory for SharedPreferences: get() pulls a Context from its provider and calls
 * ToolsModule.provideSharedPreferences, which opens the private preferences file named after the
 * package. A null result throws through checkNotNullFromProvides. The factory carries the context
 * provider, so each create() returns a new factory.
 */
package ai.cover.song.voicify.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ToolsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static ToolsModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new ToolsModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideSharedPreferences(context));
  }
}
