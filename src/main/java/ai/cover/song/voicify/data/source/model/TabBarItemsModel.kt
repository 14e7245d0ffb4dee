/*
 * Lists tab bar item strings, and the list is empty when none are given.
 */
package ai.cover.song.voicify.data.source.model

data class TabBarItemsModel(
    val tabBarItems: List<String> = emptyList()
) {
}
