/*
 * Converts PracticeSubmitFeedbackRequest to and from JSON with Moshi. fromJson matches keys by
 * their position in options, reads each value through a nullable Int, String or
 * List<ReportOption?> adapter, and clears one mask bit for each key present. If all four keys
 * appear, it uses the public constructor; otherwise the cached Kotlin defaults constructor
 * receives the mask. toJson writes all four names in declaration order.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PracticeSubmitFeedbackRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeSubmitFeedbackRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choice_id", "object_id",
            "options", "others")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "choiceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "objectId")

    /**
     * Types.newParameterizedType builds the List<ReportOption> type, so Moshi resolves an adapter
     * for ReportOption elements rather than for a raw List.
     */
    private val nullableListOfNullableReportOptionAdapter:
            JsonAdapter<List<ReportOption?>?> = moshi.adapter<List<ReportOption?>?>(Types.newParameterizedType(List::class.java,
            ReportOption::class.java), emptySet(), "options")

    /**
     * Caches the reflective lookup so that getDeclaredConstructor usually runs once per adapter;
     * volatile keeps the cached value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSubmitFeedbackRequest>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PracticeSubmitFeedbackRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeSubmitFeedbackRequest {
        var result0: Int? = null
        var result1: String? = null
        var result2: List<ReportOption?>? = null
        var result3: String? = null
        // Each bit still set marks a property absent from the JSON, to be filled with its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableListOfNullableReportOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Four present keys clear bits 0 to 3, so -1 with 15 cleared gives -16. A body holding
        // only "choice_id" and "others" leaves -10 and goes through reflection.
        if (mask0 == -16) {
            return PracticeSubmitFeedbackRequest(result0, result1, result2, result3)
        }
        // List::class.java stands for the erased List<ReportOption?> parameter; the trailing int
        // and marker parameters select the defaults constructor.
        val localConstructor = this.constructorRef ?: PracticeSubmitFeedbackRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                List::class.java,String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(result0, result1, result2, result3,
                mask0, null)
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, `value`: PracticeSubmitFeedbackRequest?) {
        if (`value` == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, `value`.choiceId)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, `value`.objectId)
        writer.name("options")
        nullableListOfNullableReportOptionAdapter.toJson(writer, `value`.options)
        writer.name("others")
        nullableStringAdapter.toJson(writer, `value`.others)
        writer.endObject()
    }
}
