/*
 * Converts GoalFilter to and from a JSON object with optional "id" and "name" string keys.
 * fromJson tracks which keys appeared in a two-bit mask. It calls the constructor directly when
 * both keys appeared, and otherwise uses the reflected defaults constructor cached in
 * constructorRef. toJson writes both keys every time and rejects a null value.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GoalFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GoalFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<GoalFilter>? = null

    override fun toString(): String {
        // A capacity of 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
        // the name and 1 for the closing parenthesis.
        return StringBuilder(32).apply {
            append("GeneratedJsonAdapter(").apply { append("GoalFilter") }
            append(')')
        }.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GoalFilter? {
        var id: String? = null
        var name: String? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // -2 is ~1 and -3 is ~2, so these clear bit 0 for id and bit 1 for name. A
                    // repeated key only overwrites the value.
                    mask0 = mask0 and -2
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits clear, which means both keys were read. With only "id" present the
        // mask is -2, and the reflective constructor fills name from its default, null.
        if (mask0 == -4) {
            return GoalFilter(id, name)
        } else {
            val it: Constructor<GoalFilter> = this.constructorRef ?:
            GoalFilter::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return it.newInstance(id, name, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GoalFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.endObject()
        }
    }
}
