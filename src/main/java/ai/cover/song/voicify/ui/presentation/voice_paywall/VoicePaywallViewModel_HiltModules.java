/*
 * Registers VoicePaywallViewModel in two maps keyed by its class. One maps the class to the
 * ViewModel binding, and the other maps it to a constant true flag.
 */
package ai.cover.song.voicify.ui.presentation.voice_paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoicePaywallViewModel_HiltModules {
  private VoicePaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel, so a lookup by VoicePaywallViewModel.class returns
     * this type's instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoicePaywallViewModel.class)
    public abstract ViewModel binds(VoicePaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoicePaywallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
