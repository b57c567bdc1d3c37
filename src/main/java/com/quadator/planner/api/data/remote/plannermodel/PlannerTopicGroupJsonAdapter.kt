/*
 * Reads and writes a PlannerTopicGroup as a JSON object with the keys color, uid and title, using
 * Moshi's streaming reader and writer. fromJson walks the object once, storing each known key in a
 * local variable, and then builds the model. Only uid is required: an explicit null and an absent
 * uid both end in an exception. toJson writes all three keys in a fixed order through the same
 * string adapters.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PlannerTopicGroup].
 * Maps JSON keys ("color", "uid", "title") to model properties.
 */
class PlannerTopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerTopicGroup>() {

    /**
     * The index order here drives the when branches in fromJson (0 is color, 1 is uid, 2 is
     * title), so reordering these keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "uid", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): PlannerTopicGroup {
        var color: String? = null
        var uid: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                // A JSON null for uid fails at once, while a missing uid is only caught after the
                // loop, when the model is built.
                1 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped. A repeated known key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PlannerTopicGroup(
            color = color,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: PlannerTopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlannerTopicGroup)"
}
