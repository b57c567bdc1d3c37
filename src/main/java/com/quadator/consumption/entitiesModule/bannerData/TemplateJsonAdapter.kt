/*
 * Reads and writes Template as a JSON object with the single key "template_type", mapped to the
 * property type. fromJson skips unknown keys and tracks with a one-bit mask whether the key
 * appeared. If it did, the plain constructor is used. Otherwise the cached default-arguments
 * constructor is used, leaving type at its default. toJson rejects a null value and always writes
 * the single key.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateJsonAdapter(moshi: Moshi) : JsonAdapter<Template>() {

    override fun toString(): String {
        return "GeneratedJsonAdapter(Template)"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("template_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Template>? = null

    override fun fromJson(reader: JsonReader): Template {
        reader.beginObject()
        var type: String? = null
        // Bit 0 stands for type and stays set until "template_type" is read, even when its value
        // is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives -2; an object such as {} or {"other":1} keeps -1 and goes
        // through the constructor below.
        if (mask0 == -2) {
            return Template(
                    type = type)
        } else {
            // The signature is String, Int mask, then the marker type, and it must match the
            // class's single default parameter, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<Template> = this.constructorRef ?:
                    Template::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    type,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Template?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
