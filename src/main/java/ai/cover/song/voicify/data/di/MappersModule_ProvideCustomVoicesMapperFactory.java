/*
 * Dagger factory with no inputs for CustomVoicesMapper: each get() calls
 * MappersModule.provideCustomVoicesMapper and so constructs a new mapper, while create() always
 * returns the same factory.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.mappers.CustomVoicesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideCustomVoicesMapperFactory implements Factory<CustomVoicesMapper> {
  @Override
  public CustomVoicesMapper get() {
    return provideCustomVoicesMapper();
  }

  public static MappersModule_ProvideCustomVoicesMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomVoicesMapper provideCustomVoicesMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideCustomVoicesMapper());
  }

  /**
   * Class initialization runs on the first create() call and builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideCustomVoicesMapperFactory INSTANCE = new MappersModule_ProvideCustomVoicesMapperFactory();
  }
}
