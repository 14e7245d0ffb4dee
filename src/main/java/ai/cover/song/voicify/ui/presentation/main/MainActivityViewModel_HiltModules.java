/*
 * Registers MainActivityViewModel in two Dagger map multibindings keyed by its class: one map
 * holds a presence flag and the other holds the view model itself.
 */
package ai.cover.song.voicify.ui.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityViewModel_HiltModules {
    private MainActivityViewModel_HiltModules() {}

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The value is always true, because only the key's presence in the map is read.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * The abstract binding only exposes the concrete view model as a ViewModel entry, and the
         * lazy class key avoids loading the class until the key is used.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        public abstract ViewModel binds(MainActivityViewModel viewModel);
    }
}
