/*
 * Reads and writes DoubtFeedbackOptions as a JSON object with a single choices key, handing the
 * array to a Moshi adapter for List<Choice>, which uses whatever adapter Moshi supplies for each
 * Choice. fromJson uses a one-bit mask to record whether choices appeared. It then picks the
 * direct or the reflective defaults constructor from that mask.
 */
package com.quadator.askadoubt.model.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DoubtFeedbackOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DoubtFeedbackOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choices")

    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
            "choices")

    @Volatile
    private var constructorRef: Constructor<DoubtFeedbackOptions>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DoubtFeedbackOptions").append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtFeedbackOptions {
        var choices: List<Choice>? = null
        // Bit 0 is cleared when choices is read, including an explicit null, so 0xfffffffe means
        // present and -1 means absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    choices = nullableListOfChoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no choices key the mask stays -1, and the reflective constructor lets the declared
        // default apply; an empty object {} takes this path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return  DoubtFeedbackOptions(
                choices = choices
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            DoubtFeedbackOptions::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                choices,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than being written as JSON null. The choices name is always
     * written, and whether a null list then appears is up to the writer's null-serialization
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: DoubtFeedbackOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        nullableListOfChoiceAdapter.toJson(writer, value.choices)
        writer.endObject()
    }
}
