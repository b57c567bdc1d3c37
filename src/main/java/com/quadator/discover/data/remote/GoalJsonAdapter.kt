/*
 * Converts Goal to and from JSON with Moshi. fromJson matches each key against a fixed name table,
 * reads every value through one shared string adapter and records in a bit mask which properties
 * appeared. toJson writes all eight keys back in a fixed order. When any key is missing, the mask
 * goes to Goal's Kotlin default-argument constructor, found by reflection once and cached in
 * constructorRef.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for Goal
 */
class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Volatile so a constructor stored by one thread is seen by others; two racing threads may
     * each look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Goal>? = null

    /**
     * selectName returns the index into this table, so its order must match the when branches and
     * the mask bit positions in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "description",
        "icon_url",
        "name",
        "permalink",
        "slug",
        "title",
        "uid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "color"
    )

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var colorValue: String? = null
        var descriptionValue: String? = null
        var iconUrlValue: String? = null
        var nameValue: String? = null
        var permalinkValue: String? = null
        var slugValue: String? = null
        var titleValue: String? = null
        var uidValue: String? = null

        // Bits still set mark properties absent from the JSON, to be filled with defaults
        var mask: Int = -1
        // Each known key clears its own bit even when its value is JSON null, so an explicit null
        // counts as present. A repeated key overwrites the earlier value, and unknown keys (-1)
        // are skipped with their value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { colorValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { descriptionValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { iconUrlValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { nameValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { permalinkValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                5 -> { slugValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 5).inv() }
                6 -> { titleValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 6).inv() }
                7 -> { uidValue = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 7).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // mask equals -256 only when bits 0 to 7 are all cleared, so Goal can be built directly.
        // Example: a body with only color and uid clears bits 0 and 7, leaving -130, so the else
        // branch runs.
        return if (mask == -256) {
            Goal(
                colorValue,
                descriptionValue,
                iconUrlValue,
                nameValue,
                permalinkValue,
                slugValue,
                titleValue,
                uidValue
            )
        } else {
            // The synthetic constructor takes the eight values, the mask (a set bit makes Kotlin
            // use that parameter's default) and a marker passed as null.
            val constructor = this.constructorRef ?: run {
                val it = Goal::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                it
            }
            constructor.newInstance(
                colorValue,
                descriptionValue,
                iconUrlValue,
                nameValue,
                permalinkValue,
                slugValue,
                titleValue,
                uidValue,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key, null or not; whether null values reach the output is left to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String {
        // 26 = 21 for the prefix + 4 for Goal + 1 for the closing parenthesis.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Goal").append(')')
        return sb.toString()
    }
}
