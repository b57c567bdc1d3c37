/*
 * Converts PriceHikeData to and from a JSON object with Moshi. Reading walks the object once,
 * matches each key against a prebuilt options table and hands each value to one of three shared
 * nullable adapters for Int, String or Boolean. Writing emits the same six keys in the same order.
 * The four String properties share one adapter, and fromJson expects the reader to be at the start
 * of an object.
 */
package com.quadator.subscriptions.data.remote.priceHike

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceHikeDataJsonAdapter(moshi: Moshi): JsonAdapter<PriceHikeData>() {
    /**
     * Positions here fix the indices that selectName returns in fromJson, so reordering this list
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "price_hike_text", "expiry_date", "is_active", "active_goals",
            "icon")

    /**
     * Using the boxed Integer type lets this adapter carry null; the Boolean adapter below does
     * the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by all four String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "priceHikeText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActive")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PriceHikeData").append(')') }

    override fun fromJson(reader: JsonReader): PriceHikeData {
        reader.beginObject()
        var id: Int? = null
        var priceHikeText: String? = null
        var expiryDate: String? = null
        var isActive: Boolean? = null
        var activeGoals: String? = null
        var icon: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key or -1; for example "icon" yields 5.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> priceHikeText = nullableStringAdapter.fromJson(reader)
                2 -> expiryDate = nullableStringAdapter.fromJson(reader)
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                4 -> activeGoals = nullableStringAdapter.fromJson(reader)
                5 -> icon = nullableStringAdapter.fromJson(reader)
            }
        }
        // Keys missing from the object leave their property null.
        reader.endObject()
        return PriceHikeData(
            id = id,
            priceHikeText = priceHikeText,
            expiryDate = expiryDate,
            isActive = isActive,
            activeGoals = activeGoals,
            icon = icon,
        )
    }

    override fun toJson(writer: JsonWriter, data: PriceHikeData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, data.id)
        writer.name("price_hike_text")
        nullableStringAdapter.toJson(writer, data.priceHikeText)
        writer.name("expiry_date")
        nullableStringAdapter.toJson(writer, data.expiryDate)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, data.isActive)
        writer.name("active_goals")
        nullableStringAdapter.toJson(writer, data.activeGoals)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, data.icon)
        writer.endObject()
    }

}
