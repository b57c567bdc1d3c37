/*
 * Converts Course.Properties to and from a JSON object through Moshi; all ten fields are nullable
 * and read through two shared adapters. fromJson reads known keys and tracks which ones appeared
 * in a ten-bit mask. It uses the plain constructor only when every key was present, and otherwise
 * the cached default-argument constructor. toJson writes all ten keys in the same order the
 * options list uses.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.Properties>() {
    /**
     * Index order here fixes the when branches and each branch's mask bit; adding or moving a key
     * means updating those, the expected mask and the reflected parameter list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "instructions",
        "live_at", "permalink", "relative_link", "slug", "start_time", "state", "title", "uid")

    /**
     * Serves both duration and state; the boxed type lets JSON null through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    /**
     * One instance reads and writes all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "instructions")

    @Volatile
    private var constructorRef: Constructor<Course.Properties>? = null

    /**
     * 39 is 21 prefix characters, 17 for the type name and one for the paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Course.Properties").append(')')
    }

    override fun fromJson(reader: JsonReader): Course.Properties {
        var duration: Int? = null
        var instructions: String? = null
        var liveAt: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var slug: String? = null
        var startTime: String? = null
        var state: Int? = null
        var title: String? = null
        var uid: String? = null
        // Bit i stands for constructor parameter i, from duration at bit 0 to uid at bit 9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value; its bit is already
            // clear, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unmatched names are dropped together with their value, however deeply nested
                    // it is.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cleared bits mark defaulted parameters that were present; otherwise the synthetic
        // constructor fills in the defaults.
        return if (mask0 == 0xfffffc00.toInt()) {
            // 0xfffffc00 has its low ten bits clear, which means every key appeared and no default
            // is needed.
            Course.Properties(
                duration = duration,
                instructions = instructions,
                liveAt = liveAt,
                permalink = permalink,
                relativeLink = relativeLink,
                slug = slug,
                startTime = startTime,
                state = state,
                title = title,
                uid = uid
            )
        } else {
            // Example: JSON lacking only uid leaves bit 9 set, giving 0xfffffe00, and the
            // synthetic constructor sees that bit and uses uid's default. The last two parameter
            // types are the int mask and the marker, to which newInstance passes mask0 and null.
            val localConstructor: Constructor<Course.Properties> = this.constructorRef ?:
            Course.Properties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                duration,
                instructions,
                liveAt,
                permalink,
                relativeLink,
                slug,
                startTime,
                state,
                title,
                uid,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Course.Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
