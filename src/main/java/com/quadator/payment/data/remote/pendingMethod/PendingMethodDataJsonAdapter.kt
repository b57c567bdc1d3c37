/*
 * Reads and writes PendingMethodData with Moshi's streaming reader and writer, and hands each
 * nested value to an adapter fetched once from the Moshi instance at construction. fromJson
 * accepts the object's keys in any order, stores each recognised value in a local, skips the rest
 * and builds the object at the end. toJson writes the four keys in a fixed order.
 */
package com.quadator.payment.data.remote.pendingMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PendingMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingMethodData>() {
    /**
     * The order of this list fixes the indices that selectName returns: 0 data, 1 goal_uid, 2
     * type, 3 clash_details. If the list is reordered, the when branches below must change with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "goal_uid", "type",
        "clash_details")

    private val nullableDataAdapter: JsonAdapter<PendingMethodData.Data?> =
        moshi.adapter(PendingMethodData.Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val nullableClashDetailsAdapter: JsonAdapter<PendingMethodData.ClashDetails?> =
        moshi.adapter(PendingMethodData.ClashDetails::class.java, emptySet(), "clashDetails")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PendingMethodData").append(')')
    }

    public override fun fromJson(reader: JsonReader): PendingMethodData {
        var data: PendingMethodData.Data? = null
        var goalUid: String? = null
        var type: String? = null
        var clashDetails: PendingMethodData.ClashDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options returns -1, and its name and value are both skipped, so
            // unknown keys are ignored. If a key repeats, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> goalUid = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PendingMethodData(
            data = data,
            goalUid = goalUid,
            type = type,
            clashDetails = clashDetails,
        )
    }

    /**
     * A null value_ is rejected instead of being written as JSON null; callers that need null
     * output must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PendingMethodData?) {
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
