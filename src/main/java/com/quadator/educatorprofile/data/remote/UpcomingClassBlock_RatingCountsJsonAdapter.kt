/*
 * Converts between Moshi JSON and UpcomingClassBlock.RatingCounts, whose five nullable Int
 * properties x1 to x5 are stored under the keys "1" to "5". Reading records each key it finds by
 * clearing one bit of a mask, and skips unknown keys. Only when all five keys were found is the
 * constructor called directly. Otherwise a cached reflective default-argument constructor receives
 * the mask so missing values take their declared defaults. Writing always emits the five keys in
 * order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingClassBlock_RatingCountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpcomingClassBlock.RatingCounts>() {
    /**
     * Index i in this table corresponds to property x(i+1) and to mask bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

    /**
     * One boxed Int adapter reads and writes all five counts and accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "x1")

    @Volatile
    private var constructorRef: Constructor<UpcomingClassBlock.RatingCounts>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpcomingClassBlock.RatingCounts").append(')')
    }

    override fun fromJson(reader: JsonReader): UpcomingClassBlock.RatingCounts {
        var x1: Int? = null
        var x2: Int? = null
        var x3: Int? = null
        var x4: Int? = null
        var x5: Int? = null
        // Starts with every bit set. Bits 0 to 4 are cleared as "1" to "5" are seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    x1 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    x2 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    x3 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    x4 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    x5 = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning all five keys appeared. For example,
        // an object holding only "1" and "5" leaves mask0 at -18, because bits 1 to 3 are still
        // set, so x2 to x4 fall back to their defaults through the reflective path.
        if (mask0 == -32) {
            return UpcomingClassBlock.RatingCounts(
                    x1 = x1,
                    x2 = x2,
                    x3 = x3,
                    x4 = x4,
                    x5 = x5
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Five boxed Int types mirror x1 to x5 in declaration order, followed by the
                // primitive mask and the marker type, as Kotlin's default-argument constructor
                // requires.
                localConstructor = UpcomingClassBlock.RatingCounts::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passes the mask so each parameter whose bit is still set takes its default, and
            // passes null for the marker argument.
            return localConstructor.newInstance(x1, x2, x3, x4, x5, mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpcomingClassBlock.RatingCounts?) {
        // Null models must be handled by wrapping the adapter with nullSafe(). Here they raise a
        // NullPointerException.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        this.nullableIntAdapter.toJson(writer, value.x1)
        writer.name("2")
        this.nullableIntAdapter.toJson(writer, value.x2)
        writer.name("3")
        this.nullableIntAdapter.toJson(writer, value.x3)
        writer.name("4")
        this.nullableIntAdapter.toJson(writer, value.x4)
        writer.name("5")
        this.nullableIntAdapter.toJson(writer, value.x5)
        writer.endObject()
    }
}
