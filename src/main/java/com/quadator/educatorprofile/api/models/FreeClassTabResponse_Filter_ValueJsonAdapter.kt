/*
 * Converts between a JSON object with "id" and "name" keys and a Filter.Value, reading both as
 * nullable strings through one shared string adapter from Moshi. fromJson walks the object's keys,
 * clears one mask bit for each known key it reads, and builds the value either directly or through
 * the Kotlin default-arguments constructor, which is found by reflection and cached in
 * constructorRef. toJson writes both keys back in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.Filter
import java.lang.reflect.Constructor

class FreeClassTabResponse_Filter_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<Filter.Value>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * The "id" argument only labels the lookup; the same adapter also reads and writes name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Looked up once and then kept; volatile, so a constructor cached by one thread is seen by the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<Filter.Value>? = null

    override fun toString(): String {
        // 55 is the exact length of the result: 21 characters of prefix, 33 of type name and one
        // closing parenthesis.
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("FreeClassTabResponse.Filter.Value")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Filter.Value {
        reader.beginObject()
        var constructorMaskSet = 0
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. Unmatched keys give -1 and
            // are dropped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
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
            Filter.Value(id, name)
        } else {
            // The constructor takes both strings, then an Int whose set bits tell Kotlin which
            // parameters get their defaults, then a marker argument that is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: (Filter.Value::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: Filter.Value?) {
        // Null is rejected before beginObject, so nothing is written for it.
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
