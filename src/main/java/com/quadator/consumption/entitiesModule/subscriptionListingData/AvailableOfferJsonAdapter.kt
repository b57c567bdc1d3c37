/*
 * Converts AvailableOffer to and from JSON by hand, using Moshi's streaming reader and writer.
 * When reading, each key is matched against a prebuilt options table, and its index decides which
 * local variable receives the value. The object is built only after the JSON object closes, and
 * unknown keys are skipped. When writing, all nine keys are emitted in a fixed order through
 * nullable delegate adapters. The String, Int and Long delegates are fetched from Moshi once, at
 * construction, and reused on every call.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailableOfferJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableOffer>() {

    /**
     * Each name's position is the index that selectName returns in fromJson, so adding or
     * reordering a key means updating the matching when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "allowed_duration",
            "offered_duration", "subscription_type", "valid_till", "allowed_duration_days", "valid_for",
            "offered_duration_days", "applicable_for")

    /**
     * A single delegate serves all five string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uid")

    /**
     * Int::class.javaObjectType requests java.lang.Integer rather than primitive int, so the
     * delegate can produce null; Long below works the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "subscriptionType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "allowedDurationDays")

    override fun toString(): String {
        // The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for
        // the class name and 1 for the closing parenthesis.
        return buildString(36) {
        append("GeneratedJsonAdapter(").append("AvailableOffer").append(')')
    }
    }

    /**
     * Every local starts as null, so a missing key leaves that field null in the result. If the
     * JSON repeats a key, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AvailableOffer {
        reader.beginObject()
        var uid: String? = null
        var allowedDuration: String? = null
        var offeredDuration: String? = null
        var subscriptionType: Int? = null
        var validTill: String? = null
        var allowedDurationDays: Long? = null
        var validFor: Long? = null
        var offeredDurationDays: Long? = null
        var applicableFor: Long? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
            0 -> uid = this.nullableStringAdapter.fromJson(reader)
            1 -> allowedDuration = this.nullableStringAdapter.fromJson(reader)
            2 -> offeredDuration = this.nullableStringAdapter.fromJson(reader)
            3 -> subscriptionType = this.nullableIntAdapter.fromJson(reader)
            4 -> validTill = this.nullableStringAdapter.fromJson(reader)
            5 -> allowedDurationDays = this.nullableLongAdapter.fromJson(reader)
            6 -> validFor = this.nullableLongAdapter.fromJson(reader)
            7 -> offeredDurationDays = this.nullableLongAdapter.fromJson(reader)
            8 -> applicableFor = this.nullableLongAdapter.fromJson(reader)
            -1 -> {
                 // Skipping both the name and the whole value, including any nested object or
                 // array, leaves the reader at the next key.
                 reader.skipName()
                 reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AvailableOffer(
            uid = uid,
            allowedDuration = allowedDuration,
            offeredDuration = offeredDuration,
            subscriptionType = subscriptionType,
            validTill = validTill,
            allowedDurationDays = allowedDurationDays,
            validFor = validFor,
            offeredDurationDays = offeredDurationDays,
            applicableFor = applicableFor
        )
    }

    /**
     * Every name is written even when its value is null. Whether a null pair actually appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AvailableOffer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("allowed_duration")
        this.nullableStringAdapter.toJson(writer, value.allowedDuration)
        writer.name("offered_duration")
        this.nullableStringAdapter.toJson(writer, value.offeredDuration)
        writer.name("subscription_type")
        this.nullableIntAdapter.toJson(writer, value.subscriptionType)
        writer.name("valid_till")
        this.nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("allowed_duration_days")
        this.nullableLongAdapter.toJson(writer, value.allowedDurationDays)
        writer.name("valid_for")
        this.nullableLongAdapter.toJson(writer, value.validFor)
        writer.name("offered_duration_days")
        this.nullableLongAdapter.toJson(writer, value.offeredDurationDays)
        writer.name("applicable_for")
        this.nullableLongAdapter.toJson(writer, value.applicableFor)
        writer.endObject()
    }
}
