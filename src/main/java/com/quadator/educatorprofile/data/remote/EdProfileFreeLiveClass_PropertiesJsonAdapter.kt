/*
 * Converts a session's Properties JSON object to and from EdProfileFreeLiveClass.Properties, which
 * has three nullable ints and six nullable strings. fromJson reads the nine known keys through two
 * shared adapters, skips other keys and clears one mask bit per key read. A full mask leads to a
 * direct constructor call, while a partial one leads to a cached reflective constructor that
 * defaults the missing properties. toJson writes all nine keys in table order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClass_PropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<EdProfileFreeLiveClass.Properties>() {
    /**
     * With nine names, the mask needs bits 0 to 8, so uid uses a bit beyond the lowest byte.
     */
    private val options = JsonReader.Options.of(
        "attendance", "duration", "live_at", "name", "permalink", "relative_link", "slug",
        "state", "uid"
    )

    /**
     * Shared by attendance, duration and state; the other six keys use the string adapter below.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "attendance"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "liveAt"
    )

    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass.Properties>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"EdProfileFreeLiveClass.Properties"})"

    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.Properties {
        var attendance: Int? = null
        var duration: Int? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var slug: String? = null
        var state: Int? = null
        var uid: String? = null
        // Every bit starts set, and any read key clears its bit whether its value is a number, a
        // string or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attendance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // uid is index 8, so it clears bit 8 (0x100) rather than a bit in the low
                    // byte.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine keys together clear bits 0 to 8, giving 0xfffffe00.
        return if (mask0 == 0xfffffe00.toInt()) {
            EdProfileFreeLiveClass.Properties(
                attendance, duration, liveAt, name, permalink, relativeLink, slug, state, uid
            )
        } else {
            // For example, JSON lacking only state leaves bit 7 set, giving 0xfffffe80, and this
            // constructor then uses the default for state. The type list must mirror the
            // constructor's parameter order, including the Int, String, Int pattern.
            val localConstructor =
                constructorRef ?: EdProfileFreeLiveClass.Properties::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The arguments follow the same order as the type list above, then the mask, then null
            // for the marker.
            localConstructor.newInstance(
                attendance, duration, liveAt, name, permalink, relativeLink, slug, state,
                uid, mask0, null
            )
        }
    }

    /**
     * A null Properties throws; null field values are passed through to their adapters. The keys
     * match the options table, so output from this method reads back to the same values.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass.Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value_.attendance)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)

        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.endObject()
    }
}
