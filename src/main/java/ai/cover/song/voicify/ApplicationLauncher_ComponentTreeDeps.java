/*
 * Empty final class with no members, fields or behavior.
 */
package ai.cover.song.voicify;

public final class ApplicationLauncher_ComponentTreeDeps {
}
