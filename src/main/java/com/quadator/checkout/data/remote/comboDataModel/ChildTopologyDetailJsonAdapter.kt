/*
 * Converts ChildTopologyDetail to and from JSON objects with Moshi, with one String adapter
 * serving all seven fields. fromJson walks the object's keys and matches each against the options
 * table by index. It fills local variables that become the constructor arguments once the object
 * closes, and toJson writes every field back in a fixed order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChildTopologyDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChildTopologyDetail>() {
    /**
     * Each key's position here is the index that selectName returns, so reordering this list must
     * be mirrored in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid_till",
        "uid", "name", "title", "type", "description", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "validTill")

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
            // A missing key leaves its field null, and a key repeated in the input keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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

    override fun toJson(writer: JsonWriter, value_: ChildTopologyDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field goes through the nullable String adapter even when it is null, so the keys
        // follow the same order as the options table.
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters for the prefix with its parenthesis, 19
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChildTopologyDetail").append(')')
    }
}
