/*
 * Declares how a Dagger component injects fields into a GenericPaywallFragment.
 */
package ai.cover.song.voicify.ui.presentation.paywall;

public interface GenericPaywallFragment_GeneratedInjector {
  void injectGenericPaywallFragment(GenericPaywallFragment genericPaywallFragment);
}
