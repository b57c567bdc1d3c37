/*
 * Converts FormSubmitModel.Data to and from a JSON object whose only known key is "answers", and
 * hands each list element to the Answer adapter that Moshi supplies. fromJson keeps a bitmask of
 * the constructor parameters it found in the JSON. When everything was found it calls the ordinary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, which it looks up by
 * reflection and caches. toJson always writes the "answers" name.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormSubmitModel_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormSubmitModel.Data>() {
    /**
     * selectName returns index 0 in this table for "answers" and returns -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("answers")

    private val nullableListOfNullableAnswerAdapter:
        JsonAdapter<List<FormSubmitModel.Data.Answer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FormSubmitModel.Data.Answer::class.java),
            emptySet(), "answers")

    /**
     * The reflective constructor lookup is cached here. The field is volatile so other threads see
     * the stored value, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FormSubmitModel.Data>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FormSubmitModel.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): FormSubmitModel.Data {
        var answers: List<FormSubmitModel.Data.Answer>? = null
        // All bits start set. A bit that is still set means its parameter was absent from the JSON
        // and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answers = nullableListOfNullableAnswerAdapter.fromJson(reader)
                    // This clears bit 0 whenever the key appears, even with a null value. An
                    // explicit null is therefore kept and not replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only after "answers" was read. With an empty object the mask
        // stays -1, and the default-argument path is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            FormSubmitModel.Data(
                answers = answers
            )
        } else {
            val localConstructor: Constructor<FormSubmitModel.Data> = this.constructorRef ?:
                FormSubmitModel.Data::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Kotlin's default-argument constructor takes the mask and the marker (passed as
            // null), and it fills in the default for each parameter whose bit is still set.
            localConstructor.newInstance(
                answers,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FormSubmitModel.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        nullableListOfNullableAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
