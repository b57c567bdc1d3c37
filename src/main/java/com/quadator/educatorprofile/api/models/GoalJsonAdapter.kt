/*
 * Serializes Goal as a JSON object of eight optional string fields, with iconUrl stored under
 * "icon_url" and the rest under their own names. fromJson reads keys in any order, clears one bit
 * of mask0 for each key seen, and skips unknown keys. If all eight keys arrived it calls Goal's
 * constructor directly. Otherwise it hands the mask to the reflected defaults constructor, which
 * is cached in constructorRef after the first lookup. toJson emits all eight names in a fixed
 * order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Positions 0 to 7 are what selectName returns, and the when branches, the mask bits and the
     * constructor argument order in fromJson all depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "permalink",
        "uid",
        "title",
        "color",
        "icon_url",
        "description",
        "slug",
        "name"
    )

    /**
     * One String adapter serves all eight fields because each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "permalink"
    )

    @Volatile
    private var constructorRef: Constructor<Goal>? = null
    override fun toString(): String {
        // 26 is 21 characters of the prefix, 4 of "Goal" and 1 closing parenthesis.
        return StringBuilder(26).apply {
            append("GeneratedJsonAdapter(").apply { append("Goal") }
            append(')')
        }.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Goal? {
        var permalink: String? = null
        var uid: String? = null
        var title: String? = null
        var color: String? = null
        var iconUrl: String? = null
        var description: String? = null
        var slug: String? = null
        var name: String? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    permalink = this.nullableStringAdapter.fromJson(reader)
                    // The constants -2, -3, -5 through -129 are the complements of 1, 2, 4 through
                    // 128, so the field at index n clears bit n.
                    mask0 = mask0 and -2
                }
                1 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    color = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    iconUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    slug = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is ~255, with all eight low bits cleared. Example: a payload with only "title" and
        // "slug" clears bits 2 and 6, giving -69, so the reflective path runs and the other six
        // fields take their null defaults.
        if (mask0 == -256) {
            return Goal(permalink, uid, title, color, iconUrl, description, slug, name)
        } else {
            val it: Constructor<Goal> = this.constructorRef ?:
            Goal::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which parameters get defaults, and the final null fills
            // the marker parameter.
            return it.newInstance(
                permalink, uid, title, color, iconUrl, description, slug,
                name, mask0, null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every field name is written even when its value is null, and whether a null actually
            // appears in the output is left to the writer's null-serialization setting.
            writer.beginObject()
            writer.name("permalink")
            this.nullableStringAdapter.toJson(writer, value_.permalink)
            writer.name("uid")
            this.nullableStringAdapter.toJson(writer, value_.uid)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value_.title)
            writer.name("color")
            this.nullableStringAdapter.toJson(writer, value_.color)
            writer.name("icon_url")
            this.nullableStringAdapter.toJson(writer, value_.iconUrl)
            writer.name("description")
            this.nullableStringAdapter.toJson(writer, value_.description)
            writer.name("slug")
            this.nullableStringAdapter.toJson(writer, value_.slug)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.endObject()
        }
    }
}
