/*
 * Converts the data object of the response to and from JSON, where the only recognised key is
 * questions, a list decoded one element at a time. If questions is missing, the class's default
 * applies through the defaults constructor, which is looked up once and cached.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationFormDataResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationFormDataResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    /**
     * The parameterized List<Question> type makes Moshi supply a collection adapter that reads a
     * JSON array and converts each element with the adapter this Moshi instance provides for
     * Question.
     */
    private val nullableListOfNullableQuestionAdapter: JsonAdapter<List<FeatureActivationFormDataResponse.Data.Question?>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java,
                            FeatureActivationFormDataResponse.Data.Question::class.java),
                    emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<FeatureActivationFormDataResponse.Data>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FeatureActivationFormDataResponse.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureActivationFormDataResponse.Data {
        var questions: List<FeatureActivationFormDataResponse.Data.Question?>? = null
        // Bit 0 stays set only if questions never appears; for example, an empty object leaves
        // mask0 = -1, which takes the defaults path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questions = nullableListOfNullableQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // -0x2 means bit 0 was cleared, so questions was read, even if its value was null.
        if (mask0 == -0x2) {
            return FeatureActivationFormDataResponse.Data(
                    questions = questions
            )
        } else {
            // The signature is the List parameter, then the int mask and the marker; it is
            // resolved on first use and kept in constructorRef for later calls.
            val localConstructorRef = this.constructorRef ?:
            FeatureActivationFormDataResponse.Data::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                    questions,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null, and the questions key is always
     * written, even when the list is null.
     */
    override fun toJson(writer: JsonWriter, value: FeatureActivationFormDataResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        nullableListOfNullableQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
