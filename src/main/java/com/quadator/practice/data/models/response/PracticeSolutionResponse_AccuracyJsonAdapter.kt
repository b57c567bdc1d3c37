/*
 * Converts PracticeSolutionResponse.Accuracy to and from a JSON object with six keys, mapping the
 * key total_number_question to totalNumberQuestion. fromJson accepts the keys in any order and
 * skips unknown ones. For every known key it finds, it clears one bit of a mask: bit n for option
 * n. Once the object closes, a mask with all six bits cleared goes to the primary constructor. Any
 * other mask goes to Kotlin's defaults-filling constructor, which is found by reflection on first
 * need and kept in constructorRef. toJson writes the six keys in option order through two shared
 * nested adapters.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSolutionResponse_AccuracyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PracticeSolutionResponse.Accuracy>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSolutionResponse.Accuracy>? = null

    /**
     * The index of each name is both the value selectName returns and the bit cleared in fromJson,
     * so reordering this list means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "correct",
            "incorrect",
            "message",
            "title",
            "total_number_question",
            "unattempted",
        )

    /**
     * Shared by the four Int fields: correct, incorrect, total_number_question and unattempted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "correct",
        )
    /**
     * Shared by message and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String =
        buildString(capacity = 55) {
            append("GeneratedJsonAdapter(")
            append("PracticeSolutionResponse.Accuracy")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PracticeSolutionResponse.Accuracy {
        reader.beginObject()
        var bitMask = -1
        var correct: Int? = null
        var incorrect: Int? = null
        var message: String? = null
        var title: String? = null
        var totalNumberQuestion: Int? = null
        var unattempted: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    correct = nullableIntAdapter.fromJson(reader)
                    // If a key repeats, the later value overwrites the earlier one, and clearing
                    // the bit a second time changes nothing.
                    bitMask = bitMask and 0x00000001.inv()
                }

                1 -> {
                    incorrect = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000002.inv()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000004.inv()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000008.inv()
                }

                4 -> {
                    totalNumberQuestion = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000010.inv()
                }

                5 -> {
                    unattempted = nullableIntAdapter.fromJson(reader)
                    bitMask = bitMask and 0x00000020.inv()
                }
            }
        }

        reader.endObject()

        // -64: the low 6 bits are cleared, one per field read
        if (bitMask == 0xFFFFFFC0.toInt()) {
            // all 6 constructor parameters are present, so the primary constructor is used
            return PracticeSolutionResponse.Accuracy(
                correct = correct,
                incorrect = incorrect,
                message = message,
                title = title,
                totalNumberQuestion = totalNumberQuestion,
                unattempted = unattempted,
            )
        } else {
            // some parameters are absent: the synthetic constructor fills in their defaults from the bitmask
            val localConstructor: Constructor<PracticeSolutionResponse.Accuracy> =
                this.constructorRef
                    ?: PracticeSolutionResponse.Accuracy::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // Arguments follow the looked-up parameter list: the six property values, then the Int
            // mask, then null for the marker. For example, JSON without "title" leaves only bit 3
            // set, giving 0xFFFFFFC8 = -56. The constructor then applies title's default, while
            // the five values that were read are passed through unchanged, explicit nulls
            // included.
            return localConstructor.newInstance(
                correct,
                incorrect,
                message,
                title,
                totalNumberQuestion,
                unattempted,
                bitMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PracticeSolutionResponse.Accuracy?) {
        // Null values are rejected; wrap the adapter with nullSafe to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("correct")
        nullableIntAdapter.toJson(writer, value.correct)
        writer.name("incorrect")
        nullableIntAdapter.toJson(writer, value.incorrect)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        // The key differs from the property name, so it must stay identical to its entry in
        // options for a round trip to work.
        writer.name("total_number_question")
        nullableIntAdapter.toJson(writer, value.totalNumberQuestion)
        writer.name("unattempted")
        nullableIntAdapter.toJson(writer, value.unattempted)
        writer.endObject()
    }
}
