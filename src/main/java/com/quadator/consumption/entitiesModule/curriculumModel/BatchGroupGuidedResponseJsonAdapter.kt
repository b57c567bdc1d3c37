/*
 * Converts a JSON object with the keys header_text and class to a BatchGroupGuidedResponse and
 * back, passing each value to a Moshi adapter for String or LessonResult. fromJson records in a
 * bit mask which keys appeared. It builds the object directly when both keys are present.
 * Otherwise it uses a reflected constructor that is looked up once and then cached.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatchGroupGuidedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchGroupGuidedResponse>() {
    /**
     * The order matters: selectName returns 0 for header_text and 1 for class, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header_text", "class")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headerText")

    private val nullableLessonResultAdapter: JsonAdapter<LessonResult?> =
        moshi.adapter(LessonResult::class.java, emptySet(), "lesson")

    @Volatile
    private var constructorRef: Constructor<BatchGroupGuidedResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BatchGroupGuidedResponse)"

    override fun fromJson(reader: JsonReader): BatchGroupGuidedResponse {
        var headerText: String? = null
        var lesson: LessonResult? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headerText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lesson = nullableLessonResultAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 and clearing bits 1 and 2 gives -4, which means both keys were present,
        // even if their values were null.
        if (mask == -4) {
            return BatchGroupGuidedResponse(headerText = headerText, lesson = lesson)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: BatchGroupGuidedResponse::class.java.getDeclaredConstructor(
                String::class.java,
                LessonResult::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only header_text is present, the mask is -2, so bit 2 stays set and lesson
        // takes its default; the final null fills the marker parameter.
        return localConstructor.newInstance(headerText, lesson, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BatchGroupGuidedResponse?) {
        val nonNullValue = value
            ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        // Both keys are always written, so a null property is written as a null value unless the
        // writer drops nulls.
        writer.beginObject()
        writer.name("header_text")
        nullableStringAdapter.toJson(writer, nonNullValue.headerText)
        writer.name("class")
        nullableLessonResultAdapter.toJson(writer, nonNullValue.lesson)
        writer.endObject()
    }
}
