/*
 * Converts TopicLevelBrowseResponse.NextSession to and from a JSON object with five keys, using
 * Moshi. The two Int properties share one nullable Int adapter, the two String properties share
 * one nullable String adapter, and properties goes to whatever adapter Moshi supplies for
 * TopicLevelBrowseResponse.Properties. fromJson clears one mask bit per key seen. Unless all five
 * keys were seen, it builds the object through a reflective constructor, found once and cached,
 * that applies defaults to properties whose bits remain set. toJson writes the keys back in the
 * same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_NextSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.NextSession>() {
    /**
     * selectName returns each name's position here, 0 to 4, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content_type_item_rank",
            "created_at",
            "properties",
            "rank",
            "type"
        )

    /**
     * Boxed Int via javaObjectType, so a JSON null decodes to null; used for both
     * content_type_item_rank and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentTypeItemRank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullablePropertiesAdapter: JsonAdapter<TopicLevelBrowseResponse.Properties?> =
        moshi.adapter(TopicLevelBrowseResponse.Properties::class.java, emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.NextSession>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.NextSession")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: TopicLevelBrowseResponse.Properties? = null
        var rank: Int? = null
        var type: String? = null
        // A cleared bit marks a property that was read; set bits get their defaults via the synthetic constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    properties = nullablePropertiesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    // rank takes bit 3 (value 8) because it is the fourth key; each key owns the
                    // bit equal to its index in options.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has bits 0 to 4 clear, so every key was seen. If only rank and type arrive,
        // the mask is -1 & ~8 & ~16 = 0xffffffe7, and content_type_item_rank, created_at and
        // properties take their defaults in the reflective call.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TopicLevelBrowseResponse.NextSession(
                contentTypeItemRank,
                createdAt,
                properties,
                rank,
                type,
            )
        } else {
            // The parameter list must match the constructor exactly: the five property types in
            // declared order, then the Int mask and the marker. getDeclaredConstructor throws
            // NoSuchMethodException otherwise.
            val localConstructor: Constructor<TopicLevelBrowseResponse.NextSession> =
                this.constructorRef ?: TopicLevelBrowseResponse.NextSession::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    TopicLevelBrowseResponse.Properties::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                contentTypeItemRank,
                createdAt,
                properties,
                rank,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.NextSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
}
