/*
 * Declares one method taking an ExportFragment to inject; implementing components supply the
 * behavior.
 */
package ai.cover.song.voicify.ui.presentation.export;

public interface ExportFragment_GeneratedInjector {
  void injectExportFragment(ExportFragment exportFragment);
}
