/*
 * Converts TopicLevelBrowseResponse.ExtraInfo to and from a JSON object with the keys block_header
 * and sub_header, using Moshi. Both keys share one nullable String adapter. fromJson records which
 * keys were present in a bit mask, then uses it to choose between the plain two-argument
 * constructor and a cached reflective one that applies defaults to the missing properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_ExtraInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.ExtraInfo>() {
    /**
     * Index 0 is block_header and index 1 is sub_header, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("block_header", "sub_header")

    /**
     * Serves both block_header and sub_header, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blockHeader")

    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.ExtraInfo>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.ExtraInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.ExtraInfo {
        var blockHeader: String? = null
        var subHeader: String? = null
        // A cleared bit marks a property that was read; set bits get their defaults via the synthetic constructor.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    subHeader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched name and skipValue
                    // consumes its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were seen. With only
        // {"block_header":"a"} the mask is 0xfffffffd, and sub_header's default is applied through
        // the reflective constructor.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TopicLevelBrowseResponse.ExtraInfo(
                blockHeader,
                subHeader,
            )
        } else {
            // The lookup matches the constructor taking both strings, then an Int mask and the
            // marker type; newInstance passes null for the marker.
            val localConstructor: Constructor<TopicLevelBrowseResponse.ExtraInfo> =
                this.constructorRef ?: TopicLevelBrowseResponse.ExtraInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                blockHeader,
                subHeader,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.ExtraInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("block_header")
            nullableStringAdapter.toJson(writer, value_.blockHeader)
            writer.name("sub_header")
            nullableStringAdapter.toJson(writer, value_.subHeader)
            writer.endObject()
        }
    }
}
