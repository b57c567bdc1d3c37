/*
 * Converts TopologyNode objects to and from JSON objects with seven snake_case keys. The
 * constructor builds one Moshi adapter per value type from the supplied Moshi instance. fromJson
 * and toJson then route each key to its adapter: the three string properties share one adapter and
 * the two boolean properties share another. Every property is nullable and none is required, so a
 * missing key leaves its property null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopologyNodeJsonAdapter(moshi: Moshi) : JsonAdapter<TopologyNode>() {

    /**
     * The position of each name is the index that selectName returns, so this list must stay in
     * step with the branches in fromJson. For example, is_book_class_feature_available is index 4
     * and is handled by branch 4. A name not in this list comes back as -1.
     */
    private val options = JsonReader.Options.of(
        "name",
        "level",
        "uid",
        "title",
        "is_book_class_feature_available",
        "leaderboard_filters",
        "is_platform_goal"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * javaObjectType selects the boxed Integer adapter, which can read and write null. The last
     * argument only names the property in Moshi's error messages.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "level"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isBookClassFeatureAvailable"
    )

    private val nullableMapOfStringLeaderboardFilterAdapter =
        moshi.adapter<Map<String, LeaderboardFilter>?>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                LeaderboardFilter::class.java
            ), emptySet(), "leaderboardFilters"
        )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopologyNode").append(')')
    }

    override fun fromJson(reader: JsonReader): TopologyNode {
        // Each slot starts null and stays null if its key never appears. If a key appears twice,
        // the later value overwrites the earlier one.
        var name: String? = null
        var level: Int? = null
        var uid: String? = null
        var title: String? = null
        var isBookClassFeatureAvailable: Boolean? = null
        var leaderboardFilters: Map<String, LeaderboardFilter>? = null
        var isPlatformGoal: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    isBookClassFeatureAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    leaderboardFilters =
                        nullableMapOfStringLeaderboardFilterAdapter.fromJson(reader)
                }
                6 -> {
                    isPlatformGoal = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unknown name must also be consumed. Otherwise the next
                    // hasNext and selectName calls would read that value in place of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, in the same order the keys are listed in options.
        return TopologyNode(
            name,
            level,
            uid,
            title,
            isBookClassFeatureAvailable,
            leaderboardFilters,
            isPlatformGoal
        )
    }

    /**
     * Writes all seven keys on every call, using the same names fromJson reads, so output read
     * back through this adapter restores each property. A null property is handed to its delegate
     * adapter to emit.
     */
    override fun toJson(writer: JsonWriter, value_: TopologyNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_book_class_feature_available")
        nullableBooleanAdapter.toJson(writer, value_.isBookClassFeatureAvailable)
        writer.name("leaderboard_filters")
        nullableMapOfStringLeaderboardFilterAdapter.toJson(writer, value_.leaderboardFilters)
        writer.name("is_platform_goal")
        nullableBooleanAdapter.toJson(writer, value_.isPlatformGoal)
        writer.endObject()
    }
}
