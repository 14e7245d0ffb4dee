/*
 * Declares how a Dagger component injects fields into an OnBoardingActivity.
 */
package ai.cover.song.voicify.ui.presentation.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
