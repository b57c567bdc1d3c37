/*
 * Converts SuccessfulView to and from JSON, mapping the feedback_submitted_count key to
 * feedbackSubmittedCount and using list, int and string adapters obtained from Moshi. fromJson
 * clears one mask bit per key read and uses the primary constructor only when all four keys
 * appeared. Otherwise it passes the mask to a reflective defaults constructor cached in a volatile
 * field. toJson always writes the four keys in the same order.
 */
package com.quadator.askadoubt.classrating.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SuccessfulViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessfulView>() {
    /**
     * Indexes 0 to 3 from selectName follow this order; the second entry is the JSON key, not the
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices",
            "feedback_submitted_count", "subtext", "title")

    private val nullableListOfNullableClassRatingChoiceAdapter:
            JsonAdapter<List<ClassRatingChoice?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClassRatingChoice::class.java), emptySet(), "choices")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "feedbackSubmittedCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subtext")

    @Volatile
    private var constructorRef: Constructor<SuccessfulView>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SuccessfulView"})"

    override fun fromJson(reader: JsonReader): SuccessfulView {
        var choices: List<ClassRatingChoice?>? = null
        // Starts at 0, but when the key is absent the mask tells the constructor to use the
        // declared default instead.
        var feedbackSubmittedCount: Int? = 0
        var subtext: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    choices = this.nullableListOfNullableClassRatingChoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null for this non-null Int throws a JsonDataException that names both
                    // the property and the JSON key, rather than storing null.
                    feedbackSubmittedCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackSubmittedCount", "feedback_submitted_count",
                            reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    subtext = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four keys were present.
        if (mask0 == -16) {
            // The !! below cannot fail, because the variable starts at 0 and is only ever
            // reassigned a non-null value.
            return SuccessfulView(
                    choices,
                    feedbackSubmittedCount!!,
                    subtext,
                    title
            )
        }
        // The parameter types mirror the data class: the list, a primitive int, two strings, then
        // the int mask and the defaults marker.
        val localConstructor: Constructor<SuccessfulView> = this.constructorRef ?:
        SuccessfulView::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // For example, JSON with only title gives mask -9 (bit 8 cleared), so choices,
                // count and subtext take null, 0 and null.
                return localConstructor.newInstance(
                choices,
                feedbackSubmittedCount,
                subtext,
                title,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessfulView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        this.nullableListOfNullableClassRatingChoiceAdapter.toJson(writer, value_.choices)
        writer.name("feedback_submitted_count")
        this.intAdapter.toJson(writer, value_.feedbackSubmittedCount)
        writer.name("subtext")
        this.nullableStringAdapter.toJson(writer, value_.subtext)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
