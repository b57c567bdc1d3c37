/*
 * Converts a sub-entity entry, a JSON object with "content_type_id", "label" and "uid", to a
 * StoreResponseItem.ProductDetail.SubEntities and back. fromJson collects the three values in one
 * pass over the object, skipping unknown keys, and passes them to the constructor, with null for
 * any missing key. toJson writes the same three keys back in a fixed order.
 */
package com.quadator.store.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreResponseItem_ProductDetail_SubEntitiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreResponseItem.ProductDetail.SubEntities>() {

    /**
     * selectName returns 0 for content_type_id, 1 for label and 2 for uid, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_type_id",
        "label",
        "uid",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentTypeId")

    /**
     * Shared by label and uid; the "label" argument only names the property in lookup error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): StoreResponseItem.ProductDetail.SubEntities {
        var contentTypeId: Int? = null
        var label: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means a name outside the options; the name and its full value are
            // skipped so parsing continues with the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentTypeId = nullableIntAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key that was absent or sent as null both arrive here as null.
        return StoreResponseItem.ProductDetail.SubEntities(
            contentTypeId = contentTypeId,
            label = label,
            uid = uid,
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResponseItem.ProductDetail.SubEntities?) {
        // Null entries cannot be written by this adapter directly; wrapping it with nullSafe()
        // emits JSON null instead of throwing.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in options order; a null property leaves its key out unless the writer
        // has serializeNulls enabled.
        writer.beginObject()
        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value.contentTypeId)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.endObject()
    }

    /**
     * Capacity 65 equals 21 + 43 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
            .append("StoreResponseItem.ProductDetail.SubEntities")
            .append(')')
    }
}
