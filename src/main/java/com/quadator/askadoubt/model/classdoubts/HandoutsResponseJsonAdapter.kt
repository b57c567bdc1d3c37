/*
 * Reads and writes HandoutsResponse as a JSON object with the keys items, object_uid, uid and
 * object_details. fromJson collects each value into a local and clears a mask bit for each
 * defaulted field it sees. It picks the direct constructor when all three defaulted fields were
 * present and a cached reflective constructor otherwise. The list adapter is built from a
 * parameterized List<BatchHandoutsData> type, so Moshi decodes each element with the
 * BatchHandoutsData adapter. toJson emits all four keys in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HandoutsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandoutsResponse>() {
    /**
     * selectName returns positions 0 to 3 of this list, which the branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "object_uid",
        "uid",
        "object_details"
    )

    private val nullableListOfBatchHandoutsDataAdapter: JsonAdapter<List<BatchHandoutsData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchHandoutsData::class.java),
        emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "objectUid")

    private val nullableEducatorSubscriptionObjectDetailsAdapter:
            JsonAdapter<EducatorSubscriptionObjectDetails?> =
            moshi.adapter(EducatorSubscriptionObjectDetails::class.java, emptySet(),
                    "objectDetails")

    /**
     * Holds the reflective constructor after its first lookup; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<HandoutsResponse>? = null

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HandoutsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): HandoutsResponse {
        reader.beginObject()
        var items: List<BatchHandoutsData>? = null
        var objectUid: String? = null
        var uid: String? = null
        var objectDetails: EducatorSubscriptionObjectDetails? = null
        // Bits 1, 2 and 3 track object_uid, uid and object_details; bit 0 is never cleared because
        // items has no default and is always passed exactly as read, which is null when the key is
        // missing.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfBatchHandoutsDataAdapter.fromJson(reader)
                }
                1 -> {
                    objectUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    objectDetails = nullableEducatorSubscriptionObjectDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared and bit 0 still set, so the direct call
        // needs all three defaulted keys, while a missing items key does not affect the choice.
        if (mask0 == 0xfffffff1.toInt()) {
            return HandoutsResponse(
                items = items,
                objectUid = objectUid,
                uid = uid,
                objectDetails = objectDetails,
            )
        } else {
            // For example, {"uid":"u"} clears only bit 2, leaving 0xfffffffb, so this path runs
            // and the declared null defaults are used for objectUid and objectDetails; the
            // reflective lookup is done once and reused.
            val localConstructor: Constructor<HandoutsResponse> =
                this.constructorRef ?: HandoutsResponse::class.java.getDeclaredConstructor(
                        List::class.java, String::class.java, String::class.java,
                    EducatorSubscriptionObjectDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    items,
                    objectUid,
                    uid,
                    objectDetails,
                    mask0,
                    null)
        }
    }

    /**
     * Null fields are passed to their value adapters; whether those keys appear in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: HandoutsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfBatchHandoutsDataAdapter.toJson(writer, value_.items)
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value_.objectUid)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("object_details")
        nullableEducatorSubscriptionObjectDetailsAdapter.toJson(writer, value_.objectDetails)
        writer.endObject()
    }
}
