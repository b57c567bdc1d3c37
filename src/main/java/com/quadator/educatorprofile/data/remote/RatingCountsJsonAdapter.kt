/*
 * Converts JSON objects keyed "1" to "5" to and from RatingCounts, reading each key as a nullable
 * Int. fromJson records which keys appeared in a bit mask. When all five appear it calls the plain
 * constructor. Otherwise it uses a cached reflective constructor that takes the mask, so missing
 * properties get their declared defaults.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingCountsJsonAdapter(moshi: Moshi) : JsonAdapter<RatingCounts>() {
    /**
     * selectName returns a key's position in this list, so index 0 is key "1" and index 4 is key
     * "5"; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "one")

    @Volatile
    private var constructorRef: Constructor<RatingCounts>? = null

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name
        // and 1 for the closing parenthesis.
        val result = StringBuilder(34)
        result.append("GeneratedJsonAdapter(").append("RatingCounts").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): RatingCounts {
        reader.beginObject()
        var one: Int? = null
        var two: Int? = null
        var three: Int? = null
        var four: Int? = null
        var five: Int? = null
        // All bits start set, and each key seen clears its bit, from bit 0 for "1" to bit 4 for
        // "5". An explicit JSON null still clears the bit, so that property gets null rather than
        // its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    one = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    two = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    three = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    four = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    five = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. If only
        // "1" and "3" appear, the mask is 0xfffffffa, bits 1, 3 and 4 stay set and the else branch
        // runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return RatingCounts(
                    one = one,
                    two = two,
                    three = three,
                    four = four,
                    five = five
            )
        } else {
            // This constructor takes the five Integers, an int mask and Kotlin's
            // default-constructor marker; each set bit tells it to use that parameter's default
            // instead of the passed value.
            val localConstructor: Constructor<RatingCounts>? = this.constructorRef
                    ?: RatingCounts::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor!!.newInstance(
                    one,
                    two,
                    three,
                    four,
                    five,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingCounts?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableIntAdapter.toJson(writer, value_.one)
        writer.name("2")
        nullableIntAdapter.toJson(writer, value_.two)
        writer.name("3")
        nullableIntAdapter.toJson(writer, value_.three)
        writer.name("4")
        nullableIntAdapter.toJson(writer, value_.four)
        writer.name("5")
        nullableIntAdapter.toJson(writer, value_.five)
        writer.endObject()
    }
}
