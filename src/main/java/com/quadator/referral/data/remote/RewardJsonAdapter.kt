/*
 * Converts a JSON object with the keys type, unit and value to a Reward and back. type and unit
 * are read as nullable strings and value as a boxed Int. A missing key leaves its field null,
 * unknown keys are skipped, and toJson writes the three keys in the same order they are listed in
 * options.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    override fun fromJson(reader: JsonReader): Reward {
        reader.beginObject()
        var type: String? = null
        var unit: String? = null
        var value: Int? = null
        while (reader.hasNext()) {
            // The branch numbers are positions in options ("type" 0, "unit" 1, "value" 2); -1
            // marks an unlisted key.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                // The Int adapter throws when the value is not a whole number that fits in an Int,
                // for example 1.5.
                2 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipValue consumes the whole value, so nested arrays or objects under
                    // unknown keys are passed over safely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field whose key never appeared stays null here.
        return Reward(type, unit, value)
    }

    override fun toJson(writer: JsonWriter, reward: Reward?) {
        if (reward == null) {
            // Null is rejected instead of being written; nullSafe() wraps the adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, reward.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, reward.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, reward.value)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "unit",
        "value"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )
    /**
     * javaObjectType requests java.lang.Integer, so JSON null maps to null instead of failing as
     * it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "value"
    )

    override fun toString(): String {
        // 28 equals the result's length, 21 + 6 + 1 characters.
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Reward").append(')')
            .toString()
    }
}
