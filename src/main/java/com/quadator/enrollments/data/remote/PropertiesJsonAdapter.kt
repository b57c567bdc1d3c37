/*
 * Reads and writes Properties JSON with Moshi, using one shared string adapter and one shared
 * nullable Int adapter. fromJson records which of the ten keys appeared in a bitmask. If every key
 * was present it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, so that absent fields take their declared defaults. That constructor is found by
 * reflection on first need and cached in a volatile field for later calls, while toJson writes all
 * ten names in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * The index of each name is also its bit in mask0: index i clears bit 1 shl i, so "slug" at
     * index 8 clears 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permalink", "attendance", "uid",
        "post_thumbnail", "relative_link", "live_at", "state", "duration", "slug", "name")

    /**
     * Used for all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "permalink")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be read as a Kotlin null;
     * attendance, state and duration share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "attendance")

    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Properties").append(')') }

    override fun fromJson(reader: JsonReader): Properties {
        var permalink: String? = null
        var attendance: Int? = null
        var uid: String? = null
        var postThumbnail: String? = null
        var relativeLink: String? = null
        var liveAt: String? = null
        var state: Int? = null
        var duration: Int? = null
        var slug: String? = null
        var name: String? = null
        // Starts with all bits set; a bit still set after the loop marks a field whose key never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    attendance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    postThumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value, because the reader stops at a name it
                    // cannot match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3ff.inv() is -1024, which means the low ten bits are all cleared and every key was
        // read; only then can the plain constructor be used.
        if (mask0 == 0x3ff.inv()) {
            return Properties(
                permalink = permalink,
                attendance = attendance,
                uid = uid,
                postThumbnail = postThumbnail,
                relativeLink = relativeLink,
                liveAt = liveAt,
                state = state,
                duration = duration,
                slug = slug,
                name = name
            )
        } else {
            // The looked-up signature takes the ten fields, an int mask and a
            // DefaultConstructorMarker, matching the constructor Kotlin adds for default
            // arguments; Int::class.javaPrimitiveType is the mask parameter.
            val constructorRef: Constructor<Properties> =
                this.constructorRef ?: Properties::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // mask0 is passed as the defaults mask: each set bit tells the constructor to use the
            // default for that position. With only "uid" in the JSON, mask0 is -1 and not 4, which
            // is -5, so uid comes from the argument and the other nine fields use their defaults.
            return constructorRef.newInstance(
                permalink,
                attendance,
                uid,
                postThumbnail,
                relativeLink,
                liveAt,
                state,
                duration,
                slug,
                name,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Properties?) {
        // A null model is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permalink")
        // All ten names are always written; whether null values actually appear in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value.attendance)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value.postThumbnail)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
