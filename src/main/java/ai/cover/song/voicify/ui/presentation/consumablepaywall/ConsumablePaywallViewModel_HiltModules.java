/*
 * Registers ConsumablePaywallViewModel with Dagger under one lazy class key twice: once as a
 * ViewModel map entry and once as a flag in a Boolean map.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsumablePaywallViewModel_HiltModules {
  private ConsumablePaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsumablePaywallViewModel.class)
    public abstract ViewModel binds(ConsumablePaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true; only the presence of this key in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsumablePaywallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
