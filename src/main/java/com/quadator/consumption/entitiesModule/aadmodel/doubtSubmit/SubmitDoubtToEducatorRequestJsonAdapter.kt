/*
 * Reads and writes SubmitDoubtToEducatorRequest as a JSON object with three keys. The constructor
 * resolves a String adapter and a List<Attachment> adapter from Moshi. fromJson maps each
 * recognised key to a local by its index in options and builds the request at the end. toJson
 * writes the keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubmitDoubtToEducatorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitDoubtToEducatorRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("doubt_uid", "goal_uid", "attachments")

    /**
     * One adapter serves both doubtUid and goalUid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "doubtUid")

    /**
     * newParameterizedType keeps the Attachment element type, which a plain List lookup would lose
     * to erasure, so Moshi can resolve an adapter for each item.
     */
    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("SubmitDoubtToEducatorRequest").append(')')
        }

    /**
     * An empty JSON object yields a request with all three fields null. An unrecognised key is
     * skipped, not rejected.
     */
    override fun fromJson(reader: JsonReader): SubmitDoubtToEducatorRequest {
        var doubtUid: String? = null
        var goalUid: String? = null
        var attachments: List<Attachment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> doubtUid = nullableStringAdapter.fromJson(reader)

                1 -> goalUid = nullableStringAdapter.fromJson(reader)

                2 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitDoubtToEducatorRequest(
            doubtUid = doubtUid,
            goalUid = goalUid,
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitDoubtToEducatorRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always doubt_uid, goal_uid, attachments, whatever the input order was.
        // Null values follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, value.doubtUid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
