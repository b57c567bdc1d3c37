/*
 * Reads and writes ReferralChildTopologyDetail as a flat JSON object of five strings and one
 * integer. fromJson stores each value in a local chosen by its option index, skips unknown keys,
 * and builds the object once the closing brace is read. toJson writes all six keys in the same
 * order as the option table.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralChildTopologyDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralChildTopologyDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "uid",
        "title",
        "description",
        "valid_till",
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * javaObjectType gives java.lang.Integer, so a JSON null for "type" decodes to null instead of
     * failing the way a primitive int adapter would; a number that isn't a whole int still fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "type"
    )

    /**
     * Capacity 49 is the exact result length: 21 characters of prefix, 27 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ReferralChildTopologyDetail")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralChildTopologyDetail {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var validTill: String? = null
        var type: Int? = null
        reader.beginObject()
        // If a key appears twice, the last value read wins, and keys that never appear leave their
        // local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> validTill = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralChildTopologyDetail(
            name = name,
            uid = uid,
            title = title,
            description = description,
            validTill = validTill,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralChildTopologyDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even a null one; the writer's serializeNulls setting decides
        // whether a null value keeps its key.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
