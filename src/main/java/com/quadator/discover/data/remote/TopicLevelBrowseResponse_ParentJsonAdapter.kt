/*
 * Converts TopicLevelBrowseResponse.Parent to and from a JSON object with the keys level, name and
 * uid, using Moshi. name and uid share one nullable String adapter, and level uses a nullable Int
 * adapter. fromJson tracks which keys appeared in a three-bit mask. Only when all three are
 * present does it call the constructor directly; otherwise it goes through a cached reflective
 * constructor that receives the mask and supplies defaults.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_ParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.Parent>() {
    /**
     * Indexes 0, 1 and 2 map to level, name and uid, and they must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.Parent>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.Parent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.Parent {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        // A cleared bit marks a property that was read; set bits get their defaults via the synthetic constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null leaves level null but still clears bit 0, so no default is
                    // applied to it.
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x","level":null} gives mask 0xfffffffc. Bit 2 stays set, so uid gets
        // its default, while level is passed as the explicit null.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TopicLevelBrowseResponse.Parent(
                level,
                name,
                uid,
            )
        } else {
            // The first read with a missing key finds and stores the constructor; later reads
            // reuse constructorRef without another reflective lookup.
            val localConstructor: Constructor<TopicLevelBrowseResponse.Parent> =
                this.constructorRef ?: TopicLevelBrowseResponse.Parent::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                level,
                name,
                uid,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.Parent?) {
        if (value_ == null) {
            // Null values are rejected here, so a null must be handled by a nullSafe wrapper
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("level")
            nullableIntAdapter.toJson(writer, value_.level)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, value_.uid)
            writer.endObject()
        }
    }
}
