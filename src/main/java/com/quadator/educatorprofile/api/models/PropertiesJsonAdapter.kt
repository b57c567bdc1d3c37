/*
 * Converts the Properties model to and from a JSON object with ten known keys. String values go
 * through one shared nullable adapter and integer values through another. fromJson records each
 * key it sees in a bit mask. If all ten keys arrive, it calls the Properties constructor directly.
 * Otherwise it uses Kotlin's default-argument constructor, found once by reflection, and passes
 * the mask so absent parameters take their defaults. toJson writes every property back under the
 * same names and rejects a null value.
 */
package com.quadator.educatorprofile.api.models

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
     * The index order here must match the when branches in fromJson and the mask bit each branch
     * clears: the key at index i clears bit i, so "name" at index 9 clears bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("permalink",
        "attendance", "uid", "post_thumbnail", "relative_link", "live_at", "state", "duration",
        "slug", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "permalink")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "attendance")

    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    override fun fromJson(reader: JsonReader): Properties {
        reader.beginObject()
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
        // Starts with all bits set. Each known key clears its own bit even when its value is JSON
        // null, and a repeated key overwrites the variable while its bit stays cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options, so the name and its whole
                    // value, nested or not, are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    attendance = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    postThumbnail = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    relativeLink = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    liveAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    state = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    duration = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has the low ten bits clear, meaning every key was read. Example: JSON with
        // only permalink and name clears bits 0 and 9, giving 0xfffffdfe, so this test fails and
        // the other eight parameters get defaults below.
        if (mask == 0xfffffc00.toInt()) {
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
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameters are the ten properties in constructor order, then the int mask and
            // the marker type of Kotlin's synthetic default-argument constructor. Changing
            // Properties' constructor means changing this list, the options and the mask bits
            // together.
            constructorRef = Properties::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Set bits in the mask select which arguments the constructor replaces with defaults; the
        // final null fills the marker parameter.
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
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten names in a fixed order. Null properties go to the nullable adapters, so
        // whether a null key appears depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("attendance")
        this.nullableIntAdapter.toJson(writer, value_.attendance)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("post_thumbnail")
        this.nullableStringAdapter.toJson(writer, value_.postThumbnail)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("live_at")
        this.nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value_.state)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the length of "GeneratedJsonAdapter(Properties)": 21 + 10 + 1 characters.
        val stringBuilder = StringBuilder(32)
        stringBuilder.append("GeneratedJsonAdapter(").append("Properties").append(')')
        return stringBuilder.toString()
    }
}
