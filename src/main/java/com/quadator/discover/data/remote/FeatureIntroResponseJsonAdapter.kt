/*
 * Converts FeatureIntroResponse to and from JSON objects by matching its six snake_case keys
 * against one Options table. fromJson records in a bit mask which keys appeared. If all six were
 * seen it calls the plain constructor, and otherwise it uses a cached constructor that fills in
 * defaults. toJson writes every key in the same fixed order and hands item_info to the ItemInfo
 * adapter supplied by Moshi.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeatureIntroResponse.ItemInfo
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FeatureIntroResponse].
 *
 * Keys:
 * - card_type: String?
 * - description: String?
 * - header_text: String?
 * - item_info: ItemInfo?
 * - object_uid: String?
 * - title: String?
 */
class FeatureIntroResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureIntroResponse>() {
    /**
     * The index of each name here is the value selectName returns, so the branches in fromJson and
     * the bit each one clears depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "card_type",
            "description",
            "header_text",
            "item_info",
            "object_uid",
            "title",
        )

    /**
     * One adapter serves all five string keys; "cardType" is only the field name passed to the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cardType",
        )

    private val nullableItemInfoAdapter: JsonAdapter<ItemInfo?> =
        moshi.adapter(
            ItemInfo::class.java,
            emptySet(),
            "itemInfo",
        )

    @Volatile
    private var constructorRef: Constructor<FeatureIntroResponse>? = null

    /**
     * Yields "GeneratedJsonAdapter(FeatureIntroResponse)", exactly 42 characters, matching the
     * builder's initial capacity.
     */
    override fun toString(): String =
        buildString(42) {
            append(
                "GeneratedJsonAdapter(",
            ).append("FeatureIntroResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): FeatureIntroResponse {
        var cardType: String? = null
        var description: String? = null
        var headerText: String? = null
        var itemInfo: ItemInfo? = null
        var objectUid: String? = null
        var title: String? = null
        // Starts with all bits set and key i clears bit i, so after reading only title the mask is
        // -1 and 32.inv() = -33.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    headerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    itemInfo = nullableItemInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    objectUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every key was present, even if its
        // value was null.
        if (mask == -64) {
            return FeatureIntroResponse(
                cardType = cardType,
                description = description,
                headerText = headerText,
                itemInfo = itemInfo,
                objectUid = objectUid,
                title = title,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    FeatureIntroResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ItemInfo::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // Set bits in mask tell the constructor which parameters take their declared defaults,
            // and the trailing null fills the marker parameter; every default is null, so the
            // result equals the direct call.
            return localConstructor.newInstance(
                cardType,
                description,
                headerText,
                itemInfo,
                objectUid,
                title,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FeatureIntroResponse?,
    ) {
        // A null value is rejected with NullPointerException instead of being written as JSON
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        } else {
            // All six names are written; whether null values actually appear depends on the
            // writer's serializeNulls setting.
            writer.beginObject()
            writer.name("card_type")
            nullableStringAdapter.toJson(writer, value.cardType)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value.description)
            writer.name("header_text")
            nullableStringAdapter.toJson(writer, value.headerText)
            writer.name("item_info")
            nullableItemInfoAdapter.toJson(writer, value.itemInfo)
            writer.name("object_uid")
            nullableStringAdapter.toJson(writer, value.objectUid)
            writer.name("title")
            nullableStringAdapter.toJson(writer, value.title)
            writer.endObject()
        }
    }
}
