/*
 * Reads and writes TestSeriesFullScheduleListResponse as a JSON object through Moshi. fromJson
 * matches each key by its index in options and hands the value to a delegate adapter built once in
 * the constructor. It also records in a bit mask which keys were present. If all four keys
 * appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor by reflection, cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes all four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestSeriesFullScheduleListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestSeriesFullScheduleListResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 featured_item, 1 next, 2
     * previous, 3 results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featured_item", "next",
        "previous", "results")

    private val nullableScheduleAdapter: JsonAdapter<TestSeriesFullScheduleListResponse.Schedule?> =
        moshi.adapter(TestSeriesFullScheduleListResponse.Schedule::class.java, emptySet(),
        "featuredItem")

    /**
     * Shared by next and previous, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * Built from a parameterized List<Schedule> type so that Moshi resolves an adapter for the
     * list's elements.
     */
    private val nullableListOfScheduleAdapter:
            JsonAdapter<List<TestSeriesFullScheduleListResponse.Schedule>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        TestSeriesFullScheduleListResponse.Schedule::class.java), emptySet(), "results")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; concurrent first
     * calls may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<TestSeriesFullScheduleListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TestSeriesFullScheduleListResponse)"

    override fun fromJson(reader: JsonReader): TestSeriesFullScheduleListResponse {
        var featuredItem: TestSeriesFullScheduleListResponse.Schedule? = null
        var next: String? = null
        var previous: String? = null
        var results: List<TestSeriesFullScheduleListResponse.Schedule>? = null

        // Starts with all bits set, and each key read clears its bit. For example, reading only
        // next and results clears bits 1 and 3, giving 0xFFFFFFF5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    featuredItem = nullableScheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    results = nullableListOfScheduleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffff0 only when the low four bits are all cleared, meaning every key
        // appeared and no default is needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return TestSeriesFullScheduleListResponse(featuredItem, next, previous, results)
        } else {
            // The parameters are the four properties plus an Int mask and a marker, the shape of
            // Kotlin's default-argument constructor; set bits tell it which parameters to replace
            // with defaults.
            val localConstructor: Constructor<TestSeriesFullScheduleListResponse> =
                this.constructorRef ?:
                TestSeriesFullScheduleListResponse::class.java.getDeclaredConstructor(
                        TestSeriesFullScheduleListResponse.Schedule::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // With mask 0xFFFFFFF5, featuredItem and previous take their declared null defaults,
            // while next and results keep the parsed values.
            return localConstructor.newInstance(featuredItem, next, previous
                , results, mask0, null )
        }
    }

    override fun toJson(writer: JsonWriter, value: TestSeriesFullScheduleListResponse?) {
        // A null value throws here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featured_item")
        nullableScheduleAdapter.toJson(writer, value.featuredItem)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfScheduleAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
