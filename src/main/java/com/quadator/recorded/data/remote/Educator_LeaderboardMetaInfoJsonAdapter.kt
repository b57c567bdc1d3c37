/*
 * Maps a leaderboard metadata object to and from LeaderboardMetaInfo: a list of ValueProps under
 * value_props and an integer rank. The list is delegated to an adapter obtained from Moshi.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.recorded.data.remote.Educator.LeaderboardMetaInfo
import com.quadator.recorded.data.remote.Educator.ValueProps

class Educator_LeaderboardMetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderboardMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value_props", "rank")

    /**
     * Elements are decoded by whatever adapter Moshi supplies for ValueProps. A JSON null for the
     * whole list yields null rather than an empty list.
     */
    private val nullableListOfValuePropsAdapter: JsonAdapter<List<ValueProps>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ValueProps::class.java),
            emptySet(), "valueProps")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("Educator.LeaderboardMetaInfo").append(')')
    }

    /**
     * Unknown keys are skipped whole, and a missing key leaves null for its argument, so an empty
     * object gives both fields null.
     */
    override fun fromJson(reader: JsonReader): LeaderboardMetaInfo {
        var valueProps: List<ValueProps>? = null
        var rank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valueProps = nullableListOfValuePropsAdapter.fromJson(reader)
                1 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaderboardMetaInfo(
                valueProps = valueProps,
                rank = rank
        )
    }

    /**
     * Writes value_props before rank, matching options order. A null value_ throws instead of
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardMetaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_props")
        nullableListOfValuePropsAdapter.toJson(writer, value_.valueProps)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }
}
