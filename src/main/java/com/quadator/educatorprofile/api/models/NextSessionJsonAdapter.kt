/*
 * Converts NextSession to and from a JSON object by matching five snake_case keys through a fixed
 * options table. Reading records in a bit mask which keys appeared. If all five were seen, it
 * calls the primary constructor directly; otherwise it uses a cached reflective constructor that
 * fills missing properties with their defaults. Writing emits all five keys in table order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NextSession>() {
    /**
     * Index order here must match the when branches in fromJson, since selectName returns a
     * position in this list or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("created_at", "type", "properties", "rank", "content_type_item_rank")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")
    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
            moshi.adapter(Properties::class.java, emptySet(), "properties")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")
    /**
     * Looked up lazily on the first partial object; two threads may both fetch it, which only
     * repeats an equal lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NextSession>? = null

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(NextSession).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NextSession").append(')')
    }

    override fun fromJson(reader: JsonReader): NextSession {
        var createdAt: String? = null
        var type: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var contentTypeItemRank: Int? = null
        // All bits start set; each key read clears its bit, from bit 0 for created_at up to bit 4
        // for content_type_item_rank. A key given as JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits clear, so every key was present. Example: if only type
        // and rank are seen, the mask is 0xfffffff5, and the constructor path runs with bits set
        // for createdAt, properties and contentTypeItemRank, so those take defaults.
        if (mask == 0xffffffe0.toInt()) {
            return NextSession(
                    createdAt = createdAt,
                    type = type,
                    properties = properties,
                    rank = rank,
                    contentTypeItemRank = contentTypeItemRank
            )
        }
        val localConstructor: Constructor<NextSession> = this.constructorRef ?:
            NextSession::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Properties::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
                createdAt,
                type,
                properties,
                rank,
                contentTypeItemRank,
                mask,
                null
        )
    }

    /**
     * Throws instead of writing null; callers needing null support wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: NextSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value_.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
        writer.endObject()
    }
}
