/*
 * Supplies KeyModule's true flag as a Dagger Factory; create returns one shared instance held in a
 * holder class, which works because the factory has no state.
 */
package ai.cover.song.voicify.ui.presentation.rating;

import dagger.internal.Factory;

public final class RatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes INSTANCE thread-safely the first time InstanceHolder is accessed, with
     * no explicit locking.
     */
    private static final RatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
