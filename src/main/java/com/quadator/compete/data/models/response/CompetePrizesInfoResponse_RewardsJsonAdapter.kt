/*
 * Converts CompetePrizesInfoResponse.Rewards to and from JSON with Moshi, mapping cta, image,
 * rewards_info and title to four nullable properties. The nested rewards_info object is handed to
 * the RewardsInfo adapter obtained from the Moshi instance, while the three strings share one
 * String adapter. fromJson clears one mask bit for each key it sees; only when every key was seen
 * does it call the direct constructor, and otherwise it uses the defaults constructor.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponse_RewardsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetePrizesInfoResponse.Rewards>() {
    /**
     * The order here fixes the branch numbers below: 0 cta, 1 image, 2 rewards_info, 3 title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cta", "image", "rewards_info",
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cta",
    )

    private val nullableRewardsInfoAdapter: JsonAdapter<CompetePrizesInfoResponse.Rewards.RewardsInfo?> = moshi.adapter(
        CompetePrizesInfoResponse.Rewards.RewardsInfo::class.java,
        emptySet(),
        "rewardsInfo",
    )

    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse.Rewards>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CompetePrizesInfoResponse.Rewards")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CompetePrizesInfoResponse.Rewards {
        var cta: String? = null
        var image: String? = null
        var rewardsInfo: CompetePrizesInfoResponse.Rewards.RewardsInfo? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rewardsInfo = nullableRewardsInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // For keys outside the list, skipName and skipValue step over the name and the
                    // whole value, nested objects included, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 equals ~15, meaning all four keys were present. Example: if only cta and title were
        // seen, bits 0 and 3 are cleared, leaving -10, so image and rewardsInfo come from the
        // defaults constructor.
        if (mask0 == -16) {
            return CompetePrizesInfoResponse.Rewards(
                cta = cta,
                image = image,
                rewardsInfo = rewardsInfo,
                title = title,
            )
        } else {
            // Parameter types must match the declared properties in order, followed by the Int
            // mask and the marker type; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException at first use.
            val localConstructor: Constructor<CompetePrizesInfoResponse.Rewards> =
                this.constructorRef ?: CompetePrizesInfoResponse.Rewards::class.java.getDeclaredConstructor(String::class.java, String::class.java, CompetePrizesInfoResponse.Rewards.RewardsInfo::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(cta, image, rewardsInfo, title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetePrizesInfoResponse.Rewards?) {
        // Only a non-null value is written. Null input throws, and nullSafe() turns it into a JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("rewards_info")
        nullableRewardsInfoAdapter.toJson(writer, value_.rewardsInfo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
