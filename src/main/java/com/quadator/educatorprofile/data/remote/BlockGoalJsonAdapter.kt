/*
 * Converts BlockGoal to and from a JSON object with five string keys, all of them required.
 * fromJson matches each key against the options table, reads its value with one shared String
 * adapter and keeps it in a nullable local. After the object ends, it builds BlockGoal and throws
 * for any key that was absent. toJson writes the five keys back in the same fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockGoalJsonAdapter(moshi: Moshi) : JsonAdapter<BlockGoal>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "icon_url",
        "name",
        "title",
        "uid"
    )
    /**
     * A single adapter serves all five properties, since each one is a String.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "color")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BlockGoal").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockGoal {
        var color: String? = null
        var icon_url: String? = null
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options. So 0 to 4 follow the
            // order color, icon_url, name, title, uid, and -1 means any other key.
            when (reader.selectName(options)) {
                // A JSON null in any field throws at once instead of waiting for the
                // missing-property check. A repeated key overwrites the earlier value.
                0 -> color = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("color", "color", reader)
                1 -> icon_url = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("icon_url", "icon_url", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                4 -> uid = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("uid", "uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated in the order written. If several keys are absent, the error
        // names the first of them, starting with color.
        return BlockGoal(
            color = color ?: throw Util.missingProperty("color", "color", reader),
            icon_url = icon_url ?: throw Util.missingProperty("icon_url", "icon_url", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    /**
     * Throws when given a null BlockGoal. The output always contains all five keys, because none
     * of the properties can be null.
     */
    override fun toJson(writer: JsonWriter, value: BlockGoal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value.icon_url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
