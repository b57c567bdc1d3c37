/*
 * Reads and writes TopicWiseInfo as a JSON object with the keys key, doc_count, section_title and
 * topics, using the same scheme as the Topic adapter. fromJson records which keys are present in a
 * four-bit mask. It calls the primary constructor when all four keys appear; otherwise it calls a
 * default-arguments constructor that is found by reflection and then cached. Each element of the
 * topics array is decoded by the adapter the Moshi instance supplies for Topic, so nested objects
 * follow that adapter's rules.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicWiseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicWiseInfo>() {
    /**
     * Positions 0 to 3 are the selectName results handled in fromJson, and each one clears bit 1
     * shl position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "doc_count",
            "section_title", "topics")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "key")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "docCount")

    private val nullableListOfKeyDocCountAdapter: JsonAdapter<List<KeyDocCount>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KeyDocCount::class.java),
            emptySet(), "sectionTitle")

    /**
     * Decodes each array element through the Topic adapter obtained from the same Moshi instance.
     */
    private val nullableListOfTopicAdapter: JsonAdapter<List<Topic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java),
            emptySet(), "topics")

    @Volatile
    private var constructorRef: Constructor<TopicWiseInfo>? = null

    /**
     * Capacity 35 is 21 characters of prefix, 13 for TopicWiseInfo and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TopicWiseInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicWiseInfo {
        var key: Long? = null
        var docCount: Int? = null
        var sectionTitle: List<KeyDocCount>? = null
        var topics: List<Topic>? = null
        // Starts with all bits set; each key read clears its bit, so a set low bit marks an absent
        // key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = this.nullableLongAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    docCount = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    sectionTitle = this.nullableListOfKeyDocCountAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    // An explicit null still clears bit 3, so topics ends up null instead of its
                    // default.
                    topics = this.nullableListOfTopicAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. Example: a body holding only topics
        // leaves 0xfffffff7, so key, docCount and sectionTitle take their defaults through the
        // reflective constructor.
        return if (mask == 0xfffffff0.toInt()) {
            TopicWiseInfo(
                    key = key,
                    docCount = docCount,
                    sectionTitle = sectionTitle,
                    topics = topics,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<TopicWiseInfo>? = this.constructorRef
            if (localConstructor == null) {
                // Types must match the four properties in order, followed by the int mask and the
                // marker type of Kotlin's default-arguments constructor.
                localConstructor = TopicWiseInfo::class.java.getDeclaredConstructor(
                        java.lang.Long::class.java,
                        Integer::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Set bits in the mask select defaults; the final null fills the marker parameter.
            localConstructor.newInstance(key, docCount, sectionTitle, topics, mask, null)
        }
    }

    /**
     * All four keys are always written; null values are emitted or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TopicWiseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.nullableLongAdapter.toJson(writer, value.key)
        writer.name("doc_count")
        this.nullableIntAdapter.toJson(writer, value.docCount)
        writer.name("section_title")
        this.nullableListOfKeyDocCountAdapter.toJson(writer, value.sectionTitle)
        writer.name("topics")
        this.nullableListOfTopicAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
