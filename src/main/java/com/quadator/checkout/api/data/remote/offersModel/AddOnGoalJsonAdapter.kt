/*
 * Converts AddOnGoal to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table, hands each value to a per-type adapter looked up
 * once from the Moshi instance, and builds the object only after the closing brace. toJson writes
 * the same three keys back in a fixed order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddOnGoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOnGoal>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches: uid 0,
     * name 1, topologies 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "name",
        "topologies"
    )
    /**
     * Shared by uid and name; the trailing "uid" is only a label Moshi uses for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uid"
    )

    private val nullableListOfTopologyAdapter: JsonAdapter<List<Topology>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Topology::class.java
            ),
            emptySet(),
            "topologies"
        )

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("AddOnGoal").append(')')
        }

    override fun fromJson(reader: JsonReader): AddOnGoal {
        var uid: String? = null
        var name: String? = null
        var topologies: List<Topology>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 ->
                    uid = nullableStringAdapter.fromJson(reader)

                1 ->
                    name = nullableStringAdapter.fromJson(reader)

                2 ->
                    topologies = nullableListOfTopologyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name is not consumed, so it is skipped first, then its whole
                    // value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddOnGoal(
            uid = uid,
            name = name,
            topologies = topologies
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOnGoal?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null fields still get their key written; whether a null value appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("topologies")
        nullableListOfTopologyAdapter.toJson(writer, value_.topologies)
        writer.endObject()
    }
}
