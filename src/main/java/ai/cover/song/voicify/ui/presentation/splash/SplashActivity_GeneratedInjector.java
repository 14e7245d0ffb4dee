/*
 * Declares the hook through which a SplashActivity receives its injected members.
 */
package ai.cover.song.voicify.ui.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
