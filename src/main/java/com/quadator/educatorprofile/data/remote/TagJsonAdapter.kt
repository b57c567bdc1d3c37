/*
 * Converts Tag objects to and from JSON objects with "code" and "label" keys, using an Int and a
 * String adapter obtained from Moshi once. fromJson tracks which keys appeared in a bit mask and
 * builds the Tag directly when both did. Otherwise it uses Tag's defaults constructor, looked up
 * by reflection and kept in constructorRef.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<Tag>? = null

    /**
     * Capacity 25 matches the length of the finished label.
     */
    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(").append("Tag").append(')') }

    override fun fromJson(reader: JsonReader): Tag {
        var code: Int? = null
        var label: String? = null
        reader.beginObject()
        // Bit 0 stands for code and bit 1 for label, and a key clears its bit even when its value
        // is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared. With only label present the mask is
        // 0xfffffffd, so newInstance receives it and code falls back to its default of null.
        if (mask == 0xfffffffc.toInt()) {
            return Tag(code, label)
        } else {
            val localConstructor: Constructor<Tag>? = this.constructorRef
            return (localConstructor ?: (com.quadator.educatorprofile.data.remote.Tag::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it })).newInstance(
                code,
                label,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Tag?) {
        // A null Tag is rejected, so callers wanting null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
