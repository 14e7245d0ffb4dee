/*
 * Declares one method that takes a ConsumablePaywallFragment to inject; implementing components
 * supply the work.
 */
package ai.cover.song.voicify.ui.presentation.consumablepaywall;

public interface ConsumablePaywallFragment_GeneratedInjector {
  void injectConsumablePaywallFragment(ConsumablePaywallFragment consumablePaywallFragment);
}
