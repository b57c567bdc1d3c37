/*
 * Reads and writes PrizeLeaderboard as a JSON object, handing each value to a Moshi adapter for
 * its type. fromJson notes the keys it sees in a bitmask and uses that to choose between the plain
 * constructor and Kotlin's defaults constructor. The defaults constructor is found by reflection
 * and cached in constructorRef. toJson writes all three names in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrizeLeaderboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrizeLeaderboard>() {

    /**
     * Indices returned by selectName: 0 level, 1 leaderboard_available, 2 user_standings, matching
     * the when branches and mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level",
            "leaderboard_available",
            "user_standings")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "level")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "leaderboardAvailable")

    private val nullableListOfPrizeUserStandingAdapter: JsonAdapter<List<PrizeUserStanding>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PrizeUserStanding::class.java),
            emptySet(), "userStandings")

    @Volatile
    private var constructorRef: Constructor<PrizeLeaderboard>? = null

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(PrizeLeaderboard): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PrizeLeaderboard").append(')')
    }

    override fun fromJson(reader: JsonReader): PrizeLeaderboard {
        var level: String? = null
        var leaderboardAvailable: Boolean? = null
        var userStandings: List<PrizeUserStanding>? = null
        // All bits start set and reading a key clears its bit, so a set bit marks a property left
        // to its default; a repeated key just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    leaderboardAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    userStandings = nullableListOfPrizeUserStandingAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // An unmatched name is not yet consumed, so the name and then its value are
                    // skipped, letting unknown keys pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so every key appeared; if only level arrived,
        // mask is -2 and the else branch gives the other two their null defaults.
        if (mask == -8) {
            return PrizeLeaderboard(
                level = level,
                leaderboardAvailable = leaderboardAvailable,
                userStandings = userStandings
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = PrizeLeaderboard::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                level,
                leaderboardAvailable,
                userStandings,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, prizeLeaderboard: PrizeLeaderboard?) {
        if (prizeLeaderboard === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableStringAdapter.toJson(writer, prizeLeaderboard.level)
        writer.name("leaderboard_available")
        nullableBooleanAdapter.toJson(writer, prizeLeaderboard.leaderboardAvailable)
        writer.name("user_standings")
        nullableListOfPrizeUserStandingAdapter.toJson(writer, prizeLeaderboard.userStandings)
        writer.endObject()
    }
}
