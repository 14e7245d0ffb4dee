/*
 * Registers VoiceTrainingViewModel in two maps keyed by its class. BindsModule maps the class to
 * the ViewModel itself, and KeyModule maps it to a constant true flag.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.uoload_recordings_method;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoiceTrainingViewModel_HiltModules {
  private VoiceTrainingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes VoiceTrainingViewModel under the ViewModel supertype, so every entry in the map has
     * the same value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoiceTrainingViewModel.class)
    public abstract ViewModel binds(VoiceTrainingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoiceTrainingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
