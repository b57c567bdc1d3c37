/*
 * Reads and writes GoalReferralData as a JSON object with Moshi. Reading walks the keys once,
 * matches each against a fixed option table, keeps the decoded value in a local and builds the
 * data class after the closing brace, so missing keys leave nulls and a repeated key keeps its
 * last value. Writing emits all five keys in a fixed order. The four string properties share one
 * adapter, while the child list hands each element to whatever adapter Moshi supplies for
 * ReferralChildTopologyDetail.
 */
package com.quadator.checkout.data.remote.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<GoalReferralData>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for "name"
     * through 4 for "child_topology_details", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "display_title",
        "uid",
        "sub_title",
        "child_topology_details"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Builds the List<ReferralChildTopologyDetail> type at runtime, because a generic list type
     * can't be written as a plain class literal.
     */
    private val nullableListOfNullableReferralChildTopologyDetailAdapter:
        JsonAdapter<List<ReferralChildTopologyDetail?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ReferralChildTopologyDetail::class.java
        ),
        emptySet(), "childTopologyDetails"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GoalReferralData").append(')')
    }

    override fun fromJson(reader: JsonReader): GoalReferralData {
        var name: String? = null
        var displayTitle: String? = null
        var uid: String? = null
        var subTitle: String? = null
        var childTopologyDetails: List<ReferralChildTopologyDetail?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> displayTitle = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> subTitle = nullableStringAdapter.fromJson(reader)
                4 -> childTopologyDetails =
                    nullableListOfNullableReferralChildTopologyDetailAdapter.fromJson(reader)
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

    /**
     * A null property is written as a JSON null, and Moshi's JsonWriter then drops that key unless
     * serializeNulls is turned on.
     */
    override fun toJson(writer: JsonWriter, value_: GoalReferralData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        nullableListOfNullableReferralChildTopologyDetailAdapter.toJson(
            writer,
            value_.childTopologyDetails
        )
        writer.endObject()
    }
}
