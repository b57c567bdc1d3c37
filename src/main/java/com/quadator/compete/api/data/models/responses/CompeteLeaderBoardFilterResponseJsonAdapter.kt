/*
 * Reads and writes CompeteLeaderBoardFilterResponse JSON, handing each nested object to an adapter
 * obtained from the Moshi instance at construction. fromJson uses a bitmask to track which of the
 * two known keys appeared. When both appear it calls the primary constructor; otherwise it calls
 * the Kotlin defaults constructor through reflection and caches it in a volatile field. toJson
 * always writes both keys.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse.Filters
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardFilterResponse.UserPreference
import java.lang.reflect.Constructor

class CompeteLeaderBoardFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompeteLeaderBoardFilterResponse>() {
    /**
     * selectName returns 0 for "filters", 1 for "user_preference" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "user_preference")

    private val nullableFiltersAdapter: JsonAdapter<Filters?> = moshi.adapter(Filters::class.java, emptySet(), "filters")
    private val nullableUserPreferenceAdapter: JsonAdapter<UserPreference?> = moshi.adapter(UserPreference::class.java, emptySet(), "userPreference")

    override fun fromJson(reader: JsonReader): CompeteLeaderBoardFilterResponse {
        var filters: Filters? = null
        var userPreference: UserPreference? = null
        // Each bit still set marks a property that was absent and takes its default
        var __mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filters = nullableFiltersAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even with a null value, so an
                    // explicit null is kept rather than defaulted.
                    __mask = __mask and 1.inv()
                }
                1 -> {
                    userPreference = nullableUserPreferenceAdapter.fromJson(reader)
                    __mask = __mask and 2.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value so that the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 and clearing bits 0 and 1 gives -4, meaning both keys appeared; if only
        // "filters" appeared the mask is -2, and the code takes the reflective path.
        if (__mask == -4) {
            return CompeteLeaderBoardFilterResponse(
                filters = filters,
                userPreference = userPreference
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: CompeteLeaderBoardFilterResponse::class.java.getDeclaredConstructor(
                Filters::class.java,
                UserPreference::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the defaults constructor which parameters to replace with their defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(filters, userPreference, __mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CompeteLeaderBoardFilterResponse?) {
        // A null response is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when a property is null, leaving the nested adapter to write
        // the value.
        writer.name("filters")
        nullableFiltersAdapter.toJson(writer, value.filters)
        writer.name("user_preference")
        nullableUserPreferenceAdapter.toJson(writer, value.userPreference)
        writer.endObject()
    }

    override  fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("CompeteLeaderBoardFilterResponse").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<CompeteLeaderBoardFilterResponse>? = null
}
