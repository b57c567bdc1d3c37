/*
 * Reads and writes a rating-count object whose JSON keys are the strings "1" through "5", mapped
 * in order to x1 through x5. fromJson records in a bitmask which keys were present. When all five
 * were seen it calls the constructor directly; otherwise it passes the mask to a defaults-aware
 * constructor found by reflection and cached in constructorRef. Unknown keys are skipped, and
 * toJson writes all five names in fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_RatingCountsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FreeClassTabResponse.Result.Course.Value.RatingCounts>() {
    /**
     * selectName returns an index into this list, so its order must stay in step with the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "1",
        "2",
        "3",
        "4",
        "5"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "x1"
    )

    /**
     * Looked up on the first use of the reflective path and reused after that; volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value.RatingCounts>? = null
    override fun toString(): String {
        return StringBuilder(75).apply {
            append("GeneratedJsonAdapter(").apply {
                append("FreeClassTabResponse.Result.Course.Value.RatingCounts")
            }
            append(')')
        }.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.RatingCounts? {
        var x1: Int? = null
        var x2: Int? = null
        var x3: Int? = null
        var x4: Int? = null
        var x5: Int? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that argument was absent. An explicit JSON null still clears the bit and yields
        // null rather than the default. Example: {"1":4,"3":2} clears 0x1 and 0x4, leaving
        // 0xFFFFFFFA.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    x1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    x2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    x3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    x4 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    x5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has only the low five bits cleared, so it means every key appeared. Any
        // missing key leaves a bit set and takes the reflective path, as in the example above.
        return if (mask0 == 0xffffffe0.toInt()) {
            FreeClassTabResponse.Result.Course.Value.RatingCounts(x1, x2, x3, x4, x5)
        } else {
            val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.RatingCounts> = this.constructorRef ?:
                    FreeClassTabResponse.Result.Course.Value.RatingCounts::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                x1,
                x2,
                x3,
                x4,
                x5,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FreeClassTabResponse.Result.Course.Value.RatingCounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableIntAdapter.toJson(writer, value_.x1)
        writer.name("2")
        nullableIntAdapter.toJson(writer, value_.x2)
        writer.name("3")
        nullableIntAdapter.toJson(writer, value_.x3)
        writer.name("4")
        nullableIntAdapter.toJson(writer, value_.x4)
        writer.name("5")
        nullableIntAdapter.toJson(writer, value_.x5)
        writer.endObject()
    }
}
