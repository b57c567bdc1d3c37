/*
 * Reads and writes DoubtFeedbackOptions as a JSON object with a single choices key. fromJson skips
 * unknown keys and decodes choices through a List<Choice> adapter obtained from Moshi. It marks
 * whether that key was seen in a one-bit mask, then builds the object through a cached
 * default-argument constructor. toJson always writes the choices name and lets the list adapter
 * encode the value.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtFeedbackOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtFeedbackOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choices")

    /**
     * This adapter is requested by the parameterized type List<Choice>, so each element goes
     * through whatever adapter Moshi resolves for Choice.
     */
    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java),
        emptySet(), "choices")

    @Volatile
    private var constructorRef: Constructor<DoubtFeedbackOptions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DoubtFeedbackOptions)"

    override fun fromJson(reader: JsonReader): DoubtFeedbackOptions {
        var choices: List<Choice>? = null
        // Only bit 0 is used. If choices is absent, the mask stays at -1 and the default applies.
        // Otherwise it becomes 0xfffffffe and the decoded value is used, even when that value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    choices = nullableListOfChoiceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // The lookup is cached in constructorRef after the first call. Its parameter types must
        // match the list, the int mask and the marker, in that order.
        val localConstructor: Constructor<DoubtFeedbackOptions> = constructorRef ?:
        DoubtFeedbackOptions::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                    it
                }
        return localConstructor.newInstance(
                choices,
                mask,
                /*DefaultConstructorMarker*/null
            )
    }

    override fun toJson(writer: JsonWriter, value: DoubtFeedbackOptions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        this.nullableListOfChoiceAdapter.toJson(writer, value.choices)
        writer.endObject()

    }
}
