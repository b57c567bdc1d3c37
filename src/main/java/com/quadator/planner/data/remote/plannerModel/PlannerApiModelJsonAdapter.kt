/*
 * Converts between JSON objects and PlannerApiModel, a paged response that holds a count, next and
 * previous links, and the item list under results. fromJson collects keys in any order and
 * requires only count. It builds the model directly because no property has a default, and toJson
 * writes all four keys in a fixed order.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlannerApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerApiModel>() {
    /**
     * selectName returns indices that follow this order and pick the when branch; unknown keys
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "next",
            "previous",
            "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * PlannerApiItemModel; a JSON null and an absent results key both leave plannerItems null.
     */
    private val nullableListOfPlannerApiItemModelAdapter: JsonAdapter<List<PlannerApiItemModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlannerApiItemModel::class.java),
            emptySet(), "plannerItems")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PlannerApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerApiModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var plannerItems: List<PlannerApiItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null count throws here, while a missing count throws missingProperty
                    // once the object ends.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // next and previous share one adapter, and each may be null or absent.
                    previous = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    plannerItems = nullableListOfPlannerApiItemModelAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No defaults constructor is needed here: for example, {"count": 3} yields next, previous
        // and plannerItems all null.
        return PlannerApiModel(
                count = count ?: throw Util.missingProperty("count", "count", reader),
                next = next,
                previous = previous,
                plannerItems = plannerItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlannerApiModel?) {
        // Call through nullSafe() to write a null model.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfPlannerApiItemModelAdapter.toJson(writer, value_.plannerItems)
        writer.endObject()
    }
}
