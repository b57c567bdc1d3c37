/*
 * Converts between JSON objects holding a "results" array and EdV2CourseResponse instances,
 * handing the list elements to a Moshi adapter for List<EdV2Course>. fromJson reads the object's
 * keys and records in a bitmask whether "results" appeared. It then builds the response either
 * through the plain constructor or, reflectively, through Kotlin's default-arguments constructor,
 * which is looked up once and cached. toJson writes the same single key back.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdV2CourseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EdV2CourseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val courseListAdapter: JsonAdapter<List<EdV2Course>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EdV2Course::class.java),
            emptySet(), "courseList")

    @Volatile
    private var constructorRef: Constructor<EdV2CourseResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EdV2CourseResponse)"

    override fun fromJson(reader: JsonReader): EdV2CourseResponse {
        var courseList: List<EdV2Course>? = null
        // Every bit starts set, and bit 0 is cleared once "results" is read, so the mask tells the
        // constructor which parameter still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default.
                    courseList = courseListAdapter.fromJson(reader)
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
        // With "results" present the mask is 0xfffffffe. A body like {} leaves it at -1 and takes
        // the reflective path so courseList's declared default applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            EdV2CourseResponse(
                courseList = courseList
            )
        } else {
            // If threads race here, each only repeats the lookup before storing it.
            val localConstructor = constructorRef ?:
            EdV2CourseResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                courseList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EdV2CourseResponse?) {
        if (value_ == null) {
            // This adapter rejects null values itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        courseListAdapter.toJson(writer, value_.courseList)
        writer.endObject()
    }
}
