/*
 * Reads and writes SeeAllDPPListResponse as a JSON object with keys previous, next,
 * filters_applied, filters and results, passing each value to a delegate adapter obtained from the
 * Moshi instance. fromJson fills one local per key and builds the object once the JSON object
 * ends. toJson writes the five keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeeAllDPPListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeeAllDPPListResponse>() {
    /**
     * This order sets the indices that selectName returns: filters_applied is 2, so the list must
     * stay in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next",
            "filters_applied", "filters", "results")

    /**
     * Shared by previous and next.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previous")

    /**
     * Nested objects and list elements are decoded by whatever adapters Moshi holds for
     * FiltersApplied, FilterAvailableItem and DailyPracticeItem.
     */
    private val nullableFiltersAppliedAdapter: JsonAdapter<FiltersApplied?> =
        moshi.adapter(FiltersApplied::class.java, emptySet(), "filtersApplied")

    private val nullableListOfFilterAvailableItemAdapter:
            JsonAdapter<List<FilterAvailableItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FilterAvailableItem::class.java),
            emptySet(),
            "filters"
        )

    private val nullableListOfDailyPracticeItemAdapter:
            JsonAdapter<List<DailyPracticeItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DailyPracticeItem::class.java),
            emptySet(),
            "results"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
            .append("SeeAllDPPListResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SeeAllDPPListResponse {
        reader.beginObject()
        var previous: String? = null
        var next: String? = null
        var filtersApplied: FiltersApplied? = null
        var filters: List<FilterAvailableItem>? = null
        var results: List<DailyPracticeItem>? = null

        // A key seen twice keeps its last value. No mask is kept because every property is
        // nullable and has no default, so a missing key just stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    filtersApplied = nullableFiltersAppliedAdapter.fromJson(reader)
                }
                3 -> {
                    filters = nullableListOfFilterAvailableItemAdapter.fromJson(reader)
                }
                4 -> {
                    results = nullableListOfDailyPracticeItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"results": []} gives previous, next, filtersApplied and filters as null and
        // results as an empty list.
        return SeeAllDPPListResponse(
            previous = previous,
            next = next,
            filtersApplied = filtersApplied,
            filters = filters,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeeAllDPPListResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        // Keys use their JSON names, so filtersApplied is written as filters_applied, which
        // matches what fromJson reads.
        writer.name("filters_applied")
        nullableFiltersAppliedAdapter.toJson(writer, value_.filtersApplied)
        writer.name("filters")
        nullableListOfFilterAvailableItemAdapter.toJson(writer, value_.filters)
        writer.name("results")
        nullableListOfDailyPracticeItemAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
