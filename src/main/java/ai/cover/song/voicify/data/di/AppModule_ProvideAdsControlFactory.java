/*
 * A stateless Dagger factory for AdsControl: get and the static provideAdsControl both ask
 * AppModule.INSTANCE on every call, and create always returns one shared factory.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.utils.AdsControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAdsControlFactory implements Factory<AdsControl> {
  @Override
  public AdsControl get() {
    return provideAdsControl();
  }

  public static AppModule_ProvideAdsControlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsControl provideAdsControl() {
    // Throws NullPointerException if AppModule.INSTANCE.provideAdsControl() returns null, because a
    // @Provides result must not be null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdsControl());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAdsControlFactory INSTANCE = new AppModule_ProvideAdsControlFactory();
  }
}
