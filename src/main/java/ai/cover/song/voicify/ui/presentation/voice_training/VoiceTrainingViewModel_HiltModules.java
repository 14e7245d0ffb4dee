/*
 * Registers VoiceTrainingViewModel with Hilt's view model lookup through two Dagger modules:
 * KeyModule adds the class name to a set of string keys, and BindsModule puts the view model into
 * a map under the same string.
 */
package ai.cover.song.voicify.ui.presentation.voice_training;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoiceTrainingViewModel_HiltModules {
  private VoiceTrainingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so the key set and the view model map refer to the
      // same entry.
      return "ai.cover.song.voicify.ui.presentation.voice_training.VoiceTrainingViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ai.cover.song.voicify.ui.presentation.voice_training.VoiceTrainingViewModel")
    public abstract ViewModel binds(VoiceTrainingViewModel vm);
  }
}
