/*
 * Converts CentreOnlineTouchpoint to and from JSON with Moshi. Four delegate adapters are resolved
 * once in the constructor. The nested Value object is passed whole to Moshi's adapter for that
 * class, so its title, images and offerings are not parsed here. fromJson matches keys by option
 * index into null-initialised locals and builds the object with named arguments. toJson writes the
 * five keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CentreOnlineTouchpointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CentreOnlineTouchpoint>() {
    /**
     * fromJson maps indices 0 to 4 to id, name, appRank, isEnabled and value, so reorder both
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "appRank",
            "isEnabled", "value")

    /**
     * Uses the boxed Integer type and is shared by id and appRank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Uses the boxed Boolean type to match the nullable isEnabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnabled")

    private val nullableValueAdapter: JsonAdapter<CentreOnlineTouchpoint.Value?> =
            moshi.adapter(CentreOnlineTouchpoint.Value::class.java, emptySet(), "value")

    /**
     * 44 equals the length of GeneratedJsonAdapter(CentreOnlineTouchpoint): 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CentreOnlineTouchpoint").append(')')
    }

    @Suppress("UNCHECKED_CAST", "ClassName", "RedundantVisibilityModifier")
    override fun fromJson(reader: JsonReader): CentreOnlineTouchpoint {
        // Keys missing from the input leave these nulls in place. A repeated key keeps its last
        // value.
        var id: Int? = null
        var name: String? = null
        var appRank: Int? = null
        var isEnabled: Boolean? = null
        var value: CentreOnlineTouchpoint.Value? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> appRank = nullableIntAdapter.fromJson(reader)
                3 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> value = nullableValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unknown key together with its whole value, so extra fields do not
                    // stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CentreOnlineTouchpoint(
                id = id,
                name = name,
                appRank = appRank,
                isEnabled = isEnabled,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, touchpoint: CentreOnlineTouchpoint?) {
        if (touchpoint == null) {
            // A null touchpoint is rejected. Callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, touchpoint.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, touchpoint.name)
        writer.name("appRank")
        nullableIntAdapter.toJson(writer, touchpoint.appRank)
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, touchpoint.isEnabled)
        writer.name("value")
        nullableValueAdapter.toJson(writer, touchpoint.value)
        writer.endObject()
    }
}
