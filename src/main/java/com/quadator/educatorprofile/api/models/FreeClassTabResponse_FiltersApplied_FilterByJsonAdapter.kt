/*
 * Reads and writes a FilterBy as a JSON object with nullable "id" and "name" strings, using one
 * string adapter from Moshi for both. While parsing, fromJson clears the mask bit of each
 * recognised key, then builds the value directly or, in the other branch, through the reflected
 * default-arguments constructor kept in constructorRef. toJson always writes id first and name
 * second.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.FiltersApplied.FilterBy
import java.lang.reflect.Constructor

class FreeClassTabResponse_FiltersApplied_FilterByJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterBy>() {

    /**
     * selectName returns 0 for id and 1 for name, and the when branches in fromJson rely on
     * exactly these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by all calls on this adapter. A race between threads only repeats the same reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FilterBy>? = null
    override fun toString(): String {
        // 66 equals 21 for the prefix, 44 for the type name and 1 for the closing parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(")
            append("FreeClassTabResponse.FiltersApplied.FilterBy")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FilterBy {
        reader.beginObject()
        var constructorMaskSet = 0
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // The last occurrence of a duplicated key wins. Any other key gives -1, and both its
            // name and its value are consumed so the reader stays aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0x1 stands for the first constructor parameter, id, and 0x2 for the
                    // second, name.
                    constructorMaskSet = constructorMaskSet and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    constructorMaskSet = constructorMaskSet and 0x2.inv()
                }
            }
        }
        reader.endObject()
        return if (constructorMaskSet == 0xfffffffc.toInt()) {
            FilterBy(id, name)
        } else {
            // The lookup needs two String parameters, a primitive Int mask and the marker class,
            // matching the Kotlin default-arguments constructor of FilterBy.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: (FilterBy::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            localConstructorRef.newInstance(
                id,
                name,
                constructorMaskSet,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterBy?) {
        // The check comes before any output, so a null value writes nothing.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
