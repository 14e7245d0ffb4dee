/*
 * Registers CreationViewModel with Dagger twice under one lazy class key: as an entry in a
 * ViewModel map and as a true flag in a Boolean map.
 */
package ai.cover.song.voicify.ui.presentation.creation_flow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreationViewModel_HiltModules {
  private CreationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding makes the injected CreationViewModel serve directly as the ViewModel
     * entry, with no extra code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreationViewModel.class)
    public abstract ViewModel binds(CreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true whose only purpose is to mark the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
