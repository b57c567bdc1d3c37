/*
 * Converts CompetePrizesInfoResponse to and from JSON with Moshi. fromJson reads the four known
 * keys through delegate adapters and skips any other key. A bitmask records which keys were
 * present. When all four appear, the normal constructor is used; otherwise a reflective
 * constructor is used so missing fields get their Kotlin defaults. toJson writes each of the four
 * names followed by its value in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizesInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompetePrizesInfoResponse>() {
    /**
     * The order of these names sets the indexes that selectName returns, so it must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rewards", "subtitle", "title", "instructions")

    private val nullableRewardsAdapter: JsonAdapter<CompetePrizesInfoResponse.Rewards?> = moshi.adapter(CompetePrizesInfoResponse.Rewards::class.java, emptySet(), "rewards")
    /**
     * The same String adapter serves both subtitle and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "instructions")

    /**
     * Filled lazily on the first parse that has a missing key; if two threads race, both look the
     * constructor up and one result overwrites the other.
     */
    @Volatile
    private var constructorRef: Constructor<CompetePrizesInfoResponse>? = null

    override fun fromJson(reader: JsonReader): CompetePrizesInfoResponse {
        var rewards: CompetePrizesInfoResponse.Rewards? = null
        var subtitle: String? = null
        var title: String? = null
        // Every bit starts set, and each key that is read clears its own bit: rewards bit 0,
        // subtitle bit 1, title bit 2, instructions bit 3. A bit that stays set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        var instructions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, and a repeated key overwrites
                    // the earlier value.
                    rewards = nullableRewardsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    instructions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x10 is all bits set except the low four, so this branch runs only when all four keys
        // were read; JSON with only title gives -1 and ~4 = -5 and takes the reflective path.
        return if (mask0 == -0x10) {
            CompetePrizesInfoResponse(
                rewards = rewards,
                subtitle = subtitle,
                title = title,
                instructions = instructions,
            )
        } else {
            // The parameter list is the four fields plus an int mask and the
            // DefaultConstructorMarker, which is the shape of the constructor Kotlin generates for
            // default arguments.
            val localConstructor: Constructor<CompetePrizesInfoResponse> =
                this.constructorRef
                    ?: CompetePrizesInfoResponse::class.java.getDeclaredConstructor(
                        CompetePrizesInfoResponse.Rewards::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 selects which arguments are
            // replaced by defaults.
            localConstructor.newInstance(
                rewards,
                subtitle,
                title,
                instructions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetePrizesInfoResponse?) {
        // Null cannot be written directly; callers needing that must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        nullableRewardsAdapter.toJson(writer, value_.rewards)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("instructions")
        nullableListOfStringAdapter.toJson(writer, value_.instructions)
        writer.endObject()
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(CompetePrizesInfoResponse)", so this adapter can be
        // identified in logs and errors.
        return StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("CompetePrizesInfoResponse").append(')')
            .toString()
    }
}
