/*
 * Converts the Rank JSON object to and from the Kotlin Rank class with Moshi. fromJson reads the
 * names "amount", "prize" and "rank" through a shared options table and records which of them
 * appeared in a bit mask. If all three appeared, it builds Rank with the plain constructor.
 * Otherwise it uses Kotlin's default-argument constructor, found by reflection and cached. toJson
 * writes the three properties back in the same order with the same two delegate adapters.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponse_Rewards_RewardsInfo_Prize_RankJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank>() {
    /**
     * Volatile so a constructor cached by one thread is seen by the others. Two threads may both
     * do the lookup on first use, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank>? = null
    /**
     * The index order here must match the when branches in fromJson: 0 is amount, 1 is prize and 2
     * is rank.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "prize", "rank")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "amount")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "rank")
    override fun fromJson(reader: JsonReader): CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank {
        reader.beginObject()
        var amount: String? = null
        var prize: String? = null
        var rank: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    prize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three names were seen. A repeated name
        // clears the same bit again, and its last value wins.
        if (mask0 == -8) {
            return CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank(
                amount = amount,
                prize = prize,
                rank = rank,
            )
        }
        // Some properties were absent: use the synthetic constructor so their defaults apply.
        val localConstructor = this.constructorRef
            ?: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults. For JSON
        // holding only amount and rank, mask0 is -6, so bit 2 stays set and prize takes its
        // default.
        return localConstructor.newInstance(amount, prize, rank, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("prize")
        nullableStringAdapter.toJson(writer, value_.prize)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    override fun toString(): String {
        // 78 is only the starting buffer capacity; the adapter is named after its target class.
        val stringBuilder = StringBuilder(78)
        stringBuilder.append("GeneratedJsonAdapter(").append("CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize.Rank")
            .append(')')
        return stringBuilder.toString()
    }
}
