/*
 * Converts JSON objects with optional "id" and "name" strings into
 * EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal and back. fromJson walks the object's
 * keys once, stores each matched value and clears that property's bit in mask0. It then chooses
 * between a direct constructor call and a reflective one that fills in defaults. toJson writes id
 * and then name through the same String adapter.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_FiltersApplied_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * A single nullable String adapter serves both id and name, though it is requested under the
     * name "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Stays null until the first partial object is parsed; after that the cached constructor skips
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal>? = null

    override fun toString(): String {
        val sb = StringBuilder(79)
        sb.append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // A cleared bit marks a property that was read; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key outside options both the name and its value must be consumed
                    // before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 here and bit 1 for name turns -1 into 0xfffffffc once both
                    // keys have been read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With {"name":"x"} only bit 1 is cleared, leaving 0xfffffffd, so the reflective path
        // supplies id's default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal(id = id, name = name)
        } else {
            val localConstructorRef = constructorRef
                    ?: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask passed here tells the constructor which arguments to ignore in favour of
            // defaults; the trailing null fills the marker slot.
            return localConstructorRef.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.FiltersApplied.Goal?) {
        if (value_ == null) {
            // Null is refused; wrapping with nullSafe() is how a null Goal gets written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
