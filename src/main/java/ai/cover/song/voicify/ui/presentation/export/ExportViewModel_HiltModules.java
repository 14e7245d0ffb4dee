/*
 * Registers ExportViewModel with Dagger under one lazy class key in two maps: once as a ViewModel
 * entry and once as a Boolean flag set to true.
 */
package ai.cover.song.voicify.ui.presentation.export;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExportViewModel_HiltModules {
  private ExportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExportViewModel.class)
    public abstract ViewModel binds(ExportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true; the key's presence in this map is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
