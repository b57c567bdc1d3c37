/*
 * Turns a JSON object with keys uid, name and topologies into an AddOnGoal and back. fromJson
 * matches each key against options and hands its value to a nested adapter fetched from the Moshi
 * instance at construction. toJson writes the three keys in a fixed order through the same
 * adapters.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddOnGoalJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnGoal>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branches 0,
     * 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "topologies")

    /**
     * One string adapter serves both uid and name; the uid label only names the property in lookup
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "uid"
        )

    private val nullableListOfTopologyAdapter: JsonAdapter<List<Topology>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Topology::class.java),
            emptySet(), "topologies"
        )

    /**
     * Capacity 31 equals the result's length: 21 for the prefix, 9 for AddOnGoal and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AddOnGoal").append(')')
    }

    /**
     * Keys missing from the input leave their field null, and a repeated key keeps its last value
     * because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): AddOnGoal {
        var uid: String? = null
        var name: String? = null
        var topologies: List<Topology>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> topologies = nullableListOfTopologyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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

    override fun toJson(writer: JsonWriter, value: AddOnGoal?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("topologies")
        nullableListOfTopologyAdapter.toJson(writer, value.topologies)
        writer.endObject()
    }
}
