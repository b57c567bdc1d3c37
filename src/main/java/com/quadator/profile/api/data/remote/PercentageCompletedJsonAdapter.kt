/*
 * Converts PercentageCompleted to and from JSON objects with the keys question and watchmins.
 * fromJson reads each known key through one shared nullable Int adapter, skips any other key, and
 * records in a bitmask which keys appeared. When a key is missing, it builds the object through a
 * constructor it finds by reflection and caches. toJson always writes both keys in a fixed order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("unused")
class PercentageCompletedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PercentageCompleted>() {

    /**
     * selectName returns 0 for question, 1 for watchmins and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("question", "watchmins")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "question")

    /**
     * Cached constructor, looked up only when a key is missing. Volatile makes a stored value
     * visible to other threads, and two racing threads at worst both look it up and store equal
     * results.
     */
    @Volatile
    private var constructorRef: Constructor<PercentageCompleted>? = null

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("PercentageCompleted").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PercentageCompleted {
        var question: Int? = null
        var watchmins: Int? = null
        // All bits start set. Reading a key clears its bit even when its JSON value is null:
        // question clears bit 0 and watchmins clears bit 1.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    question = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    watchmins = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys appear, the mask is 0xfffffffc and the primary constructor is called
        // directly.
        if (mask == 0xfffffffc.toInt()) {
            return PercentageCompleted(
                question = question,
                watchmins = watchmins
            )
        }
        // Otherwise, for example with only question present, the mask stays 0xfffffffe. The
        // constructor taking the values, the mask and a marker gets that mask, and Kotlin fills
        // each parameter whose bit is set with its null default.
        val localConstructor = this.constructorRef
            ?: PercentageCompleted::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            question,
            watchmins,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PercentageCompleted?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        // Each value goes through the same nullable adapter, so a null field is passed to the
        // writer as null.
        nullableIntAdapter.toJson(writer, value_.question)

        writer.name("watchmins")
        nullableIntAdapter.toJson(writer, value_.watchmins)

        writer.endObject()
    }
}
