package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.utils.AdsControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class AppModule_ProvideIntHolderFactory implements Factory<AdsControl> {
  @Override
  public AdsControl get() {
    return provideIntHolder();
  }

  public static AppModule_ProvideIntHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsControl provideIntHolder() {
    // Throws NullPointerException if AppModule.INSTANCE.provideIntHolder() returns null, because a
    // @Provides result must not be null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIntHolder());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIntHolderFactory INSTANCE = new AppModule_ProvideIntHolderFactory();
  }
}
