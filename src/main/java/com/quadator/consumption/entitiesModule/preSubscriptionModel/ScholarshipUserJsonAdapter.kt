/*
 * Converts ScholarshipUser to and from a JSON object with the keys rank, percentile,
 * scholarship_percentage and user. Each value goes through an adapter taken from the supplied
 * Moshi. fromJson scans the object's names once against a prebuilt options table, and toJson
 * writes the four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScholarshipUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarshipUser>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank",
            "percentile",
            "scholarship_percentage", "user")

    /**
     * Shared by rank and scholarship_percentage, since both are nullable integers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "percentile")

    private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> =
            moshi.adapter(UserDetails::class.java, emptySet(), "user")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ScholarshipUser").append(')') }

    public override fun fromJson(reader: JsonReader): ScholarshipUser {
        var rank: Int? = null
        var percentile: String? = null
        var scholarShipPercentage: Int? = null
        var user: UserDetails? = null
        reader.beginObject()
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = nullableIntAdapter.fromJson(reader)
                1 -> percentile = nullableStringAdapter.fromJson(reader)
                2 -> scholarShipPercentage = nullableIntAdapter.fromJson(reader)
                3 -> user = nullableUserDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array, so unknown keys of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScholarshipUser(
                rank = rank,
                percentile = percentile,
                scholarShipPercentage = scholarShipPercentage,
                user = user
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScholarshipUser?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are always emitted, and a null field goes through its nullable adapter,
        // so whether it appears as null follows the writer's serializeNulls setting.
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("percentile")
        nullableStringAdapter.toJson(writer, value_.percentile)
        writer.name("scholarship_percentage")
        nullableIntAdapter.toJson(writer, value_.scholarShipPercentage)
        writer.name("user")
        nullableUserDetailsAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
