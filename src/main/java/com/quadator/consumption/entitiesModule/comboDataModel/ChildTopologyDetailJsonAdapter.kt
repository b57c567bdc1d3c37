/*
 * Converts ChildTopologyDetail to and from a JSON object with seven string keys. fromJson accepts
 * the keys in any order and matches each one against the options table. It keeps each value in a
 * local variable and then calls the primary constructor with all seven. toJson emits the keys in
 * table order. The class declares no default values, so an absent key simply stays null and no
 * constructor mask is needed.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChildTopologyDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ChildTopologyDetail>() {
    /**
     * The index of each name here sets the branch number in fromJson. Adding a key means appending
     * a name and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid_till", "uid", "name",
            "title", "type", "description", "icon")

    /**
     * A single String adapter serves all seven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "validTill")

    /**
     * 41 is 21 characters of prefix plus 19 of class name plus 1 parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChildTopologyDetail").append(')') }

    override fun fromJson(reader: JsonReader): ChildTopologyDetail {
        var validTill: String? = null
        var uid: String? = null
        var name: String? = null
        var title: String? = null
        var type: String? = null
        var description: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. A repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> validTill = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local variable tied to its field even if the constructor's
        // parameter order changes.
        return ChildTopologyDetail(
                validTill = validTill,
                uid = uid,
                name = name,
                title = title,
                type = type,
                description = description,
                icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value: ChildTopologyDetail?) {
        // A null value is rejected instead of written; callers needing nulls wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
