/*
 * Reads and writes GtpTestsResponse as a JSON object with three keys. Each list of tests goes to a
 * list adapter, which in turn uses the adapter Moshi resolves for GtpTest. Keys not in the table
 * are skipped, missing ones stay null, and writing emits all three keys in table order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GtpTestsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GtpTestsResponse>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("attempt_now", "coming_soon", "is_subscribed")

    /**
     * The parameterized List<GtpTest> type makes Moshi build one collection adapter, shared by
     * attempt_now and coming_soon, whose elements each go through the GtpTest adapter.
     */
    private val nullableListOfGtpTestAdapter: JsonAdapter<List<GtpTest>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, GtpTest::class.java),
            emptySet(),
            "attemptNowList"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSubscribed")

    override fun toString(): String {
        // Capacity 38 matches the result length: 21 prefix characters, 16 for GtpTestsResponse and
        // 1 for the parenthesis.
        val s = StringBuilder(38).append("GeneratedJsonAdapter(").append("GtpTestsResponse")
                .append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): GtpTestsResponse {
        var attemptNowList: List<GtpTest>? = null
        var comingSoonList: List<GtpTest>? = null
        var isSubscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 both read a list and index 2 reads the flag. A name outside the
            // table yields -1 and is skipped together with its whole value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> attemptNowList = nullableListOfGtpTestAdapter.fromJson(reader)
                1 -> comingSoonList = nullableListOfGtpTestAdapter.fromJson(reader)
                2 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return GtpTestsResponse(
                attemptNowList = attemptNowList,
                comingSoonList = comingSoonList,
                isSubscribed = isSubscribed
        )
    }

    override fun toJson(writer: JsonWriter, value: GtpTestsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("attempt_now")
        nullableListOfGtpTestAdapter.toJson(writer, value.attemptNowList)
        writer.name("coming_soon")
        nullableListOfGtpTestAdapter.toJson(writer, value.comingSoonList)
        writer.name("is_subscribed")
        nullableBooleanAdapter.toJson(writer, value.isSubscribed)
        writer.endObject()
    }
}
