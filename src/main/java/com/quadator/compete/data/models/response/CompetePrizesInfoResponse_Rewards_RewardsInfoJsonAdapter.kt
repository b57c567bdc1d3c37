/*
 * Converts CompetePrizesInfoResponse.Rewards.RewardsInfo to and from JSON with Moshi: prize_list
 * becomes a list of Prize objects, and subText and title become strings. The list adapter is
 * requested for the parameterized type List<Prize>, so Moshi reads each element with the Prize
 * adapter it resolves. fromJson records seen keys in a bit mask and picks the direct or the
 * defaults constructor from it. toJson emits the three keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponse_Rewards_RewardsInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetePrizesInfoResponse.Rewards.RewardsInfo>() {
    /**
     * Key names are matched exactly. prize_list is snake case but subText is camel case, so a
     * payload sending sub_text would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prize_list", "subText", "title")

    /**
     * Types.newParameterizedType keeps the element type of the list, so each element is decoded as
     * a Prize.
     */
    private val nullableListOfPrizeAdapter: JsonAdapter<List<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize::class.java,
            ),
            emptySet(),
            "prizeList",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subText",
    )

    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse.Rewards.RewardsInfo>? = null

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
            .append("CompetePrizesInfoResponse.Rewards.RewardsInfo")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): CompetePrizesInfoResponse.Rewards.RewardsInfo {
        var prizeList: List<CompetePrizesInfoResponse.Rewards.RewardsInfo.Prize>? = null
        var subText: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for prize_list yields a null list and still clears bit 0, so it
                    // replaces any default.
                    prizeList = nullableListOfPrizeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three keys were seen. Example: if only prize_list is present, the
        // mask is left at -2, so subText and title take their defaults.
        if (mask0 == -8) {
            return CompetePrizesInfoResponse.Rewards.RewardsInfo(
                prizeList = prizeList,
                subText = subText,
                title = title,
            )
        } else {
            // The constructor is cached after the first lookup. The types list the three
            // properties in declaration order, then the Int mask and the marker.
            val localConstructor: Constructor<CompetePrizesInfoResponse.Rewards.RewardsInfo> =
                this.constructorRef
                    ?: CompetePrizesInfoResponse.Rewards.RewardsInfo::class.java.getDeclaredConstructor(
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                prizeList,
                subText,
                title,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompetePrizesInfoResponse.Rewards.RewardsInfo?,
    ) {
        // Rejects null input; nullSafe() makes the adapter write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prize_list")
        nullableListOfPrizeAdapter.toJson(writer, value_.prizeList)
        writer.name("subText")
        nullableStringAdapter.toJson(writer, value_.subText)
        // Null properties go through the nullable adapters, so whether a key appears with null
        // depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
