/*
 * Converts NotesDetails to and from JSON with the keys "uid", "text", "title" and "is_new". While
 * reading, a bit mask records which keys were present. When all four keys appear, the primary
 * constructor is used. Otherwise a reflective constructor receives the mask so that absent
 * properties take their Kotlin default values. Writing always emits all four keys.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotesDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NotesDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "text", "title", "is_new")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "isNew")

    @Volatile
    private var constructorRef: Constructor<NotesDetails>? = null

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(").append("NotesDetails").append(')') }
    }

    override fun fromJson(reader: JsonReader): NotesDetails {
        var id: String? = null
        var text: String? = null
        var title: String? = null
        var isNew: Boolean? = null
        // All bits start set, and each key that is read clears its bit: 1 for uid, 2 for text, 4
        // for title and 8 for is_new.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 1.inv())
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 2.inv())
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 4.inv())
                }
                3 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared, so every key was present and no
        // defaults are needed.
        if (mask == 0xfffffff0.toInt()) {
            return NotesDetails(id, text, title, isNew)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<NotesDetails>? = constructorRef
            if (localConstructor == null) {
                localConstructor = NotesDetails::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // For example, with only "uid" and "text" present the mask is 0xfffffffc, so title
            // defaults to null and isNew defaults to false. An explicit "is_new": null would
            // instead give null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(id, text, title, isNew, mask, null)
        }
    }

    /**
     * A null input throws, so nullSafe() is needed to write nulls.
     */
    override fun toJson(writer: JsonWriter, details: NotesDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, details.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, details.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, details.title)
        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, details.isNew)
        writer.endObject()
    }
}
