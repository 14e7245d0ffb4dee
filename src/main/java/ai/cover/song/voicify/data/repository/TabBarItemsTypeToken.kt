/*
 * Gson type token for parsing remote config JSON into a TabBarItemsModel.
 */
package ai.cover.song.voicify.data.repository

import ai.cover.song.voicify.data.source.model.TabBarItemsModel

import com.google.gson.reflect.TypeToken

class TabBarItemsTypeToken :
    TypeToken<TabBarItemsModel>()
