/*
 * Converts between JSON objects and TopicGroup values for Moshi, reading the keys level, name,
 * title and uid and ignoring any others. fromJson walks the object once and hands each known value
 * to a shared nullable Int or String adapter. It records in a bitmask which keys it saw, and that
 * mask decides whether TopicGroup is built with a plain call or through a cached reflective
 * constructor. toJson writes the same four keys back in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "title", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * Filled lazily by the first fromJson call that misses a key and reused afterwards; two
     * threads racing here may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<TopicGroup>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

    override
    fun fromJson(reader: JsonReader): TopicGroup {
        var level: Int? = null
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        // All 32 bits start set, and each key read clears its own bit (level bit 0, name 1, title
        // 2, uid 3), so a key present with a JSON null still counts as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-pair on the next pass of the loop.
                    reader.skipValue()
                }
                0 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all four low bits are cleared, meaning every key appeared; an
        // object with just name and uid leaves 0xfffffff5, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return TopicGroup(
                level = level,
                name = name,
                title = title,
                uid = uid
            )
        } else {
            // This constructor takes the four values, the int mask and a marker; set mask bits
            // (bits 0 and 2 in the example above) make level and title take their declared
            // defaults instead of the passed nulls, and the marker is passed as null.
            val localConstructor: Constructor<TopicGroup> = this.constructorRef ?:
                    TopicGroup::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                level,
                name,
                title,
                uid,
                mask0,
                null
            )
        }
    }

    override
    fun toJson(writer: JsonWriter, value: TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether that null reaches the output is
        // left to the nullable adapter and the writer.
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
