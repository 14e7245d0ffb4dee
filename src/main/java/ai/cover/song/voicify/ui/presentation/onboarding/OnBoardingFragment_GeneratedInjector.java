/*
 * Declares how a Dagger component injects fields into an OnBoardingFragment.
 */
package ai.cover.song.voicify.ui.presentation.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
