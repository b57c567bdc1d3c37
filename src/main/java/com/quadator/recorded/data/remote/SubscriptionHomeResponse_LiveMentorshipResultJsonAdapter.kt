/*
 * Converts the live-mentorship home block between a JSON object and
 * SubscriptionHomeResponse.LiveMentorshipResult using Moshi. Three field adapters, fetched from
 * the supplied Moshi once at construction, handle the type string, the Session list and the
 * ExtraBlockInfo. fromJson and toJson only route keys to those adapters. Reading tolerates missing
 * and unknown keys, while writing emits all three keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.livementorship.api.data.remote.response.Session

class SubscriptionHomeResponse_LiveMentorshipResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionHomeResponse.LiveMentorshipResult>() {
    /**
     * A name's position in this list is the index selectName returns: 0 is type, 1 is data and 2
     * is extra_block_info. Reordering these strings without changing the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "data", "extra_block_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMutableListOfSessionAdapter: JsonAdapter<MutableList<Session>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Session::class.java), emptySet(), "data")

    /**
     * The last argument is the Kotlin property name, which Moshi uses in error messages, so it
     * differs from the snake_case JSON key.
     */
    private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
        moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

    /**
     * Capacity 67 is the exact length: 21 for the prefix, 45 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.LiveMentorshipResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.LiveMentorshipResult {
        reader.beginObject()
        var type: String? = null
        var data: MutableList<Session>? = null
        var extraBlockInfo: ExtraBlockInfo? = null
        // A key that appears twice overwrites its earlier value, and a key that never appears
        // leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> data = nullableMutableListOfSessionAdapter.fromJson(reader)

                2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)

                -1 -> {
                    // An unmatched name returns -1. The name and its whole value, nested objects
                    // included, are consumed so the loop stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse.LiveMentorshipResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.LiveMentorshipResult?) {
        // Null is rejected here, so callers that need to write null must use nullSafe() on this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableMutableListOfSessionAdapter.toJson(writer, value_.data)
        writer.name("extra_block_info")
        nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
        writer.endObject()
    }
}
