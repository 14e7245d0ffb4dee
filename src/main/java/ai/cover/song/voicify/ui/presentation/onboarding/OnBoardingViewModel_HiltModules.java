/*
 * Registers OnBoardingViewModel in two Dagger map multibindings keyed by its class: a flag map
 * entry and a ViewModel map entry for the instance.
 */
package ai.cover.song.voicify.ui.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingViewModel_HiltModules {
    private OnBoardingViewModel_HiltModules() {}

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Always yields true, and the map entry serves only to mark that this key is present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(OnBoardingViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * This binds the existing concrete binding to the ViewModel type, with lazy class keying
         * so the class is not loaded merely to build the key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(OnBoardingViewModel.class)
        public abstract ViewModel binds(OnBoardingViewModel viewModel);
    }
}
