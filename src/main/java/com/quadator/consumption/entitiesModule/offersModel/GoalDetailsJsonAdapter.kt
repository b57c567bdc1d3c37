/*
 * Maps GoalDetails to and from JSON with keys primary_goal, add_on_goal and is_bundle. Each value
 * is read or written by a nested adapter fetched once from the Moshi instance in the constructor,
 * so the two nested objects go through whatever adapters Moshi holds for PrimaryGoal and
 * AddOnGoal. Reading accepts keys in any order and skips unknown ones, while writing emits the
 * three keys in the same order every time.
 */
package com.quadator.consumption.entitiesModule.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primary_goal", "add_on_goal", "is_bundle")

    private val nullablePrimaryGoalAdapter: JsonAdapter<PrimaryGoal?> =
        moshi.adapter(
            PrimaryGoal::class.java,
            emptySet(), "primaryGoal"
        )

    private val nullableAddOnGoalAdapter: JsonAdapter<AddOnGoal?> =
        moshi.adapter(
            AddOnGoal::class.java,
            emptySet(), "addOnGoal"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null instead of failing
     * as it would for a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isBundle"
        )

    /**
     * Capacity 33 matches the text length: 21 for the prefix, 11 for GoalDetails and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GoalDetails").append(')')
    }

    /**
     * Fails if the next token is not an object; absent keys leave their field null.
     */
    override fun fromJson(reader: JsonReader): GoalDetails {
        var primaryGoal: PrimaryGoal? = null
        var addOnGoal: AddOnGoal? = null
        var isBundle: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> primaryGoal = nullablePrimaryGoalAdapter.fromJson(reader)
                1 -> addOnGoal = nullableAddOnGoalAdapter.fromJson(reader)
                2 -> isBundle = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalDetails(
            primaryGoal = primaryGoal, addOnGoal = addOnGoal, isBundle = isBundle
        )
    }

    /**
     * Whether a null field is written as null or dropped along with its name depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GoalDetails?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary_goal")
        nullablePrimaryGoalAdapter.toJson(writer, value.primaryGoal)
        writer.name("add_on_goal")
        nullableAddOnGoalAdapter.toJson(writer, value.addOnGoal)
        writer.name("is_bundle")
        nullableBooleanAdapter.toJson(writer, value.isBundle)
        writer.endObject()
    }
}
