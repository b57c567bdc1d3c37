/*
 * Converts ComboData.TopologyDetail to and from a JSON object whose five keys (uid, type,
 * description, name and title) are all strings handled by one shared String? adapter. Unknown keys
 * are skipped, absent keys leave their property null, and toJson writes the five keys in
 * option-table order.
 */
package com.quadator.subscriptions.data.remote.comboData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComboData_TopologyDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComboData.TopologyDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
            "type",
            "description",
            "name",
            "title")

    /**
     * The "uid" label names only the first key; this single adapter handles all five.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Capacity 46 is 21 prefix characters, 24 for ComboData.TopologyDetail and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ComboData.TopologyDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ComboData.TopologyDetail {
        var uid: String? = null
        var type: String? = null
        var description: String? = null
        var name: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows the options table, so index 3 is name and index 4 is title; a
            // duplicate key replaces the earlier value.
            when (reader.selectName(options)) {
            0 -> uid = nullableStringAdapter.fromJson(reader)
            1 -> type = nullableStringAdapter.fromJson(reader)
            2 -> description = nullableStringAdapter.fromJson(reader)
            3 -> name = nullableStringAdapter.fromJson(reader)
            4 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComboData.TopologyDetail(uid = uid,
                type = type,
                description = description,
                name = name,
                title = title)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ComboData.TopologyDetail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property's adapter is called, null or not, with keys in the fixed order uid, type,
        // description, name, title.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
