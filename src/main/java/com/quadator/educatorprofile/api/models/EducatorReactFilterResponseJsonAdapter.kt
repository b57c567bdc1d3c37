/*
 * Converts EducatorReactFilterResponse to and from a JSON object with the keys filter_by, goal and
 * show_only. It uses Moshi's adapters for Filter and GoalFilter, and goal and show_only share the
 * single GoalFilter adapter. fromJson clears one bit per key found and uses the resulting mask to
 * choose a constructor. toJson writes all three keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorReactFilterResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EducatorReactFilterResponse>() {
    /**
     * The indices are 0 filter_by, 1 goal and 2 show_only, and the when branches in fromJson
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_by", "goal", "show_only")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
            emptySet(), "filter_by")

    /**
     * One adapter serves both goal and show_only, because the two fields share a type.
     */
    private val nullableGoalFilterAdapter: JsonAdapter<GoalFilter?> =
            moshi.adapter(GoalFilter::class.java,
            emptySet(), "goal")

    @Volatile
    private var constructorRef: Constructor<EducatorReactFilterResponse>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EducatorReactFilterResponse").append(')') }

    override fun fromJson(reader:JsonReader): EducatorReactFilterResponse {
        var filter_by: Filter? = null
        var goal: GoalFilter? = null
        var show_only: GoalFilter? = null
        // Bit 0 marks filter_by, bit 1 marks goal and bit 2 marks show_only. Reading a key clears
        // its bit even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter_by = nullableFilterAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    goal = nullableGoalFilterAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    show_only = nullableGoalFilterAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -8 is -1 with bits 0 to 2 cleared, which means every key was present.
        return if (mask0 == -8) {
            EducatorReactFilterResponse(
                    filter_by = filter_by,
                    goal = goal,
                    show_only = show_only
            )
        } else {
            // Any bit still set makes the defaults constructor use null for that field. For
            // example, a body with only goal leaves mask0 = -3.
            val localConstructor: Constructor<EducatorReactFilterResponse> = constructorRef
                    ?: EducatorReactFilterResponse::class.java.getDeclaredConstructor(Filter::class.java, GoalFilter::class.java, GoalFilter::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(filter_by, goal, show_only, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value:EducatorReactFilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when their values are null, and the writer's null
        // setting decides what appears.
        writer.beginObject()
        writer.name("filter_by")
        nullableFilterAdapter.toJson(writer, value.filter_by)
        writer.name("goal")
        nullableGoalFilterAdapter.toJson(writer, value.goal)
        writer.name("show_only")
        nullableGoalFilterAdapter.toJson(writer, value.show_only)
        writer.endObject()
    }
}
