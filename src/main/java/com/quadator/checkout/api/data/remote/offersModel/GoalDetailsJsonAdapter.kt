/*
 * Reads and writes GoalDetails as a JSON object, walking keys with Moshi's streaming API. Each
 * recognised key is handed to an adapter resolved once in the constructor, nested goals to the
 * adapters Moshi supplies for their classes, and the object is built from whatever keys were seen.
 * Writing emits the three keys in one fixed order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalDetails>() {
    /**
     * Index order must stay in step with fromJson: primary_goal 0, add_on_goal 1, is_bundle 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primary_goal",
        "add_on_goal",
        "is_bundle"
    )
    private val nullablePrimaryGoalAdapter: JsonAdapter<PrimaryGoal?> =
        moshi.adapter(
            PrimaryGoal::class.java,
            emptySet(),
            "primaryGoal"
        )

    private val nullableAddOnGoalAdapter: JsonAdapter<AddOnGoal?> =
        moshi.adapter(
            AddOnGoal::class.java,
            emptySet(),
            "addOnGoal"
        )

    /**
     * The boxed Boolean type lets a null value be represented, which the primitive class could not
     * hold.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBundle")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("GoalDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): GoalDetails {
        var primaryGoal: PrimaryGoal? = null
        var addOnGoal: AddOnGoal? = null
        var isBundle: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins; absent keys leave their field null.
            when (reader.selectName(options)) {
                0 -> primaryGoal = nullablePrimaryGoalAdapter.fromJson(reader)
                1 -> addOnGoal = nullableAddOnGoalAdapter.fromJson(reader)
                2 -> isBundle = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unmatched name, then its value, so objects or arrays under unknown
                    // keys are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalDetails(
            primaryGoal = primaryGoal,
            addOnGoal = addOnGoal,
            isBundle = isBundle
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoalDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; output of null values follows the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("primary_goal")
        nullablePrimaryGoalAdapter.toJson(writer, value_.primaryGoal)
        writer.name("add_on_goal")
        nullableAddOnGoalAdapter.toJson(writer, value_.addOnGoal)
        writer.name("is_bundle")
        nullableBooleanAdapter.toJson(writer, value_.isBundle)
        writer.endObject()
    }
}
