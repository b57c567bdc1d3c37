/*
 * Converts the Properties object nested in NextSession to and from a JSON object with thirteen
 * members: three nullable ints, nine nullable strings and post_thumbnail, whose value may be any
 * JSON type. fromJson reads members in any order, stores each in a local and clears the mask bit
 * matching its position in the options table, skipping names not in the table. When all thirteen
 * bits are cleared the constructor is called directly; otherwise a reflective constructor, looked
 * up once and cached, receives the mask and applies defaults for absent members. toJson writes the
 * thirteen members back in table order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.data.remote.SyllabusCourses.Result.Programme.NextSession.Properties
import java.lang.reflect.Constructor

class SyllabusCourses_Result_Programme_NextSession_PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * Thirteen names, indexes 0 to 12; the when branches and mask bits follow this order, so
     * adding or reordering a name means shifting every later branch, bit and constructor parameter
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration", "instructions", "live_at",
      "name", "permalink", "post_thumbnail", "relative_link", "slug", "start_time", "state", "title",
      "uid")

    /**
     * One boxed Integer adapter serves attendance, duration and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

    /**
     * Shared by all nine string members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instructions")

    /**
     * Moshi's adapter for Any reads whatever JSON value appears, giving a String, Double, Boolean,
     * Map, List or null, so post_thumbnail keeps no fixed shape.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "postThumbnail")

    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    /**
     * 77 is 21 prefix characters, 55 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.NextSession.Properties").append(')')
    }

    override fun fromJson(reader: JsonReader): Properties {
        var attendance: Int? = null
        var duration: Int? = null
        var instructions: String? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: Any? = null
        var relativeLink: String? = null
        var slug: String? = null
        var startTime: String? = null
        var state: Int? = null
        var title: String? = null
        var uid: String? = null
        // Bit i cleared means the member at options index i was read; bits 13 and up are never
        // touched.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, nested structures included, keeping the
                    // reader aligned for the next name.
                    reader.skipValue()
                }
                0 -> {
                    attendance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // A JSON null yields null here and still marks the member present.
                    postThumbnail = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    // From index 8 the masks reach the third hex digit: 0xfffffeff clears bit 8,
                    // 0xfffffdff bit 9, up to 0xffffefff for bit 12.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffe000 has bits 0 to 12 cleared, so the direct call happens only when all thirteen
        // members were present. Example: an object lacking only post_thumbnail ends with mask
        // 0xffffe040 and takes the reflective path.
        return if (mask == 0xffffe000.toInt()) {
            Properties(
                attendance = attendance,
                duration = duration,
                instructions = instructions,
                liveAt = liveAt,
                name = name,
                permalink = permalink,
                postThumbnail = postThumbnail,
                relativeLink = relativeLink,
                slug = slug,
                startTime = startTime,
                state = state,
                title = title,
                uid = uid
            )
        }
        else {
            // Fifteen parameter types in declaration order: thirteen values with ints boxed and
            // post_thumbnail as Object, then the primitive int mask and the default-argument
            // marker; any mismatch with Properties' constructors makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor: Constructor<Properties> = this.constructorRef ?:
            Properties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Any::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker slot; the mask tells Kotlin's defaults
            // constructor which of the thirteen values to replace with declared defaults.
            localConstructor.newInstance(attendance, duration, instructions, liveAt, name, permalink,
                postThumbnail, relativeLink, slug, startTime, state, title, uid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            // Null Properties values can be written only through the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value_.attendance)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("post_thumbnail")
        // The Any adapter picks how to write post_thumbnail from the value's runtime type.
        nullableAnyAdapter.toJson(writer, value_.postThumbnail)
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
