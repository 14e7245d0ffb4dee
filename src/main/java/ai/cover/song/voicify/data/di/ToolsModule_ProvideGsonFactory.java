/*
 * Stateless Dagger factory for Gson: get() delegates to ToolsModule.provideGson and rejects null.
 * create() returns one shared factory, which the holder class builds on first use.
 */
package ai.cover.song.voicify.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ToolsModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final ToolsModule_ProvideGsonFactory INSTANCE = new ToolsModule_ProvideGsonFactory();
  }
}
