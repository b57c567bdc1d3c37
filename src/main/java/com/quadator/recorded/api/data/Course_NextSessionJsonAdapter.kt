/*
 * Converts Course.NextSession to and from a JSON object through Moshi. fromJson reads known keys
 * into locals and keeps a bit mask of which defaultable fields appeared. It then builds the object
 * with the plain constructor, or with a default-argument constructor found by reflection and
 * cached in constructorRef. toJson writes the five keys in a fixed order through the shared
 * nullable adapters.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_NextSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.NextSession>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
        "created_at", "properties", "rank", "type")

    /**
     * Boxed Integer type so JSON null reads as null; contentTypeItemRank and rank share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "contentTypeItemRank")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "createdAt")

    private val nullablePropertiesAdapter: JsonAdapter<Course.Properties?> =
        moshi.adapter(Course.Properties::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<Course.NextSession>? = null

    /**
     * Capacity 40 is the exact length: 21 prefix characters, 18 for the type name and one for the
     * paren.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Course.NextSession").append(')')
    }

    override fun fromJson(reader: JsonReader): Course.NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: Course.Properties? = null
        var rank: Int? = null
        var type: String? = null
        // Starts as all ones; each defaultable key that is found clears bit i for constructor
        // parameter i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // properties clears no bit, so bit 2 stays set both in the expected mask and in
                // the value passed on.
                2 -> properties = nullablePropertiesAdapter.fromJson(reader)
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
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
        return if (mask0 == 0xffffffe4.toInt()) {
            // Requires all four defaultable keys to be present; a key given as JSON null still
            // clears its bit, so null replaces the default.
            Course.NextSession(
                contentTypeItemRank = contentTypeItemRank,
                createdAt = createdAt,
                properties = properties,
                rank = rank,
                type = type
            )
        } else {
            // Example: if only rank and type are present the mask is 0xffffffe7, so set bits 0 and
            // 1 make the constructor default contentTypeItemRank and createdAt. The types must
            // match the Kotlin constructor plus the int mask and the marker, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<Course.NextSession> = this.constructorRef ?:
            Course.NextSession::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Course.Properties::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                contentTypeItemRank,
                createdAt,
                properties,
                rank,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is always written; whether a null value's pair reaches the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Course.NextSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value_.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
