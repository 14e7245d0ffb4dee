/*
 * Declares the single hook that fills an ApplicationLauncher instance's injected fields.
 */
package ai.cover.song.voicify;

public interface ApplicationLauncher_GeneratedInjector {
  /**
   * SingletonC implements this, so the root component can inject the application object.
   */
  void injectApplicationLauncher(ApplicationLauncher applicationLauncher);
}
