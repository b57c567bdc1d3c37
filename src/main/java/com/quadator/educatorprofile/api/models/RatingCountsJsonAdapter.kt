/*
 * Converts RatingCounts to and from a JSON object whose keys are the digits "1" to "5", using one
 * shared nullable Int adapter for all five values. fromJson tracks seen keys in a bit mask. It
 * builds through the primary constructor when all five keys arrive, and otherwise through a cached
 * reflective default-argument constructor, so missing counts take their null defaults. toJson
 * always writes all five keys in order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingCountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingCounts>() {
    /**
     * The key at index i matches when branch i and clears mask bit i, so "1" clears bit 0 and "5"
     * clears bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1",
        "2", "3", "4", "5")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "one")

    @Volatile
    private var constructorRef: Constructor<RatingCounts>? = null

    override fun fromJson(reader: JsonReader): RatingCounts {
        reader.beginObject()
        var one: Int? = null
        var two: Int? = null
        var three: Int? = null
        var four: Int? = null
        var five: Int? = null
        // Unknown keys leave the mask alone. An explicit JSON null still clears its bit and is
        // passed as null rather than as a default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    one = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    two = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    three = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    four = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    five = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are clear. Example: {"1":3,"5":0} clears bits 0 and 4,
        // giving 0xffffffee, so bits 1, 2 and 3 tell the constructor below to default two, three
        // and four to null.
        if (mask == 0xffffffe0.toInt()) {
            return RatingCounts(
                one = one,
                two = two,
                three = three,
                four = four,
                five = five
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Five Int parameters, then the int mask and the marker, matching Kotlin's synthetic
            // default-argument constructor for this five-property class.
            constructorRef = RatingCounts::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            one,
            two,
            three,
            four,
            five,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RatingCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null count is passed to the nullable adapter, so whether its key is written depends on
        // the writer's null-serialization setting.
        writer.name("1")
        this.nullableIntAdapter.toJson(writer, value_.one)
        writer.name("2")
        this.nullableIntAdapter.toJson(writer, value_.two)
        writer.name("3")
        this.nullableIntAdapter.toJson(writer, value_.three)
        writer.name("4")
        this.nullableIntAdapter.toJson(writer, value_.four)
        writer.name("5")
        this.nullableIntAdapter.toJson(writer, value_.five)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the length of "GeneratedJsonAdapter(RatingCounts)".
        val stringBuilder = StringBuilder(34)
        stringBuilder.append("GeneratedJsonAdapter(").append("RatingCounts").append(')')
        return stringBuilder.toString()
    }
}
