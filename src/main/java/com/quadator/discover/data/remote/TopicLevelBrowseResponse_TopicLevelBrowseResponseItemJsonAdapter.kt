/*
 * Converts between TopicLevelBrowseResponse.TopicLevelBrowseResponseItem and a JSON object with
 * the keys data, extra_info and type. Each element of the data array is read and written through
 * the adapter Moshi supplies for TopicLevelBrowseResponseItemData, and extra_info goes through the
 * ExtraInfo adapter. fromJson tracks which keys are present in a bitmask. With that it chooses
 * either the direct constructor or a cached reflective one that applies the class defaults. toJson
 * always emits all three keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_TopicLevelBrowseResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.TopicLevelBrowseResponseItem>() {
    @Volatile
    private var constructorRef: Constructor<TopicLevelBrowseResponse.TopicLevelBrowseResponseItem>? = null

    /**
     * The key order gives the selectName indices 0 to 2 that fromJson switches on. Reordering the
     * keys here without changing the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_info", "type")

    /**
     * The JSON key data maps to the property topicLevelBrowseResponseItemDataList, so the JSON
     * name and the Kotlin name differ here.
     */
    private val nullableListOfNullableTopicLevelBrowseResponseItemDataAdapter:
            JsonAdapter<List<TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData::class.java),
            emptySet(),
            "topicLevelBrowseResponseItemDataList")

    private val nullableExtraInfoAdapter: JsonAdapter<TopicLevelBrowseResponse.ExtraInfo?> =
        moshi.adapter(TopicLevelBrowseResponse.ExtraInfo::class.java,
            emptySet(), "extraInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.TopicLevelBrowseResponseItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.TopicLevelBrowseResponseItem {
        var topicLevelBrowseResponseItemDataList:
                List<TopicLevelBrowseResponse.TopicLevelBrowseResponseItemData>? = null
        var extraInfo: TopicLevelBrowseResponse.ExtraInfo? = null
        var type: String? = null
        // Bits 0, 1 and 2 stand for data, extra_info and type. Reading a key clears its bit, even
        // when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topicLevelBrowseResponseItemDataList =
                            nullableListOfNullableTopicLevelBrowseResponseItemDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    extraInfo = nullableExtraInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, that is, every key was present.
        return if (mask0 == 0xfffffff8.toInt()) {
            TopicLevelBrowseResponse.TopicLevelBrowseResponseItem(
                topicLevelBrowseResponseItemDataList = topicLevelBrowseResponseItemDataList,
                extraInfo = extraInfo,
                type = type
            )
        } else {
            // At least one key was missing. The constructor with a trailing Int mask and the
            // marker uses the default for each parameter whose bit is still set. For example, JSON
            // {"type":"x"} leaves mask0 at 0xfffffffb, so data and extra_info fall back to their
            // defaults.
            val localConstructor: Constructor<TopicLevelBrowseResponse.TopicLevelBrowseResponseItem> =
                    this.constructorRef ?: TopicLevelBrowseResponse.TopicLevelBrowseResponseItem::class.java
                    .getDeclaredConstructor(List::class.java, TopicLevelBrowseResponse.ExtraInfo::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                topicLevelBrowseResponseItemDataList,
                extraInfo,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * This adapter is not null-safe. A null value throws, so callers must wrap the adapter with
     * nullSafe() to write optional items.
     */
    override fun toJson(writer: JsonWriter, value: TopicLevelBrowseResponse.TopicLevelBrowseResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableTopicLevelBrowseResponseItemDataAdapter.toJson(writer,
                value.topicLevelBrowseResponseItemDataList)
        writer.name("extra_info")
        nullableExtraInfoAdapter.toJson(writer, value.extraInfo)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
