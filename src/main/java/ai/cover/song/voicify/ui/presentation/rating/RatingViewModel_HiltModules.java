/*
 * Registers RatingViewModel in two Dagger map multibindings under the same lazy class key:
 * BindsModule maps it to the view model, typed as ViewModel, and KeyModule maps it to true.
 */
package ai.cover.song.voicify.ui.presentation.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatingViewModel_HiltModules {
  private RatingViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RatingViewModel.class)
    public abstract ViewModel binds(RatingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RatingViewModel.class)
    public static boolean provide() {
      // The value is always true, so the information is in the entry's presence under the class
      // key.
      return true;
    }
  }
}
