/*
 * Converts TopicGroups to and from a JSON object with eight keys. Strings, the Parent value and
 * the Int level each go through an adapter taken from the Moshi instance. While reading, fromJson
 * clears one bit of a mask per key it sees. When all eight keys were seen it builds the object
 * directly. Otherwise a cached reflective constructor receives the mask and fills in defaults for
 * the missing keys. toJson always emits the eight names in declaration order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroups>() {
    /**
     * Position in this list is both the selectName index and the mask bit. Reordering it requires
     * changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "parent", "title", "level", "uid",
            "description", "color", "permalink")

    /**
     * This one String adapter is shared by name, title, uid, description, color and permalink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java, emptySet(), "parent")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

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
        // All bits start set; key i clears bit i (name is 0x01, permalink is 0x80). A key present
        // with a JSON null still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    parent = nullableParentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values. A repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF00 means bits 0 through 7 were all cleared. For example, reading only name and
        // level clears 0x01 and 0x08, giving 0xFFFFFFF6, so the other six properties come from
        // defaults.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return TopicGroups(
                name = name,
                parent = parent,
                title = title,
                level = level,
                uid = uid,
                description = description,
                color = color,
                permalink = permalink,
            )
        } else {
            // The parameter types must follow TopicGroups' property order, with level boxed as
            // Integer, then the int mask and the marker. Changing the data class requires updating
            // this list.
            val localConstructor: Constructor<TopicGroups> = this.constructorRef ?:
                    TopicGroups::class.java.getDeclaredConstructor(String::class.java, Parent::class.java,
                    String::class.java, Integer::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                parent,
                title,
                level,
                uid,
                description,
                color,
                permalink,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicGroups?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written, including those whose value is null. Moshi's JsonWriter drops
        // such a name-and-null pair unless serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("parent")
        nullableParentAdapter.toJson(writer, value_.parent)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)

        writer.endObject()
    }
}
