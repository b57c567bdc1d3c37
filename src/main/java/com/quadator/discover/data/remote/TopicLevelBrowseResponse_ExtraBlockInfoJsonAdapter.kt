/*
 * Converts TopicLevelBrowseResponse.ExtraBlockInfo to and from a JSON object with the keys
 * block_header, sub_header and is_topic_level_browsing_exp, using Moshi. fromJson decodes each
 * matched key with a delegate adapter and clears that key's bit in a mask. The final mask picks
 * either the direct constructor or a cached reflective one that fills defaults for absent keys.
 * toJson writes all three keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_ExtraBlockInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.ExtraBlockInfo>() {
    /**
     * Each name's position here is the index selectName returns, so reordering these names means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("block_header", "sub_header", "is_topic_level_browsing_exp")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeader")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTopicLevelBrowseExpActive")

    /**
     * Set by the first read that misses a key and reused after that; threads racing on that first
     * read may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.ExtraBlockInfo>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.ExtraBlockInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.ExtraBlockInfo {
        var blockHeader: String? = null
        var subHeader: String? = null
        var isTopicLevelBrowseExpActive: Boolean? = null
        // A cleared bit marks a property that was read; set bits get their defaults via the synthetic constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1, and their name and value are skipped; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so it reaches the constructor as
                    // null, while a missing key gets the property's default.
                    blockHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isTopicLevelBrowseExpActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so every key was seen. Without
        // is_topic_level_browsing_exp the mask is 0xfffffffc, bit 2 stays set and the reflective
        // path is taken.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TopicLevelBrowseResponse.ExtraBlockInfo(
                blockHeader,
                subHeader,
                isTopicLevelBrowseExpActive,
            )
        } else {
            val localConstructor: Constructor<TopicLevelBrowseResponse.ExtraBlockInfo> =
                this.constructorRef ?: TopicLevelBrowseResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                blockHeader,
                subHeader,
                isTopicLevelBrowseExpActive,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("block_header")
            nullableStringAdapter.toJson(writer, value_.blockHeader)
            writer.name("sub_header")
            nullableStringAdapter.toJson(writer, value_.subHeader)
            writer.name("is_topic_level_browsing_exp")
            // Null values are handed to the writer, and its serializeNulls setting decides whether
            // the key is kept in the output.
            nullableBooleanAdapter.toJson(writer, value_.isTopicLevelBrowseExpActive)
            writer.endObject()
        }
    }
}
