/*
 * Registers VoiceRecordingViewModel in Hilt's view-model map under a lazy class key. KeyModule
 * adds a boolean marker entry, and BindsModule maps the same key to the instance as a ViewModel.
 * The private constructor keeps the outer class as a holder only.
 */
package ai.cover.song.voicify.ui.presentation.voice_training.voice_recording_method;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoiceRecordingViewModel_HiltModules {
  private VoiceRecordingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoiceRecordingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use the same LazyClassKey, so the marker entry and this binding sit under one
     * map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoiceRecordingViewModel.class)
    public abstract ViewModel binds(VoiceRecordingViewModel vm);
  }
}
