/*
 * Converts Properties to and from JSON objects for Moshi. fromJson walks the object key by key,
 * keeps each recognised value in a local and clears that key's bit in an int mask. Once the object
 * ends, the mask decides between the plain constructor and a defaults-aware constructor, which is
 * found by reflection and cached in a volatile field. toJson writes all fifteen keys in the same
 * fixed order. The key list, the mask bits and the constructor parameters share one index order,
 * so a new field must be added to all three.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to get the two shared delegate adapters below.
 */
class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * selectName returns a key's position in this list, so index 0 maps to mask bit 0 and index 14
     * to bit 14. Reordering entries changes which local each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendance",
            "duration",
            "instructions",
            "live_at",
            "name",
            "permalink",
            "post_thumbnail",
            "relative_link",
            "slug",
            "state",
            "uid",
            "title",
            "start_time",
            "seconds_before_live",
            "finished_at")

    /**
     * The boxed Integer type lets JSON null be read as null. This adapter is shared by attendance,
     * duration, state and secondsBeforeLive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "attendance")

    /**
     * Shared by all eleven String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "instructions")

    /**
     * Set by the first fromJson call that lacks at least one key. It is volatile so other threads
     * see the stored value, and two racing threads just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    /**
     * Names the adapter and its target type; 32 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Properties").append(')')
    }

    /**
     * Each local starts at null, which matches the class defaults, so a missing key and an
     * explicit null give the same field value.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var attendance: Int? = null
        var duration: Int? = null
        var instructions: String? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: String? = null
        var relativeLink: String? = null
        var slug: String? = null
        var state: Int? = null
        var uid: String? = null

        var title : String? = null


        var startTime : String? = null

        var secondsBeforeLive: Int? = null


        var finishedAt : String? = null



        // All 32 bits start set, and each key that is read clears its own bit. A bit still set
        // among the low 15 therefore marks a field the JSON never supplied. A repeated key
        // overwrites the local and leaves its bit cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields
            // never reach Properties.
            when (reader.selectName(options)) {
                0 -> {
                    attendance = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0, and each later branch clears the next bit. For example, index
                    // 4 (name) uses 0xffffffef, which clears bit 4. A JSON null still clears the
                    // bit and stores null.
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
                    postThumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    finishedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }



                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the low 15 bits cleared, which holds only when all fifteen keys
        // were present. Example: an object with only name leaves the mask at 0xffffffef and falls
        // through to the reflective path.
        if (mask == 0xffff8000.toInt()) {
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
                state = state,
                uid = uid,
                title = title,
                startTime = startTime,
                secondsBeforeLive = secondsBeforeLive,
                finishedAt = finishedAt
            )
        }

        // Finds the Kotlin constructor that supports default parameters. Its parameters are the
        // fifteen boxed field types, then an int bitmask and a marker parameter.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Properties> = this.constructorRef ?:
            Properties::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each parameter whose mask bit is still set takes its declared default (null here), while
        // cleared bits keep the parsed value. The marker argument is always null.
        return localConstructor.newInstance(
                attendance,
                duration,
                instructions,
                liveAt,
                name,
                permalink,
                postThumbnail,
                relativeLink,
                slug,
                state,
                uid,
                title,
                startTime,
                secondsBeforeLive,
                finishedAt,
                mask,
                /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            // Only non-null values are accepted; the message names nullSafe as the wrapper for
            // writing null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written, including null values, in the same order as options. Whether a
        // null shows up in the output or is dropped depends on the writer's serializeNulls
        // setting.
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value.attendance)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value.postThumbnail)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)


        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)

        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)





        writer.endObject()
    }
}
