/*
 * Reads and writes the JSON object for TopicGroups by matching eight fixed keys to its constructor
 * parameters. fromJson collects each recognised value into a local and records in a bit mask which
 * keys appeared. If every key appeared, it calls the constructor directly. Otherwise it uses a
 * constructor found by reflection that fills the absent parameters from their defaults, and caches
 * that constructor after first use. toJson writes the same eight keys back in a fixed order. Each
 * value adapter is resolved once from the given Moshi instance and reused for every field of that
 * type.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroups>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "parent", "title",
        "level", "uid", "description", "color", "permalink")
    /**
     * One String adapter serves all six string fields, because adapters depend only on the type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")
    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter<Parent?>(Parent::class.java,
        emptySet(), "parent")
    /**
     * The boxed Integer type is requested so a JSON null can be read into level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "level")

    /**
     * Filled on the first fromJson call that has a missing key and reused afterwards; volatile so
     * a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TopicGroups>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TopicGroups").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroups {
        var name: String? = null
        var parent: Parent? = null
        var title: String? = null
        var level: Int? = null
        var uid: String? = null
        var description: String? = null
        var color: String? = null
        var permalink: String? = null
        // All 32 bits start set, and bit i is cleared once key i is read, even when its value is
        // JSON null. A bit still set therefore means that key was absent from the object.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1.inv())
                }
                1 -> {
                    parent = nullableParentAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    // Null-value mask bit cleared
                    mask = mask and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // With all eight keys present, bits 0 to 7 are clear, and -1 with those bits cleared is
        // -256, so no defaults are needed and the plain constructor is used.
        if (mask == -256) {
            return TopicGroups(
                name = name,
                parent = parent,
                title = title,
                level = level,
                uid = uid,
                description = description,
                color = color,
                permalink = permalink
            )
        }
        // This is the constructor that takes the eight values plus an int mask and a marker; set
        // bits make the matching parameters take their declared defaults. Example: with only name
        // and uid present, clearing bits 0 and 4 gives mask -18, so the other six parameters use
        // defaults.
        val constructorRef = this.constructorRef ?:
        TopicGroups::class.java.getDeclaredConstructor(String::class.java,
            Parent::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to tell this constructor
        // apart from the others.
        return constructorRef.newInstance(name, parent, title, level, uid, description, color,
            permalink, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TopicGroups?) {
        // Only a non-null value can be written here; a null has to be handled by a nullSafe
        // wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the order of options. Null properties are passed to the value
        // adapters, so whether those keys appear in the output depends on the writer's
        // null-serialisation setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.endObject()
    }
}
