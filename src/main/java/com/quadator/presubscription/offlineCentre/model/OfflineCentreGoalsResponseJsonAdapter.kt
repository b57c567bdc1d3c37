/*
 * Converts OfflineCentreGoalsResponse to and from JSON, handling its single key active_goals
 * through a list adapter for GoalModel. fromJson uses a bit mask to record whether active_goals
 * was seen. It then builds the object with the plain constructor, or, when the key was missing,
 * with a reflective constructor that applies the Kotlin default. That reflective constructor is
 * looked up once and cached in constructorRef.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineCentreGoalsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfflineCentreGoalsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active_goals")

    private val nullableListOfNullableGoalModelAdapter: JsonAdapter<List<GoalModel>?> = moshi.adapter<List<GoalModel>?>(Types.newParameterizedType(List::class.java,
        GoalModel::class.java), emptySet(), "activeGoals")

    /**
     * Volatile makes a cached constructor visible across threads. If two threads race, both look
     * up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfflineCentreGoalsResponse>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OfflineCentreGoalsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfflineCentreGoalsResponse {
        // All bits start set, and bit 0 is cleared once active_goals is read, so -1 means the key
        // was absent.
        var mask0 = -1
        var activeGoals: List<GoalModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    activeGoals = this.nullableListOfNullableGoalModelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"active_goals": []} bit 0 is cleared, mask0 becomes 0xfffffffe and the
        // plain constructor runs. For {} mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            OfflineCentreGoalsResponse(
                    activeGoals = activeGoals
            )
        } else {
            // Defaults are filled in through the synthetic constructor taking the mask.
            val localConstructor: Constructor<OfflineCentreGoalsResponse> = this.constructorRef ?:
                OfflineCentreGoalsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bit in mask0 tells the constructor to use the default for activeGoals, and
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    activeGoals,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfflineCentreGoalsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active_goals")
        this.nullableListOfNullableGoalModelAdapter.toJson(writer, value.activeGoals)
        writer.endObject()
    }
}
