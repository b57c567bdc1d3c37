/*
 * Converts PendingMethodData to and from a JSON object with the keys data, goal_uid, type and
 * clash_details. Each value goes to an adapter that is fetched from the supplied Moshi instance
 * once, at construction. Reading puts values into local variables in whatever key order arrives
 * and builds the object at the end, so an absent key stays null. Writing names all four keys in a
 * fixed order.
 */
package com.quadator.checkout.api.data.remote.pendingStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingMethodDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingMethodData>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "goal_uid", "type",
        "clash_details")

    private val nullableDataAdapter: JsonAdapter<PendingMethodData.Data?> =
        moshi.adapter(PendingMethodData.Data::class.java, emptySet(), "data")

    /**
     * Shared by goal_uid and type, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalUid")

    private val nullableClashDetailsAdapter: JsonAdapter<PendingMethodData.ClashDetails?> =
        moshi.adapter(PendingMethodData.ClashDetails::class.java, emptySet(), "clashDetails")

    /**
     * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PendingMethodData").append(')')
        }

    override fun fromJson(reader: JsonReader): PendingMethodData {
        var data: PendingMethodData.Data? = null
        var goalUid: String? = null
        var type: String? = null
        var clashDetails: PendingMethodData.ClashDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> goalUid = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a key it does not match, so the name and then
                    // its whole value are skipped and the loop can continue past unknown fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingMethodData(
            data,
            goalUid,
            type,
            clashDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingMethodData?) {
        // A null object is rejected here; callers that need to write nulls wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("clash_details")
        nullableClashDetailsAdapter.toJson(writer, value_.clashDetails)
        writer.endObject()
    }
}
