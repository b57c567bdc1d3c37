/*
 * Converts BlockEducatorsFeedFilterResponse to and from JSON by hand, using Moshi list adapters
 * for the two element types. fromJson walks the object key by key, keeps each list in a local
 * variable, and builds the data class only after the object is closed. Both keys are required and
 * neither may be null. toJson writes the same two keys in a fixed order. The two list adapters are
 * resolved once from the Moshi instance and reused on every call.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockEducatorsFeedFilterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BlockEducatorsFeedFilterResponse>() {
    /**
     * The order of these names sets the indices that selectName returns: 0 for "languages" and 1
     * for "topic_groups".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languages", "topic_groups")

    private val listOfLanguageFilterAdapter: JsonAdapter<List<LanguageFilter>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LanguageFilter::class.java),
            emptySet(),
            "languages",
        )

    private val listOfTopologyAdapter: JsonAdapter<List<Topology>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Topology::class.java),
            emptySet(),
            "topicGroups",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BlockEducatorsFeedFilterResponse)"

    override fun fromJson(reader: JsonReader): BlockEducatorsFeedFilterResponse {
        var languages: List<LanguageFilter>? = null
        var topicGroups: List<Topology>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Any key not in
            // options returns -1.
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away with unexpectedNull. An absent key is
                // only caught after the loop.
                0 -> languages =
                    listOfLanguageFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languages",
                        "languages",
                        reader,
                    )
                1 -> topicGroups =
                    listOfTopologyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicGroups",
                        "topic_groups",
                        reader,
                    )
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would read from the wrong position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown. For
        // example, {"languages": []} alone fails on topic_groups.
        return BlockEducatorsFeedFilterResponse(
            languages = languages ?: throw Util.missingProperty("languages", "languages", reader),
            topicGroups = topicGroups ?: throw Util.missingProperty("topicGroups", "topic_groups", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BlockEducatorsFeedFilterResponse?,
    ) {
        // A null value is rejected here rather than written as JSON null. Callers need a nullSafe
        // wrapper to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languages")
        listOfLanguageFilterAdapter.toJson(writer, value.languages)
        writer.name("topic_groups")
        listOfTopologyAdapter.toJson(writer, value.topicGroups)
        writer.endObject()
    }
}
