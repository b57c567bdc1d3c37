/*
 * Converts Course.TopicGroup, whose parent is a nested Course.TopicGroup.Parent object, to and
 * from JSON through Moshi. fromJson collects known keys and a mask of which defaultable keys
 * appeared. It picks the plain constructor when all five appeared and the cached default-argument
 * constructor otherwise. toJson writes the six keys in options order and nests parent through its
 * own adapter.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.TopicGroup>() {
    /**
     * selectName returns these positions, and the when branches below match on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
        "parent", "title", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    /**
     * Resolved from the Moshi instance, so the Parent adapter handles the nested object, or null.
     */
    private val nullableParentAdapter: JsonAdapter<Course.TopicGroup.Parent?> =
        moshi.adapter(Course.TopicGroup.Parent::class.java, emptySet(), "parent")

    @Volatile
    private var constructorRef: Constructor<Course.TopicGroup>? = null

    /**
     * 39 is 21 prefix characters, 17 for the type name and one for the paren.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Course.TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): Course.TopicGroup {
        var description: String? = null
        var level: Int? = null
        var name: String? = null
        var parent: Course.TopicGroup.Parent? = null
        var title: String? = null
        var uid: String? = null
        // Bits 0 to 5 follow the constructor parameters, from description to uid.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // parent clears no bit, so bit 3 stays set; if the key is missing, parent stays
                // null.
                3 -> parent = nullableParentAdapter.fromJson(reader)
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cleared bits mark defaulted parameters that were present; otherwise the synthetic
        // constructor fills in the defaults.
        return if (mask0 == 0xffffffc8.toInt()) {
            // The expected 0xffffffc8 keeps only bit 3 set among the low six bits, which means
            // every other key appeared, even if only as null.
            Course.TopicGroup(
                description = description,
                level = level,
                name = name,
                parent = parent,
                title = title,
                uid = uid
            )
        } else {
            // Example: JSON without level gives 0xffffffca, with bits 1 and 3 set, and bit 1 makes
            // the constructor use level's default. The reflected signature must match the Kotlin
            // constructor plus the mask and the marker.
            val localConstructor: Constructor<Course.TopicGroup> = this.constructorRef ?:
            Course.TopicGroup::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, Course.TopicGroup.Parent::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                description,
                level,
                name,
                parent,
                title,
                uid,
                mask0,
                null
            )
        }
    }

    /**
     * Throws rather than writing JSON null; wrap the adapter with nullSafe() to write nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: Course.TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
