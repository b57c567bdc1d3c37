/*
 * Reads and writes GoalReferralData as a JSON object with five snake_case keys. fromJson collects
 * values into locals while scanning keys, skips unknown keys, and constructs the data class after
 * the object closes. toJson writes all five keys in the order the options list them. Both
 * directions share the two sub-adapters built from moshi at construction.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

internal class GoalReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoalReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "display_title", "uid", "sub_title", "child_topology_details")

    /**
     * One string adapter is reused for all four string keys; the "name" argument is only the field
     * label moshi receives, not a filter on which key it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    /**
     * Moshi resolves the list's element adapter, which for the annotated
     * ReferralChildTopologyDetail is ReferralChildTopologyDetailJsonAdapter, so a JSON array
     * becomes a List of those items.
     */
    private val nullableListOfNullableReferralChildTopologyDetailAdapter: JsonAdapter<List<ReferralChildTopologyDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ReferralChildTopologyDetail::class.java), setOf(), "childTopologyDetails")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GoalReferralData {
        var name: String? = null
        var displayTitle: String? = null
        var uid: String? = null
        var subTitle: String? = null
        var childTopologyDetails: List<ReferralChildTopologyDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"uid":"a","extra":1,"uid":"b"} takes branch 2, then -1 to skip extra,
            // then branch 2 again. As a result, uid ends as "b" and the other four fields stay
            // null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> displayTitle = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> subTitle = nullableStringAdapter.fromJson(reader)
                4 -> childTopologyDetails = nullableListOfNullableReferralChildTopologyDetailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalReferralData(
            name = name,
            displayTitle = displayTitle,
            uid = uid,
            subTitle = subTitle,
            childTopologyDetails = childTopologyDetails
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GoalReferralData?) {
        // A null value throws before beginObject, so nothing is written to the writer for it.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("display_title")
        nullableStringAdapter.toJson(writer, value_.displayTitle)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("child_topology_details")
        nullableListOfNullableReferralChildTopologyDetailAdapter.toJson(writer, value_.childTopologyDetails)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("GoalReferralData").append(')')
        }
    }
}
