/*
 * Converts a JSON object to a DppHomeResponse and back. fromJson matches keys against a prebuilt
 * options table and records in a bitmask which properties were seen. It then calls either the
 * primary constructor or a cached reflective default-argument constructor. toJson writes the
 * single dpp_cards key through the same list adapter.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DppHomeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DppHomeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dpp_cards")

    private val nullableListOfNullableDppCardAdapter: JsonAdapter<List<DppHomeResponse.DppCard>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DppHomeResponse.DppCard::class.java),
            emptySet(),
            "dppCards"
        )

    @Volatile
    private var constructorRef: Constructor<DppHomeResponse>? = null

    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("DppHomeResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): DppHomeResponse {
        reader.beginObject()
        var dppCards: List<DppHomeResponse.DppCard>? = null
        // Bit set for each property that was absent and must take its default value
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; if dpp_cards
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    dppCards = nullableListOfNullableDppCardAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2, so this holds exactly when dpp_cards appeared, even as
        // JSON null, and the plain constructor can take the value as is.
        if (mask == -2) {
            return DppHomeResponse(dppCards)
        }
        // When dpp_cards was absent, mask stays -1 and goes to the default-argument constructor,
        // which substitutes the declared default; the reflective lookup runs once and is cached in
        // the volatile field.
        val constructor = this.constructorRef
            ?: DppHomeResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return constructor.newInstance(dppCards, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DppHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dpp_cards")
        nullableListOfNullableDppCardAdapter.toJson(writer, value_.dppCards)
        writer.endObject()
    }
}
