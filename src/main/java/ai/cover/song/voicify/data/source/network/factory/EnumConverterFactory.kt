/*
 * Turns enum arguments into request strings using their Gson @SerializedName value, so a query
 * value matches the name the server uses in JSON. When there is no annotation, or the reflection
 * lookup fails, it falls back to the constant's toString().
 */
package ai.cover.song.voicify.data.source.network.factory

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Returning null lets Retrofit try the next factory for non-enum types.
        if (type !is Class<*> || !type.isEnum)
            return null
        return Converter<Enum<*>, String> { constant ->
            var nameInJson: String? = null
            try {
                // Enum constants are public static fields named after the constant, which is how
                // getField finds them.
                val field = constant.javaClass.getField(constant.name)
                nameInJson = field.getAnnotation(SerializedName::class.java)?.value
            } catch (e: Exception) {
               Timber.e(e)
            }
            nameInJson ?: constant.toString()
        }
    }
}
