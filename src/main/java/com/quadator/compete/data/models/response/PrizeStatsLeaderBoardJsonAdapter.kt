/*
 * Converts PrizeStatsLeaderBoard to and from a JSON object with keys leaderboard, subtitle and
 * title. The leaderboard list is read through a Moshi List adapter whose elements go through
 * PrizeLeaderboard's own adapter. fromJson tracks seen keys in a bitmask to decide whether a
 * reflected defaults constructor, cached across calls, is needed.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrizeStatsLeaderBoardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrizeStatsLeaderBoard>() {

    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard",
            "subtitle",
            "title")

    private val nullableListOfPrizeLeaderboardAdapter: JsonAdapter<List<PrizeLeaderboard>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrizeLeaderboard::class.java),
            emptySet(), "leaderboard")

    /**
     * Shared by subtitle and title, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")

    @Volatile
    private var constructorRef: Constructor<PrizeStatsLeaderBoard>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PrizeStatsLeaderBoard").append(')')
    }

    override fun fromJson(reader: JsonReader): PrizeStatsLeaderBoard {
        var leaderboard: List<PrizeLeaderboard>? = null
        var subtitle: String? = null
        var title: String? = null
        // Bit 1 is leaderboard, 2 subtitle and 4 title; each is cleared when its key is read, and
        // a repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leaderboard = nullableListOfPrizeLeaderboardAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys outside options are dropped without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -8 only when all three bits were cleared; a payload with just title leaves mask
        // at -5, and the defaults constructor fills leaderboard and subtitle with null.
        if (mask == -8) {
            return PrizeStatsLeaderBoard(
                leaderboard = leaderboard,
                subtitle = subtitle,
                title = title
            )
        } else {
            var localConstructor = constructorRef
            // Concurrent first calls may each perform the lookup and store the result; otherwise
            // reflection runs once per adapter.
            if (localConstructor == null) {
                localConstructor = PrizeStatsLeaderBoard::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                leaderboard,
                subtitle,
                title,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, prizeStatsLeaderBoard: PrizeStatsLeaderBoard?) {
        // A null top-level value is rejected, so callers wanting null must wrap this adapter with
        // nullSafe().
        if (prizeStatsLeaderBoard === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through the nullable adapters; whether they appear in output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("leaderboard")
        nullableListOfPrizeLeaderboardAdapter.toJson(writer, prizeStatsLeaderBoard.leaderboard)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, prizeStatsLeaderBoard.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, prizeStatsLeaderBoard.title)
        writer.endObject()
    }
}
