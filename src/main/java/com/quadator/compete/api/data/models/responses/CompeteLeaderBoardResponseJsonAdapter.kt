/*
 * Reads and writes CompeteLeaderBoardResponse as JSON with Moshi, passing each nested value to the
 * adapter the Moshi instance supplies for its type. fromJson walks the object's keys and records
 * in a bit mask which known keys it saw. The mask then decides between the plain constructor and a
 * default-argument constructor reached through reflection, which is looked up once and cached in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteLeaderBoardResponse>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches: 0
     * is leaderboard_data and 1 is my_rank.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard_data", "my_rank")

    private val nullableLeaderboardDataAdapter: JsonAdapter<CompeteLeaderBoardResponse.LeaderboardData?> =
        moshi.adapter(
            CompeteLeaderBoardResponse.LeaderboardData::class.java,
            emptySet(), "leaderboardData"
        )

    private val nullableCompeteLeaderBoardItemAdapter: JsonAdapter<CompeteLeaderBoardResponse.CompeteLeaderBoardItem?> =
        moshi.adapter(
            CompeteLeaderBoardResponse.CompeteLeaderBoardItem::class.java,
            emptySet(), "myRank"
        )

    override fun fromJson(reader: JsonReader): CompeteLeaderBoardResponse {
        var leaderboardData: CompeteLeaderBoardResponse.LeaderboardData? = null
        var myRank: CompeteLeaderBoardResponse.CompeteLeaderBoardItem? = null
        // Every bit starts set. Reading a key clears its bit, so a bit still set at the end marks
        // a property that takes its default.
        var mask0 = -1
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // leaderboard_data
                0 -> {
                    leaderboardData = nullableLeaderboardDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // my_rank
                1 -> {
                    myRank = nullableCompeteLeaderBoardItemAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // When both keys are seen, the mask is -1 and not 1 and not 2 = -4. For example, if only
        // my_rank is present the mask is -3, and bit 0 stays set so leaderboardData gets its
        // default.
        return if (mask0 == -4) {
            CompeteLeaderBoardResponse(
                leaderboardData = leaderboardData,
                myRank = myRank
            )
        } else {
            // The mask is passed so the constructor fills defaulted parameters itself, and the
            // trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompeteLeaderBoardResponse> =
                this.constructorRef
                    ?: CompeteLeaderBoardResponse::class.java.getDeclaredConstructor(
                        CompeteLeaderBoardResponse.LeaderboardData::class.java,
                        CompeteLeaderBoardResponse.CompeteLeaderBoardItem::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                leaderboardData,
                myRank,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompeteLeaderBoardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboard_data")
        nullableLeaderboardDataAdapter.toJson(writer, value.leaderboardData)
        writer.name("my_rank")
        nullableCompeteLeaderBoardItemAdapter.toJson(writer, value.myRank)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CompeteLeaderBoardResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<CompeteLeaderBoardResponse>? = null
}
