/*
 * Converts SyllabusHomeData to and from JSON with Moshi, where the only known key is "data",
 * holding the subject list parsed by a Subject list adapter obtained from Moshi. While reading, a
 * bit mask tracks whether that key was seen. If it was, the ordinary constructor is called;
 * otherwise a reflected Kotlin default-argument constructor fills in the default. Writing always
 * emits the "data" key, even when the list is null.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusHomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusHomeData>() {
    private val options = JsonReader.Options.of("data")
    private val nullableListOfSubjectAdapter = moshi.adapter<List<SyllabusHomeData.Subject>?>(Types.newParameterizedType(List::class.java, SyllabusHomeData.Subject::class.java), emptySet(), "subjects")
    @Volatile
    private var constructorRef: Constructor<SyllabusHomeData>? = null
    override fun fromJson(reader: JsonReader): SyllabusHomeData {
        var subjects: List<SyllabusHomeData.Subject>? = null

        // All bits set means every parameter still needs its default, and reading "data" clears
        // bit 0.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subjects = nullableListOfSubjectAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "data" was read, so no defaults are needed; for {}
        // the mask stays -1 and the default path below is taken.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return SyllabusHomeData(
                    subjects
            )
        }
        // The constructor lookup is cached in a volatile field, so concurrent first calls may each
        // look it up, but each lookup yields the same constructor.
        val localConstructor = constructorRef
        val constructor = localConstructor ?: SyllabusHomeData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
                subjects,
                mask,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: SyllabusHomeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfSubjectAdapter.toJson(writer, value.subjects)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("SyllabusHomeData").append(')')
        }
    }
}
