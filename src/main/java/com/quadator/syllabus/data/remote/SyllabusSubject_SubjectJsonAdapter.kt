/*
 * Maps a Subject to and from a JSON object whose keys "children", "level", "title" and "uid" fill
 * topics, level, title and uid, so "children" carries the list of Topic objects. A list adapter
 * from Moshi handles the nested topics, a nullable Double adapter handles level, and one nullable
 * String adapter serves both strings. fromJson tracks which keys it saw in a bit mask. It uses the
 * direct constructor only when all four keys were read, and otherwise a cached default-argument
 * constructor.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSubject_SubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusSubject.Subject>() {
    /**
     * This order fixes the index selectName returns and the bit each key clears: children 0, level
     * 1, title 2, uid 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("children", "level",
            "title", "uid")

    private val nullableListOfTopicAdapter: JsonAdapter<List<SyllabusSubject.Topic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusSubject.Topic::class.java),
            emptySet(), "topics")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "level")

    /**
     * The "title" name only labels lookups, since this same adapter also reads and writes uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<SyllabusSubject.Subject>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("SyllabusSubject.Subject").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSubject.Subject {
        var topics: List<SyllabusSubject.Topic>? = null
        var level: Double? = null
        var title: String? = null
        var uid: String? = null
        // Each present key clears its own bit. A duplicate key overwrites the value and clears the
        // same bit again, so the last occurrence wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topics = nullableListOfTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    level = nullableDoubleAdapter.fromJson(reader)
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all clear. For example, {"title":"A","uid":"1"} leaves
        // 0xfffffff3, so topics and level fall back to their defaults through the reflective call.
        if (mask0 == 0xfffffff0.toInt()) {
            return SyllabusSubject.Subject(topics, level, title, uid)
        }
        // The parameter types must match the constructor exactly: level is the boxed Double
        // because it is nullable, and the mask and marker follow the four properties.
        val localConstructor: Constructor<SyllabusSubject.Subject> = this.constructorRef ?:
                SyllabusSubject.Subject::class.java.getDeclaredConstructor(List::class.java,
                Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the constructor's order, and the mask tells it which of them to
        // replace with defaults.
        return localConstructor.newInstance(topics, level, title, uid, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusSubject.Subject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON name. Whether null ones appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("children")
        nullableListOfTopicAdapter.toJson(writer, value_.topics)
        writer.name("level")
        nullableDoubleAdapter.toJson(writer, value_.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
