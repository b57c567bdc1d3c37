/*
 * Converts between the paged planner response JSON and PlannerApiModel, mapping the results key
 * onto plannerItems. fromJson reads keys in any order into nullable locals, skips unknown keys and
 * builds the model after the object closes. Only count is required; next, previous and results may
 * each be null or absent. Each list element is decoded by the PlannerApiItemModel adapter that
 * Moshi supplies, so one item that fails to decode fails the whole page.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PlannerApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerApiModel>() {
    /**
     * Indices must line up with the when branches in fromJson: 0 count, 1 next, 2 previous, 3
     * results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "count")

    /**
     * Shared by next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Built from a parameterized List type, so Moshi resolves a list adapter that passes each
     * element through the PlannerApiItemModel adapter.
     */
    private val nullableListOfPlannerApiItemModelAdapter:
            JsonAdapter<List<PlannerApiItemModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PlannerApiItemModel::class.java), emptySet(), "plannerItems")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PlannerApiModel").append(')') }

    override fun fromJson(reader: JsonReader): PlannerApiModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var plannerItems: List<PlannerApiItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> plannerItems = nullableListOfPlannerApiItemModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // count is checked after the loop. An absent key throws missingProperty here, while an
        // explicit null has already thrown unexpectedNull inside the loop.
        return PlannerApiModel(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                plannerItems = plannerItems
        )
    }

    /**
     * Writes the four keys in a fixed order, with plannerItems under results; a null next,
     * previous or results reaches the writer as a null value.
     */
    override fun toJson(writer: JsonWriter, value: PlannerApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfPlannerApiItemModelAdapter.toJson(writer, value.plannerItems)
        writer.endObject()
    }
}
