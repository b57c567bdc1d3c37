/*
 * Reads and writes FeaturesData as a JSON object keyed title, description and icon, all through
 * one shared nullable String adapter. fromJson records which keys it saw in a bit mask. When all
 * three were present it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor, so absent properties keep their declared defaults.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesData>() {
    /**
     * Position in this list is the number selectName returns, matching the when branches below: 0
     * title, 1 description, 2 icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<FeaturesData>? = null

    /**
     * Capacity 34 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeaturesData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturesData {
        var title: String? = null
        var description: String? = null
        var icon: String? = null
        // All bits start set and reading a key clears its bit, so a bit still set tells the
        // defaults constructor to use that property's default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has only the low three bits clear, meaning every key was seen; a body with just title
        // leaves -2, so the else branch runs.
        if (mask1 == -8) {
            return FeaturesData(
                title = title,
                description = description,
                icon = icon,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: FeaturesData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                title,
                description,
                icon,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeaturesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
