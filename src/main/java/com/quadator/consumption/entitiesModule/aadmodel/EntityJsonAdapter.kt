/*
 * Maps Entity to and from JSON with the keys count, previous, next, results and parent. fromJson
 * collects the four constructor values and parent while it scans the object, then constructs
 * Entity. It assigns parent only if that key appeared. toJson writes all five keys, so parent
 * round-trips even though it is a body property.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Entity>() {
    /**
     * Positions 0 to 4 match the when branches below; parent is listed so that it is read instead
     * of skipped as an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "previous", "next",
            "results", "parent")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prevUrl")

    /**
     * Builds the List<TopicItem> type at runtime, so each element of results goes through Moshi's
     * TopicItem adapter.
     */
    private val nullableListOfTopicItemAdapter: JsonAdapter<List<TopicItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicItem::class.java),
            emptySet(), "items")

    private val nullableTopicItemAdapter: JsonAdapter<TopicItem?> = moshi.adapter(TopicItem::class.java,
            emptySet(), "parent")

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Entity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Entity {
        var count: Int? = null
        var prevUrl: String? = null
        var nextUrl: String? = null
        var items: List<TopicItem>? = null
        var parent: TopicItem? = null
        // Tracks whether the parent key was present at all, because an explicit "parent": null and
        // a missing key both leave the local variable null.
        var parentSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    prevUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    nextUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    items = nullableListOfTopicItemAdapter.fromJson(reader)
                }
                4 -> {
                    parent = nullableTopicItemAdapter.fromJson(reader)
                    parentSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // parent is not a constructor parameter, so it can only be applied after the object
        // exists.
        return Entity(
            count = count,
            prevUrl = prevUrl,
            nextUrl = nextUrl,
            items = items
        ).also {
            // For example, {"count":3} skips the assignment and keeps the default null, while
            // {"parent":{...}} assigns the parsed TopicItem.
            if (parentSet) {
                it.parent = parent
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Entity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.prevUrl)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.nextUrl)
        writer.name("results")
        nullableListOfTopicItemAdapter.toJson(writer, value.items)
        writer.name("parent")
        // Written even when null, which produces "parent": null in the output.
        nullableTopicItemAdapter.toJson(writer, value.parent)
        writer.endObject()
    }
}
