/*
 * Converts TopicGroup to and from JSON while keeping the default values of the class's parameters.
 * fromJson records in a bitmask which fields appeared. It then calls the normal constructor if
 * both appeared, or else a reflective constructor that fills in defaults for the missing ones.
 * That constructor is looked up once and cached in a volatile field that all calls share. toJson
 * writes both names on every call.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicGroup>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

    @Volatile
    private var constructorRef: Constructor<TopicGroup>? = null

    override fun fromJson(reader: JsonReader): TopicGroup {
        var name: String? = null
        var title: String? = null
        // All bits start set. Bit 0 stands for name and bit 1 for title, and each bit is cleared
        // once its key is read, even when the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. For example, JSON that has only name leaves mask0
        // at 0xfffffffe, so the reflective branch runs and title takes its default.
        return if (mask0 == 0xffff_fffc.toInt()) {
            // All parameters with defaults are present.
            TopicGroup(
                name = name,
                title = title,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopicGroup> =
                this.constructorRef ?: TopicGroup::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                name,
                title,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TopicGroup?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
