/*
 * Converts PrimaryGoal to and from a JSON object with the keys uid and name, both read as nullable
 * strings. fromJson walks the object one key at a time, collects the values into locals and builds
 * the PrimaryGoal only after endObject. toJson rejects null and writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryGoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryGoal>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * branches in fromJson: uid is 0 and name is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for
     * PrimaryGoal and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrimaryGoal").append(')')
    }

    override fun fromJson(reader: JsonReader): PrimaryGoal {
        var uid: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryGoal(
            uid = uid,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: PrimaryGoal?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
