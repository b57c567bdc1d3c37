/*
 * Maps CommunityLivePracticeLeaderBoardResponse to and from JSON whose keys equal its camelCase
 * property names. The two counts share one nullable Int adapter. The leaderboard array goes
 * through a List<LeaderBoardItem> adapter that Moshi builds from a parameterized type, so each
 * element is decoded by the adapter Moshi has for LeaderBoardItem. fromJson fills three nullable
 * locals by option index, and toJson writes the three keys in the same order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunityLivePracticeLeaderBoardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityLivePracticeLeaderBoardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numberOfLearnersOnLeaderboard", "totalQuestions",
        "leaderboard"
    )

    /**
     * Shared by numberOfLearnersOnLeaderboard and totalQuestions. A JSON number that is not a
     * whole int, such as 2.5, fails the read instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfLearnersOnLeaderboard")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
     * to erasure, so the list adapter can decode each item as LeaderBoardItem.
     */
    private val nullableListOfLeaderBoardItemAdapter: JsonAdapter<List<LeaderBoardItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LeaderBoardItem::class.java), emptySet(), "leaderboard")

    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(")
            append("CommunityLivePracticeLeaderBoardResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CommunityLivePracticeLeaderBoardResponse {
        var numberOfLearnersOnLeaderboardVal: Int? = null
        var totalQuestionsVal: Int? = null
        var leaderboardVal: List<LeaderBoardItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 and index 1 both use the Int adapter, so only the index tells the two counts
            // apart. Unknown keys are skipped whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numberOfLearnersOnLeaderboardVal = nullableIntAdapter.fromJson(reader)
                1 -> totalQuestionsVal = nullableIntAdapter.fromJson(reader)
                // A JSON null leaves the list null, while [] yields an empty list, so callers can
                // tell a missing leaderboard from an empty one.
                2 -> leaderboardVal = nullableListOfLeaderBoardItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityLivePracticeLeaderBoardResponse(
            numberOfLearnersOnLeaderboard = numberOfLearnersOnLeaderboardVal,
            totalQuestions = totalQuestionsVal,
            leaderboard = leaderboardVal
        )
    }

    /**
     * Items are written through the same list adapter, in list order, each via LeaderBoardItem's
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityLivePracticeLeaderBoardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfLearnersOnLeaderboard")
        nullableIntAdapter.toJson(writer, value_.numberOfLearnersOnLeaderboard)
        writer.name("totalQuestions")
        nullableIntAdapter.toJson(writer, value_.totalQuestions)
        writer.name("leaderboard")
        nullableListOfLeaderBoardItemAdapter.toJson(writer, value_.leaderboard)
        writer.endObject()
    }
}
