/*
 * Reads and writes a leaderboard-data object as JSON with "leaderboard" and "meta" keys, passing
 * each value to a nested adapter taken from Moshi. fromJson records in a bitmask which keys
 * appeared. When both appeared it calls the plain constructor. Otherwise it calls the
 * default-argument constructor through a cached reflective handle, passing the mask so that
 * missing parameters take their defaults. toJson writes both keys in a fixed order and throws on a
 * null object.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteLeaderBoardResponse_LeaderboardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteLeaderBoardResponse.LeaderboardData>() {
    /**
     * Positions must match the when branches in fromJson: index 0 is "leaderboard" and index 1 is
     * "meta".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboard", "meta")

    private val listOfCompeteLeaderBoardItemAdapter: JsonAdapter<List<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CompeteLeaderBoardResponse.CompeteLeaderBoardItem::class.java),
            emptySet(), "leaderboard")

    private val metaAdapter: JsonAdapter<CompeteLeaderBoardResponse.Meta> =
        moshi.adapter(CompeteLeaderBoardResponse.Meta::class.java, emptySet(), "meta")

    /**
     * Filled on the first partial object and reused afterwards; threads racing here may each look
     * the constructor up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteLeaderBoardResponse.LeaderboardData>? = null

    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("CompeteLeaderBoardResponse.LeaderboardData")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CompeteLeaderBoardResponse.LeaderboardData {
        var leaderboard: List<CompeteLeaderBoardResponse.CompeteLeaderBoardItem>? = null
        var meta: CompeteLeaderBoardResponse.Meta? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that parameter was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leaderboard = listOfCompeteLeaderBoardItemAdapter.fromJson(reader)
                    // A key present with JSON null still clears the bit, so the property gets null
                    // rather than its default; a repeated key just overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both keys clear bits 0 and 1 of -1, giving 0xfffffffc, so the plain constructor
        // runs; seeing only "leaderboard" leaves bit 1 set and takes the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return CompeteLeaderBoardResponse.LeaderboardData(
                leaderboard = leaderboard,
                meta = meta
            )
        } else {
            val localConstructor: Constructor<CompeteLeaderBoardResponse.LeaderboardData> = this.constructorRef ?:
            CompeteLeaderBoardResponse.LeaderboardData::class.java.getDeclaredConstructor(List::class.java,
                CompeteLeaderBoardResponse.Meta::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and Kotlin's default-argument
            // constructor substitutes defaults wherever a mask bit is set.
            return localConstructor.newInstance(leaderboard, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompeteLeaderBoardResponse.LeaderboardData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboard")
        listOfCompeteLeaderBoardItemAdapter.toJson(writer, value_.leaderboard)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
