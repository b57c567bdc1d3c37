/*
 * Reads and writes a SyllabusSubject whose only JSON key, "data", holds a list of Subject objects.
 * A list adapter from the shared Moshi instance converts that list. fromJson records in a bit mask
 * whether "data" was seen. When it was, the constructor is called directly; otherwise a
 * default-argument constructor is found by reflection, cached and used, so the property takes its
 * declared default.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusSubject>() {
    /**
     * selectName returns the index of the matched name in this list, so 0 means "data" and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val subjectsAdapter: JsonAdapter<List<SyllabusSubject.Subject>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusSubject.Subject::class.java),
            emptySet(), "subjects")

    @Volatile
    private var constructorRef: Constructor<SyllabusSubject>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SyllabusSubject").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSubject {
        var subjects: List<SyllabusSubject.Subject>? = null
        // Every bit starts set, meaning "use the default", and reading a key clears its bit. An
        // explicit JSON null still clears bit 0, so null is passed instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subjects = subjectsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 matters here. For example, {"data": []} leaves 0xfffffffe and takes the
        // direct call, while {} leaves -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return SyllabusSubject(subjects)
        }
        // The constructor is looked up once and kept in constructorRef. Two threads may both look
        // it up, and either result is an equivalent constructor.
        val localConstructor: Constructor<SyllabusSubject> = this.constructorRef ?:
                SyllabusSubject::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only tells this constructor apart
        // from the others.
        return localConstructor.newInstance(subjects, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusSubject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        subjectsAdapter.toJson(writer, value_.subjects)
        writer.endObject()
    }
}
