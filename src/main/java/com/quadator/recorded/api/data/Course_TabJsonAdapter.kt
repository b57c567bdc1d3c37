/*
 * Converts Course.Tab, a pair of nullable strings named label and url, to and from a JSON object
 * through Moshi. fromJson marks present keys in a mask and uses the plain constructor only when
 * both keys appeared. Otherwise the cached default-argument constructor supplies the missing
 * value.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.Tab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

    /**
     * Reads and writes both label and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<Course.Tab>? = null

    /**
     * 32 is 21 prefix characters, 10 for the type name and one for the paren.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Course.Tab").append(')')
    }

    override fun fromJson(reader: JsonReader): Course.Tab {
        var label: String? = null
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cleared bits mark defaulted parameters that were present; otherwise the synthetic
        // constructor fills in the defaults.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Reached with 0xfffffffc, where both low bits are cleared. If only label appears the
            // mask is 0xfffffffe, so the else path runs and url takes its default.
            Course.Tab(
                label = label,
                url = url
            )
        } else {
            // Looked up once with the two String types, the int mask and the marker, then kept in
            // constructorRef for later calls.
            val localConstructor: Constructor<Course.Tab> = this.constructorRef ?:
            Course.Tab::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                label,
                url,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys in options order; a null field goes through the String adapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: Course.Tab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
