/*
 * Converts a programme's next-session properties between JSON and Properties using Moshi. The
 * constructor obtains one Moshi adapter per value type, and each read or write of a value is
 * delegated to them. fromJson collects up to thirteen values into locals while tracking which keys
 * appeared. It then builds Properties through its primary constructor, or, when keys are missing,
 * through a reflected default-argument constructor that is cached on first use. toJson writes all
 * thirteen names in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.api.model.SyllabusCourses.Result.Programme.NextSession.Properties
import java.lang.reflect.Constructor

public class SyllabusCourses_Result_Programme_NextSession_PropertiesJsonAdapter(moshi: Moshi) :
        JsonAdapter<Properties>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branches in fromJson and the bit each branch clears; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
            "instructions", "live_at", "name", "permalink", "post_thumbnail", "relative_link",
            "slug", "start_time", "state", "title", "uid")

    /**
     * One shared adapter serves attendance, duration and state; the last argument is only the
     * property name Moshi uses in its error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "attendance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "instructions")

    /**
     * post_thumbnail is read as Any, so Moshi's object adapter yields whatever shape the JSON
     * holds, such as a map, list, string, number, boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "postThumbnail")

    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(SyllabusCourses.Result.Programme.NextSession.Properties)"

    public override fun fromJson(reader: JsonReader): Properties {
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
        // A set bit marks a property absent from the JSON, left to its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a JSON null still clears its bit, so that property
            // becomes null rather than its default; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    attendance = nullableIntAdapter.fromJson(reader)
                    // Each branch clears only bit n for option n, e.g. option 0 clears bit 0 with
                    // mask 0xfffffffe and option 12 clears bit 12 with 0xffffefff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    postThumbnail = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All thirteen low bits cleared means every key appeared; for example, JSON with only
        // title and uid leaves mask0 at 0xffffe7ff, which fails this test and takes the reflective
        // path.
        if (mask0 == 0xffffe000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Properties(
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
                uid = uid)
        } else {
            // The signature is the thirteen property types, then a primitive int carrying the
            // mask, then Moshi's marker type, matching the synthetic constructor Kotlin generates
            // for default arguments.
            @Suppress("UNCHECKED_CAST", "RECEIVER_TYPE_MISMATCH_DUE_TO_TYPE_VARIABLES")
            val localConstructor: Constructor<Properties> = this.constructorRef ?:
                    Properties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Any::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The synthetic constructor substitutes the declared default for each parameter whose
            // mask bit is set and uses the passed value otherwise; the marker argument is passed
            // as null.
            return localConstructor.newInstance(
                            attendance, duration, instructions, liveAt, name, permalink,
                            postThumbnail, relativeLink, slug, startTime, state, title, uid,
                            mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key even when null; whether a null pair appears
        // in the output depends on the writer's serializeNulls setting.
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
