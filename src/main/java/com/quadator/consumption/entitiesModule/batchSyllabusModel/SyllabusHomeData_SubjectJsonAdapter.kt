/*
 * Reads and writes SyllabusHomeData.Subject as a JSON object with the keys children, level, title,
 * uid and color, where children holds the topic list. Each key is matched by its index in options,
 * and its value is parsed by the list, Long or String adapter taken from Moshi; one String adapter
 * serves title, uid and color. A bit mask records which of the five keys were read and decides
 * between the plain constructor and the default-argument constructor found by reflection. Output
 * writes all five keys in the same order, nulls included.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData.Subject
import java.lang.reflect.Constructor

class SyllabusHomeData_SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {
    private val options = JsonReader.Options.of("children", "level", "title", "uid", "color")
    private val nullableListOfTopicAdapter = moshi.adapter<List<SyllabusHomeData.Topic>?>(Types.newParameterizedType(List::class.java, SyllabusHomeData.Topic::class.java), emptySet(), "topics")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "level")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    @Volatile
    private var constructorRef: Constructor<Subject>? = null
    override fun fromJson(reader: JsonReader): Subject {
        var topics: List<SyllabusHomeData.Topic>? = null
        var level: Long? = null
        var title: String? = null
        var uid: String? = null
        var color: String? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so the case numbers must match the
            // order of names there; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    topics = nullableListOfTopicAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    level = nullableLongAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning all keys were read. For example, if
        // only title and uid are seen, the mask is -1 & ~4 & ~8 = -13, so the default-argument
        // path fills topics, level and color with null.
        if (mask == -32) {
            @Suppress("UNCHECKED_CAST")
            return Subject(
                    topics,
                    level,
                    title,
                    uid,
                    color
            )
        }
        val localConstructor = constructorRef
        // Parameter types must match the constructor's declared order: the five fields, then the
        // int mask and the marker Kotlin adds for default arguments. Each set bit in the mask
        // passed here marks a parameter to default.
        val constructor = localConstructor ?: Subject::class.java.getDeclaredConstructor(List::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
                topics,
                level,
                title,
                uid,
                color,
                mask,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: Subject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("children")
        nullableListOfTopicAdapter.toJson(writer, value.topics)
        writer.name("level")
        nullableLongAdapter.toJson(writer, value.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("SyllabusHomeData.Subject").append(')')
        }
    }
}
