/*
 * Reads and writes Entity as a JSON object with the keys "count", "previous", "next", "results"
 * and "parent". fromJson collects the four constructor values into locals and builds the Entity.
 * Only after that does it assign parent, because parent is a mutable body property and not a
 * constructor argument. toJson writes all five keys, parent included, so a round trip keeps the
 * parent that reading set.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EntityJsonAdapter(moshi: Moshi) : JsonAdapter<Entity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "previous", "next", "results", "parent")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "prevUrl")
    /**
     * Types.newParameterizedType builds List<TopicItem>, so Moshi supplies a list adapter that
     * hands each element to the TopicItem adapter.
     */
    private val nullableListOfTopicItemAdapter: JsonAdapter<List<TopicItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, TopicItem::class.java
            ),
            emptySet(), "items"
        )
    private val nullableTopicItemAdapter: JsonAdapter<TopicItem?> =
        moshi.adapter(TopicItem::class.java, emptySet(), "parent")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"Entity"})"

    override fun fromJson(reader: JsonReader): Entity {
        var count: Int? = null
        var prevUrl: String? = null
        var nextUrl: String? = null
        var items: List<TopicItem>? = null
        var parent: TopicItem? = null
        // parentSet separates a missing "parent" key from an explicit JSON null. Both end with
        // parent null, but only the explicit null actually assigns it.
        var parentSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> prevUrl = nullableStringAdapter.fromJson(reader)
                2 -> nextUrl = nullableStringAdapter.fromJson(reader)
                // A missing or null "results" value leaves items null rather than an empty list.
                3 -> items = nullableListOfTopicItemAdapter.fromJson(reader)
                4 -> {
                    parent = nullableTopicItemAdapter.fromJson(reader)
                    parentSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Entity(
            count = count,
            prevUrl = prevUrl,
            nextUrl = nextUrl,
            items = items
        ).also {
            // Assigning after construction is the only way to set parent, because the Entity
            // constructor has no parent parameter.
            if (parentSet) {
                it.parent = parent
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Entity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        nullableTopicItemAdapter.toJson(writer, value.parent)
        writer.endObject()
    }
}
