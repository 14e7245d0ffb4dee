/*
 * Registers AdsControlViewModel with Hilt's view model lookup through two Dagger modules:
 * KeyModule adds the class name to a set of string keys, and BindsModule puts the view model into
 * a map under that same string.
 */
package ai.cover.song.voicify.ui.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdsControlViewModel_HiltModules {
  private AdsControlViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule so the set entry and the map entry name the same
      // view model.
      return "ai.cover.song.voicify.ui.presentation.AdsControlViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ai.cover.song.voicify.ui.presentation.AdsControlViewModel")
    public abstract ViewModel binds(AdsControlViewModel vm);
  }
}
