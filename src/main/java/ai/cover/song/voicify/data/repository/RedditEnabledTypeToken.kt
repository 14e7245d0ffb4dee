/*
 * Gson type token for parsing a remote config value as a Boolean flag.
 */
package ai.cover.song.voicify.data.repository

import com.google.gson.reflect.TypeToken

class RedditEnabledTypeToken :
    TypeToken<Boolean>()
