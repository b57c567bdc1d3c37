/*
 * Converts Educator objects to and from JSON objects with the keys uid, value and avatar. All
 * three go through one shared nullable String adapter taken from Moshi. Reading accepts the names
 * in any order, and a missing key leaves its field null. Writing puts out the keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Educator>() {
    /**
     * The positions here must match the when branches in fromJson: 0 is uid, 1 is value and 2 is
     * avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "value",
	"avatar")

    private val nullableStringAdapter: JsonAdapter<String?> =
	moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Educator").append(')').toString()

    override fun fromJson(reader: JsonReader): Educator {
        var uid: String? = null
        var value: String? = null
        var avatar: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A key that appears twice overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue throws away the whole value, nested objects or arrays included, so
                    // the loop goes on at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Educator(
            uid = uid,
            value = value,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value: Educator?) {
        // A null Educator is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
	
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
	
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
	
        writer.endObject()
    }
}
