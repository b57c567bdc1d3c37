/*
 * Reads and writes TopicGroupsItem as a JSON object through Moshi's streaming API. fromJson walks
 * the object once, routes each known key to one of three delegate adapters and clears that field's
 * bit in a mask; it skips unknown keys together with their values. When every key was seen, it
 * calls the primary constructor. Otherwise it passes the mask to a cached reflective defaults
 * constructor, so missing fields take their declared defaults. toJson writes all seven names in
 * declaration order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class TopicGroupsItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroupsItem>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson, and the bit each branch clears (1 shl index), depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parent", "uid", "level", "name",
            "description", "title", "color")
    private val nullableParentV2Adapter: JsonAdapter<ParentV2?> = moshi.adapter(ParentV2::class.java,
            emptySet(), "parent")
    /**
     * One String adapter serves uid, name, description, title and color; the last argument is only
     * the field label passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "uid")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "level")

    /**
     * Stays null until the first object with a missing key arrives, then is reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<TopicGroupsItem>? = null

    /**
     * A capacity of 37 is exactly the length of GeneratedJsonAdapter(TopicGroupsItem).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TopicGroupsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroupsItem {
        // Bit n, from 0 to 6, stays set until the field at option index n has been read, even if
        // that value is null.
        var mask0 = -1
        var parent: ParentV2? = null
        var uid: String? = null
        var level: Int? = null
        var name: String? = null
        var description: String? = null
        var title: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parent = nullableParentV2Adapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                else -> {
                    /* no-op */
                }
            }
        }
        reader.endObject()

        // Clearing the seven low bits turns -1 into -128; any other value means at least one key
        // was missing.
        return if (mask0 == -128) {
            // All parameters were present, use positional arguments
            TopicGroupsItem(
                    parent,
                    uid,
                    level,
                    name,
                    description,
                    title,
                    color
            )
        } else {
            // Reflection fallback when encountering absent values
            val localConstructor: Constructor<TopicGroupsItem> = this.constructorRef ?:
            TopicGroupsItem::class.java.getDeclaredConstructor(
                    ParentV2::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example, an object with only uid and title leaves the mask at -35 (that is, -1
            // with 0x2 and 0x20 cleared). parent, level, name, description and color then take
            // their default of null, while uid and title keep the values read. The type list above
            // must match the order of the primary constructor, followed by the int mask and the
            // marker.
            localConstructor.newInstance(
                    parent,
                    uid,
                    level,
                    name,
                    description,
                    title,
                    color,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicGroupsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written on each call; whether a null value actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("parent")
        nullableParentV2Adapter.toJson(writer, value.parent)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
