/*
 * Returns KeyModule's constant true as a boxed Boolean from a single shared factory object that
 * has no state.
 */
package ai.cover.song.voicify.ui.presentation.export;

import dagger.internal.Factory;

public final class ExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
