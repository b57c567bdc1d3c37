/*
 * Maps DifficultyResponse to and from a JSON object with keys "difficulty", "number_of_questions"
 * and "time", passing each value to a delegate adapter taken from the Moshi instance at
 * construction. fromJson records in a bit mask which keys appeared. When any key is missing, it
 * builds the object through Kotlin's default-argument constructor so that absent properties keep
 * their declared defaults. toJson always writes all three keys in that order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DifficultyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DifficultyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("difficulty", "number_of_questions",
        "time")

    private val nullableListOfNullableDifficultyAdapter:
        JsonAdapter<List<DifficultyResponse.Difficulty>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DifficultyResponse.Difficulty::class.java), emptySet(), "difficulty")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numberOfQuestions")

    private val nullableListOfNullableTimeAdapter:
        JsonAdapter<List<DifficultyResponse.Time>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DifficultyResponse.Time::class.java), emptySet(), "time")

    /**
     * Volatile so that a constructor cached on one thread is seen by others; threads racing here
     * may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DifficultyResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DifficultyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DifficultyResponse {
        var difficulty: List<DifficultyResponse.Difficulty>? = null
        var numberOfQuestions: Int? = null
        var time: List<DifficultyResponse.Time>? = null
        // Starts with every bit set; reading key i clears bit i, so any low bit still set marks a
        // property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    difficulty = nullableListOfNullableDifficultyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    numberOfQuestions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    time = nullableListOfNullableTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear, meaning all three keys were present. If only
        // "number_of_questions" is missing, mask0 ends as 0xfffffffa, bit 1 stays set and the else
        // branch runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            DifficultyResponse(
                difficulty = difficulty,
                numberOfQuestions = numberOfQuestions,
                time = time
            )
        } else {
            val localConstructor: Constructor<DifficultyResponse>? =
                this.constructorRef ?: DifficultyResponse::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaObjectType,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            localConstructor!!.newInstance(difficulty, numberOfQuestions, time, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: DifficultyResponse?) {
        if (response == null) {
            // Null objects are rejected; wrapping this adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("difficulty")
        nullableListOfNullableDifficultyAdapter.toJson(writer, response.difficulty)
        writer.name("number_of_questions")
        nullableIntAdapter.toJson(writer, response.numberOfQuestions)
        writer.name("time")
        nullableListOfNullableTimeAdapter.toJson(writer, response.time)
        writer.endObject()
    }
}
