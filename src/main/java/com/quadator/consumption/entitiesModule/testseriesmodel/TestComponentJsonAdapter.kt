/*
 * Converts TestComponent to and from JSON with Moshi, one field at a time. The constructor looks
 * up one delegate adapter per distinct property type and keeps it for reuse. The options table
 * fixes the index that each known key maps to. fromJson streams the object once, routes each key
 * by that index into a local variable and skips unknown keys, then builds the data class. toJson
 * writes every property in declaration order through the same delegates.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TestComponentJsonAdapter(moshi: Moshi) : JsonAdapter<TestComponent>() {
    /**
     * Positions here are the numbers matched in fromJson: "id" is 0 and "subheading" is 13, so
     * inserting or reordering a key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "count", "heading",
        "total_test_count", "next", "previous", "rank", "test_series", "results", "educators",
        "banner", "combat_background", "contest", "subheading")

    /**
     * One String adapter serves id, heading, total_test_count, next, previous and subheading; the
     * trailing name is only the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type so the adapter can yield null; it
     * serves both count and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Shared by test_series and results, since both decode to List<Result>.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
            "test_series")

    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
            "educators")

    private val nullableBannerItemsAdapter: JsonAdapter<BannerItems?> =
        moshi.adapter(BannerItems::class.java, emptySet(), "banner")

    private val nullableCombatBackgroundAdapter: JsonAdapter<CombatBackground?> =
        moshi.adapter(CombatBackground::class.java, emptySet(), "combat_background")

    private val nullableContestAdapter: JsonAdapter<Contest?> =
        moshi.adapter(Contest::class.java, emptySet(), "contest")

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(TestComponent): 21 for the
     * prefix, 13 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TestComponent").append(')')
    }

    /**
     * Locals start as null, so any key missing from the input stays null in the result, and a key
     * given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TestComponent {
        var id: String? = null
        var count: Int? = null
        var heading: String? = null
        var total_test_count: String? = null
        var next: String? = null
        var previous: String? = null
        var rank: Int? = null
        var test_series: List<Result>? = null
        var results: List<Result>? = null
        var educators: List<Author>? = null
        var banner: BannerItems? = null
        var combat_background: CombatBackground? = null
        var contest: Contest? = null
        var subheading: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                2 -> heading = nullableStringAdapter.fromJson(reader)
                3 -> total_test_count = nullableStringAdapter.fromJson(reader)
                4 -> next = nullableStringAdapter.fromJson(reader)
                5 -> previous = nullableStringAdapter.fromJson(reader)
                6 -> rank = nullableIntAdapter.fromJson(reader)
                7 -> test_series = nullableListOfResultAdapter.fromJson(reader)
                8 -> results = nullableListOfResultAdapter.fromJson(reader)
                9 -> educators = nullableListOfAuthorAdapter.fromJson(reader)
                10 -> banner = nullableBannerItemsAdapter.fromJson(reader)
                11 -> combat_background = nullableCombatBackgroundAdapter.fromJson(reader)
                12 -> contest = nullableContestAdapter.fromJson(reader)
                13 -> subheading = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are not an error: the name and its whole value, nested or not,
                    // are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction cannot fail on missing fields because every constructor parameter is
        // nullable.
        return TestComponent(
            id,
            count,
            heading,
            total_test_count,
            next,
            previous,
            rank,
            test_series,
            results,
            educators,
            banner,
            combat_background,
            contest,
            subheading
        )
    }

    override fun toJson(writer: JsonWriter, value: TestComponent?) {
        // A null root value is rejected rather than written as JSON null; callers that need null
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.run {
            beginObject()
            // Each name is followed by exactly one value from its delegate, and null properties
            // are passed to the delegate too rather than skipped here.
            name("id")
            nullableStringAdapter.toJson(writer, value.id)
            name("count")
            nullableIntAdapter.toJson(writer, value.count)
            name("heading")
            nullableStringAdapter.toJson(writer, value.heading)
            name("total_test_count")
            nullableStringAdapter.toJson(writer, value.total_test_count)
            name("next")
            nullableStringAdapter.toJson(writer, value.next)
            name("previous")
            nullableStringAdapter.toJson(writer, value.previous)
            name("rank")
            nullableIntAdapter.toJson(writer, value.rank)
            name("test_series")
            nullableListOfResultAdapter.toJson(writer, value.test_series)
            name("results")
            nullableListOfResultAdapter.toJson(writer, value.results)
            name("educators")
            nullableListOfAuthorAdapter.toJson(writer, value.educators)
            name("banner")
            nullableBannerItemsAdapter.toJson(writer, value.banner)
            name("combat_background")
            nullableCombatBackgroundAdapter.toJson(writer, value.combat_background)
            name("contest")
            nullableContestAdapter.toJson(writer, value.contest)
            name("subheading")
            nullableStringAdapter.toJson(writer, value.subheading)
            endObject()
        }
    }
}
