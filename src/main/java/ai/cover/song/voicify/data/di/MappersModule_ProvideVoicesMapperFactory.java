/*
 * Supplies the VoicesEntityMapper from MappersModule; get() and the static provideVoicesMapper
 * both call the module and fail on a null result through checkNotNullFromProvides.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.mappers.VoicesEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideVoicesMapperFactory implements Factory<VoicesEntityMapper> {
  @Override
  public VoicesEntityMapper get() {
    return provideVoicesMapper();
  }

  public static MappersModule_ProvideVoicesMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoicesEntityMapper provideVoicesMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideVoicesMapper());
  }

  /**
   * The factory has no state, so create() hands out one shared instance, which the JVM builds when
   * create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideVoicesMapperFactory INSTANCE = new MappersModule_ProvideVoicesMapperFactory();
  }
}
