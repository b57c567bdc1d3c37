/*
 * Converts TopicGroupFilterData to and from JSON by reading and writing each field through its own
 * Moshi adapter. Reading walks the object once, matches each name against a fixed options table
 * and hands the value to the list, string or Topology adapter. Writing emits the same three names
 * in the same order. The three delegate adapters are built once from the supplied Moshi when this
 * adapter is constructed, and every call reuses them.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

class TopicGroupFilterDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicGroupFilterData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is educators, 1 is
     * block_type and 2 is topology.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "educators",
            "block_type",
            "topology",
        )

    /**
     * Asks for a parameterized List<Educator> type so the element type is known when the list is
     * read.
     */
    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Educator::class.java,
            ),
            emptySet(),
            "educators",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "blockType",
        )

    private val nullableTopologyAdapter: JsonAdapter<Topology?> =
        moshi.adapter(
            Topology::class.java,
            emptySet(),
            "topology",
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("TopicGroupFilterData").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TopicGroupFilterData {
        var educators: List<Educator>? = null
        var blockType: String? = null
        var topology: Topology? = null
        reader.beginObject()
        // Keys that are absent leave their variable null. A key that repeats overwrites the
        // earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> educators = nullableListOfEducatorAdapter.fromJson(reader)
                1 -> blockType = nullableStringAdapter.fromJson(reader)
                2 -> topology = nullableTopologyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called directly because every parameter is nullable and has no
        // default.
        return TopicGroupFilterData(
            educators = educators,
            blockType = blockType,
            topology = topology,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TopicGroupFilterData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educators")
        nullableListOfEducatorAdapter.toJson(writer, value_.educators)
        writer.name("block_type")
        nullableStringAdapter.toJson(writer, value_.blockType)
        writer.name("topology")
        nullableTopologyAdapter.toJson(writer, value_.topology)
        writer.endObject()
    }
}
