/*
 * Converts StoreMyPurchaseResponse.Subscription to and from JSON with Moshi. It maps the
 * snake_case keys uid, content_type_id, access_end_date and duration onto the four properties.
 * fromJson reads the object once and sends each key, by its position in options, to one of two
 * shared nullable adapters. It then builds the Subscription from the values it has read, and
 * toJson writes the same four keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreMyPurchaseResponse_SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<StoreMyPurchaseResponse.Subscription>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson match on those indexes, so a key that is added or moved must change both places.
     */
    private val options = JsonReader.Options.of("uid", "content_type_id", "access_end_date", "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * The boxed Int type lets a JSON null decode as null instead of failing, and this one adapter
     * serves both content_type_id and duration.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "contentIdType")

    override fun toString(): String = "GeneratedJsonAdapter(StoreMyPurchaseResponse.Subscription)"

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.Subscription {
        // Every local starts as null, so a key missing from the input leaves its property null,
        // and a key that appears twice keeps its last value.
        var contentIdType: Int? = null
        var uid: String? = null
        var accessEndDate: String? = null
        var duration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> contentIdType = nullableIntAdapter.fromJson(reader)
                2 -> accessEndDate = nullableStringAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreMyPurchaseResponse.Subscription(
                uid = uid,
                contentIdType = contentIdType,
                accessEndDate = accessEndDate,
                duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreMyPurchaseResponse.Subscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value.contentIdType)
        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value.accessEndDate)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
