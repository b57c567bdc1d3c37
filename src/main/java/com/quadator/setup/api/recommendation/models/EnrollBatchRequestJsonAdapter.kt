/*
 * Converts EnrollBatchRequest objects to and from a JSON object with keys "goal_uid" and
 * "batch_uids", where both fields are required. Reading fails as soon as either key holds an
 * explicit null. It also fails after the object closes if either key never appeared. Writing emits
 * the two keys in the same order.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EnrollBatchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollBatchRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "batch_uids")

    /**
     * The adapters are typed as nullable so that a JSON null reaches the elvis check and raises
     * unexpectedNull, rather than failing later with a less specific error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goalUid")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "batchUids")

    override fun toString(): String = "GeneratedJsonAdapter(EnrollBatchRequest)"

    override fun fromJson(reader: JsonReader): EnrollBatchRequest {
        var goalUid: String? = null
        var batchUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null check here catches only an explicit null. A key that never appears is
                // caught when the object is constructed below.
                0 -> goalUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                1 -> batchUids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchUids", "batch_uids", reader)
            }
        }
        reader.endObject()
        // missingProperty is raised only after endObject, so a missing field is reported once the
        // whole object has been read.
        return EnrollBatchRequest(
            goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader),
            batchUids = batchUids ?: throw Util.missingProperty("batchUids", "batch_uids", reader),
        )
    }

    /**
     * A null request throws. Wrapping the adapter with nullSafe is needed before a null value can
     * be written.
     */
    override fun toJson(writer: JsonWriter, value: EnrollBatchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value.goalUid)
        writer.name("batch_uids")
        listOfStringAdapter.toJson(writer, value.batchUids)
        writer.endObject()
    }
}
