/*
 * Converts JSON objects to and from PlusMasthead for Moshi. fromJson reads the four keys through
 * one shared String adapter and records in a bit mask which keys appeared. It then builds the
 * object through the plain constructor or a cached default-argument constructor, while toJson
 * writes the four keys back in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlusMastheadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlusMasthead>() {
    /**
     * Position here is the index selectName returns and fromJson's when branches match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("color", "plus_relative_link", "goal_uid", "thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<PlusMasthead>? = null

    override public fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PlusMasthead")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PlusMasthead {
        var color: String? = null
        var plusRelativeLink: String? = null
        var goalUid: String? = null
        var thumbnail: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    plusRelativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key appeared. Example: only color and thumbnail
        // gives 0xfffffff6, bits 1 and 2 still set, so plusRelativeLink and goalUid take their
        // defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return PlusMasthead(color, plusRelativeLink, goalUid, thumbnail)
        } else {
            // The Int and marker parameters select Kotlin's default-argument constructor, which
            // replaces each argument whose mask bit is set.
            val localConstructor: Constructor<PlusMasthead> = this.constructorRef
                ?: PlusMasthead::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                color,
                plusRelativeLink,
                goalUid,
                thumbnail,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlusMasthead?) {
        // Only non-null values are accepted; nullSafe() handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("plus_relative_link")
        nullableStringAdapter.toJson(writer, value_.plusRelativeLink)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
