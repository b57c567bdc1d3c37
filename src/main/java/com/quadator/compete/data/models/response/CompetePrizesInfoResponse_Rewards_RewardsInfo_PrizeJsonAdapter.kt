/*
 * Converts CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize to and from JSON with Moshi,
 * mapping prize_worth and level to strings and rankList to a list of Rank objects. Each Prize is
 * reached through the prize_list array of RewardsInfo, and each Rank is in turn decoded by the
 * adapter Moshi supplies for List<Rank>. Decoding tracks seen keys in a bit mask to choose between
 * the direct constructor and the defaults constructor. Encoding writes the same three keys.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponse_Rewards_RewardsInfo_PrizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize>() {
    /**
     * selectName returns 0 for prize_worth, 1 for level, 2 for rankList and -1 otherwise. rankList
     * is camel case while prize_worth is snake case, and both must match the payload exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prize_worth", "level", "rankList")

    /**
     * One String adapter serves both prize_worth and level.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "prizeWorth",
    )

    private val nullableListOfRankAdapter: JsonAdapter<List<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank::class.java,
        ),
        emptySet(),
        "rankList",
    )

    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize>? = null

    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
            .append("CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize {
        var prizeWorth: String? = null
        var level: String? = null
        var rankList: List<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank>? = null
        // Bits 0 to 2 track prizeWorth, level and rankList. Every bit starts set, meaning use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prizeWorth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rankList = nullableListOfRankAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are stepped over together with their whole value, so extra
                    // fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits were cleared. Example: {"level":"1"} clears only bit 1,
        // leaving -3, and the defaults constructor then supplies prizeWorth and rankList.
        if (mask0 == -8) {
            return CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize(
                prizeWorth = prizeWorth,
                level = level,
                rankList = rankList,
            )
        } else {
            // The constructor is found by reflection the first time it is needed and stored in the
            // volatile field, so later reads reuse it.
            val localConstructor: Constructor<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize> =
                this.constructorRef
                    ?: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                prizeWorth,
                level,
                rankList,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize?,
    ) {
        // A null Prize cannot be written directly; wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prize_worth")
        nullableStringAdapter.toJson(writer, value_.prizeWorth)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.name("rankList")
        nullableListOfRankAdapter.toJson(writer, value_.rankList)
        writer.endObject()
    }
}
