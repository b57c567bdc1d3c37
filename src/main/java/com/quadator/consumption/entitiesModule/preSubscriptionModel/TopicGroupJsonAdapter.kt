/*
 * Converts TopicGroup to and from JSON with Moshi. fromJson reads each of the eight known keys
 * into a local and clears one bit of an int mask for each key seen. When the object ends, the mask
 * decides between the primary constructor and Kotlin's synthetic defaults constructor, which is
 * fetched by reflection and cached in constructorRef. toJson writes all eight names in declaration
 * order. init fetches the three delegate adapters once from Moshi.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "description",
        "level",
        "name",
        "parent",
        "permalink",
        "title",
        "uid"
    )
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableParentAdapter: JsonAdapter<Parent?>
    /**
     * Cache for the synthetic constructor, filled by the first object that lacks a key. It is
     * volatile so a reference stored by one thread is visible to others, though two threads may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopicGroup>? = null
    override fun fromJson(reader: JsonReader): com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup {
        reader.beginObject()
        // All bits start set, and bit i is cleared when the key at options index i is read, even
        // if its value is JSON null. For example, reading only level clears bit 2: -1 and
        // 0xFFFFFFFB gives -5.
        var mask = -1
        var color: String? = null
        var description: String? = null
        var level: Int? = null
        var name: String? = null
        var parent: Parent? = null
        var permalink: String? = null
        var title: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    parent = nullableParentAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, meaning the eight low bits are cleared and every key was present. In
        // that case the plain constructor receives all eight values directly.
        return if (mask == -256) {
            com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup(color,
                description, level, name, parent, permalink, title, uid)
        } else {
            // At least one key was missing. The synthetic constructor takes the eight values, the
            // mask as a primitive int, and a marker. Each set bit makes the matching parameter
            // take its declared default, which is null here. For example, a JSON holding only uid
            // gives mask -129, so bits 0 to 6 select defaults for color through title.
            val localConstructor: Constructor<com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup> =
                constructorRef ?: com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Parent::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        constructorRef =
                            this
                    }
            // The trailing null fills the marker parameter, which only keeps this signature
            // distinct from other constructors.
            localConstructor.newInstance(
                color,
                description,
                level,
                name,
                parent,
                permalink,
                title,
                uid,
                mask,
                null
            )
        }
    }

    /**
     * Writes every name in declaration order, passing null properties to the nullable adapters as
     * they are. A null TopicGroup throws, as it does in TopicGroupHomeFeedDataJsonAdapter, unless
     * the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
            .toString()
    }

    init {
        val emptySet = emptySet<Annotation>()
        // One String adapter serves all six string properties. The field name passed is just the
        // first property that uses it.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "color")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "level")
        nullableParentAdapter = moshi.adapter(Parent::class.java, emptySet, "parent")
    }
}
