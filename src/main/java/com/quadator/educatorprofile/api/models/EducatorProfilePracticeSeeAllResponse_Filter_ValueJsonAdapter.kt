/*
 * Converts JSON objects with optional "id" and "name" strings into
 * EducatorProfilePracticeSeeAllResponse.Filter.Value and back, using Moshi's streaming reader and
 * writer. fromJson matches each key against options, reads both values through one shared nullable
 * String adapter and records in mask0 which keys appeared. When every key was present it calls the
 * constructor directly; otherwise it uses a constructor found once by reflection and cached in
 * constructorRef. toJson always writes both names, in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Filter_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfilePracticeSeeAllResponse.Filter.Value>() {

    /**
     * selectName returns an index into this list, so 0 means id and 1 means name, and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Filter.Value>? = null

    override fun toString(): String {
        val sb = StringBuilder(72)
        sb.append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Filter.Value").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.Filter.Value {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        // A cleared bit marks a property that was read; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; the name and its value are both skipped, so extra
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null replaces the default; a
                    // repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Only reading both keys leaves 0xfffffffc; for example {"id":"a"} leaves 0xfffffffe, so
        // name gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfilePracticeSeeAllResponse.Filter.Value(id = id, name = name)
        } else {
            // The looked-up overload takes the two properties, the Int mask and a marker, and
            // applies defaults where mask bits are still set.
            val localConstructorRef = constructorRef
                    ?: EducatorProfilePracticeSeeAllResponse.Filter.Value::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorRef.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EducatorProfilePracticeSeeAllResponse.Filter.Value?) {
        if (value_ == null) {
            // Null is refused here, so callers must wrap the adapter with nullSafe() to write
            // null.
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
