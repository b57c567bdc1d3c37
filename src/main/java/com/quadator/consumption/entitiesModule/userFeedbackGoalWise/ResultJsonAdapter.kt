/*
 * Reads and writes Result as a JSON object with five keys. It hands user and goal to the adapters
 * Moshi resolves for those types and shares one string adapter across choice, others and
 * created_at. fromJson fills locals in one pass and calls the Result constructor directly, so
 * absent keys stay null and unknown keys are skipped. toJson writes the five keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "choice", "others", "created_at", "goal")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "choice")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    /**
     * The capacity of 28 is the length of GeneratedJsonAdapter(Result), which is 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        var user: User? = null
        var choice: String? = null
        var others: String? = null
        var createdAt: String? = null
        var goal: Goal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options, from user at 0 to goal at 4, and a later duplicate key wins.
            // On -1 the unmatched name and its whole value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = nullableUserAdapter.fromJson(reader)
                1 -> choice = nullableStringAdapter.fromJson(reader)
                2 -> others = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = nullableStringAdapter.fromJson(reader)
                4 -> goal = nullableGoalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Result(
            user,
            choice,
            others,
            createdAt,
            goal
        )
    }

    /**
     * A null Result throws, so nullable values need nullSafe(). Null properties are still named
     * and left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("choice")
        nullableStringAdapter.toJson(writer, value_.choice)
        writer.name("others")
        nullableStringAdapter.toJson(writer, value_.others)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
