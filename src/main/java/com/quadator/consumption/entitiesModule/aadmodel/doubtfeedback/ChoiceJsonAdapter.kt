/*
 * Converts Choice to and from a JSON object with the keys is_positive, rank, text and uid.
 * fromJson decodes each known key with a nullable sub-adapter and clears one mask bit per key it
 * sees. It then passes the values and the mask to Kotlin's default-argument constructor for
 * Choice, which it finds by reflection once and caches. toJson writes all four keys, in a fixed
 * order, through the same sub-adapters.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Choice>() {
    /**
     * Each name's position here is the index that selectName returns, so this list must stay in
     * step with the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_positive", "rank", "text",
        "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPositive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * This is filled on the first fromJson call. If threads race, each may look up the constructor
     * and store it, and the last store stays.
     */
    @Volatile
    private var constructorRef: Constructor<Choice>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Choice)"

    override fun fromJson(reader: JsonReader): Choice {
        var isPositive: Boolean? = null
        var rank: Int? = null
        var text: String? = null
        var uid: String? = null
        // When every bit is set, every parameter takes its default. For {"rank":3} only bit 1 is
        // cleared, which leaves 0xfffffffd, so isPositive, text and uid take their defaults. A key
        // that is present with a JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so the name must be skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value replaces the earlier one.
                    isPositive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // These types must match the default-argument constructor: the four fields in declaration
        // order, then the int mask and the marker.
        val localConstructor: Constructor<Choice> = this.constructorRef ?:
        Choice::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                    it
                }
        return localConstructor.newInstance(
                isPositive,
                rank,
                text,
                uid,
                mask,
                /*DefaultConstructorMarker*/null
            )
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        // This rejects a null Choice. Null fields inside a Choice go to the sub-adapters, and
        // whether they are written depends on the writer's serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_positive")
        this.nullableBooleanAdapter.toJson(writer, value.isPositive)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value.rank)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()

    }
}
