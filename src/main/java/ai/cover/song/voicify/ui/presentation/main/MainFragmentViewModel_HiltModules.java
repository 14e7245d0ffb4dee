/*
 * Adds MainFragmentViewModel to two Dagger map multibindings keyed by its class: one stores a true
 * marker and one stores the instance typed as ViewModel.
 */
package ai.cover.song.voicify.ui.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainFragmentViewModel_HiltModules {
    private MainFragmentViewModel_HiltModules() {}

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Returns a constant true, so the entry only signals that the key exists.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MainFragmentViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * This is an alias without construction code, so Dagger must obtain MainFragmentViewModel
         * from its own binding.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MainFragmentViewModel.class)
        public abstract ViewModel binds(MainFragmentViewModel viewModel);
    }
}
