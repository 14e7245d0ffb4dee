/*
 * Dagger factory with no inputs: get() returns a new CoversEntityMapper from
 * MappersModule.provideCoversMapper on every call, and create() returns the single factory held in
 * InstanceHolder.
 */
package ai.cover.song.voicify.data.di;

import ai.cover.song.voicify.data.source.network.mappers.CoversEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideCoversMapperFactory implements Factory<CoversEntityMapper> {
  @Override
  public CoversEntityMapper get() {
    return provideCoversMapper();
  }

  public static MappersModule_ProvideCoversMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoversEntityMapper provideCoversMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideCoversMapper());
  }

  /**
   * The JVM builds this holder's INSTANCE once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideCoversMapperFactory INSTANCE = new MappersModule_ProvideCoversMapperFactory();
  }
}
