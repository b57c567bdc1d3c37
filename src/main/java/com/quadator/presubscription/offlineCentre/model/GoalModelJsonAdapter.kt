/*
 * Converts GoalModel to and from JSON with Moshi, using the keys name, uid and icon_url. fromJson
 * walks the object once, matches each key to its position in options, and passes the value to one
 * shared nullable string adapter. toJson writes the same three keys in that fixed order.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoalModel>() {
    /**
     * The key order here sets the indices 0, 1 and 2 that the when branches in fromJson expect, so
     * any reordering must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "uid",
        "icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "goalName")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GoalModel").append(')')
    }

    override fun fromJson(reader: JsonReader): GoalModel {
        var goalName: String? = null
        var goalUid: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key appears twice, the last value wins. A missing key leaves its property
                // null.
                0 -> goalName = this.nullableStringAdapter.fromJson(reader)
                1 -> goalUid = this.nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalModel(
                goalName = goalName,
                goalUid = goalUid,
                iconUrl = iconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalModel?) {
        if (value == null) {
            // Passing null throws instead of writing JSON null; wrapping this adapter with
            // nullSafe() is what allows null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.goalName)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("icon_url")
        this.nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }
}
