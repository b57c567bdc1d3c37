/*
 * Converts the appreciation-messages JSON object to and from
 * PracticeSessionResponse.AppreciationMessages with Moshi. Reading clears one mask bit for each of
 * its three known keys and skips other keys. A full set of keys goes to the constructor directly.
 * A partial set goes to the cached default-argument constructor, so missing properties take their
 * Kotlin defaults. Writing emits the three keys in the same order.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSessionResponse_AppreciationMessagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse.AppreciationMessages>() {
    /**
     * A key's option index equals both the bit cleared in fromJson and its constructor parameter
     * position, so these must change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("correct_answer_in_row", "daily_goal", "difficult_question")
    /**
     * Reads correct_answer_in_row as a string-to-string map.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "correctAnswerInRow")
    /**
     * Shared by daily_goal and difficult_question.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dailyGoal")

    /**
     * Holds the reflective constructor, looked up on the first partial read and reused after that.
     * It is volatile so other threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSessionResponse.AppreciationMessages>? = null
    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(").append("PracticeSessionResponse.AppreciationMessages").append(')')
        }

    override fun fromJson(reader: JsonReader): PracticeSessionResponse.AppreciationMessages {
        // Begins with all bits set; only keys actually read clear theirs.
        var local_mask = -1
        reader.beginObject()
        var correctAnswerInRow: Map<String, String>? = null
        var dailyGoal: String? = null
        var difficultQuestion: String? = null
        while (reader.hasNext()) {
            // Unmatched names return -1 without being consumed, so the name and then the value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    correctAnswerInRow = nullableMapOfStringStringAdapter.fromJson(reader)
                    local_mask = local_mask and (1.inv())
                }

                1 -> {
                    dailyGoal = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (2.inv())
                }

                2 -> {
                    difficultQuestion = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 through 2 cleared, meaning all three keys were seen. Example: if
        // only daily_goal is present the mask is -3, and the reflective branch supplies defaults
        // for the other two.
        if (local_mask == -8) {
            return PracticeSessionResponse.AppreciationMessages(correctAnswerInRow, dailyGoal,
                difficultQuestion)
        } else {
            var local_constructorRef =
                    this@PracticeSessionResponse_AppreciationMessagesJsonAdapter.constructorRef
            if (local_constructorRef == null) {
                // Map, String and String are followed by the Int mask and the marker type, which
                // is the synthetic default-argument constructor's signature.
                local_constructorRef = PracticeSessionResponse.AppreciationMessages::class.java.getDeclaredConstructor(Map::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PracticeSessionResponse_AppreciationMessagesJsonAdapter.constructorRef = it }
            }
            // The mask follows the three values, and null fills the marker slot.
            return local_constructorRef.newInstance(correctAnswerInRow, dailyGoal,
                difficultQuestion, local_mask, null)
        }
    }

    /**
     * Refuses a null value; nullable use requires wrapping the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PracticeSessionResponse.AppreciationMessages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null map or string goes through its nullable adapter, so the writer's serializeNulls
        // setting decides whether the key appears.
        writer.name("correct_answer_in_row")
        nullableMapOfStringStringAdapter.toJson(writer, value_.correctAnswerInRow)
        writer.name("daily_goal")
        nullableStringAdapter.toJson(writer, value_.dailyGoal)
        writer.name("difficult_question")
        nullableStringAdapter.toJson(writer, value_.difficultQuestion)
        writer.endObject()
    }
}
