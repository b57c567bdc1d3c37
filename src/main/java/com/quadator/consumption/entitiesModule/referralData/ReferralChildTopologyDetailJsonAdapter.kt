/*
 * Maps ReferralChildTopologyDetail to and from a JSON object with six keys: five strings and the
 * integer type. fromJson scans the keys once, dispatching by the index selectName finds in options
 * and skipping unknown keys together with their values, then builds the result after endObject.
 * toJson writes the six keys in a fixed order. Two sub-adapters are built from moshi once and
 * reused on every call.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class ReferralChildTopologyDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralChildTopologyDetail>() {
    /**
     * Positions 0 to 5 must stay aligned with the fromJson branches; type, at index 5, is the only
     * integer key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "title", "description", "valid_till", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    /**
     * Because type goes through the Int adapter, a fractional number such as 1.5 under that key
     * makes fromJson throw instead of rounding it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "type")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReferralChildTopologyDetail {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var validTill: String? = null
        var type: Int? = null
        reader.beginObject()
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

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReferralChildTopologyDetail?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // Null fields such as type are emitted or dropped according to the writer's serializeNulls
        // setting, not by this method.
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ReferralChildTopologyDetail").append(')')
        }
    }
}
