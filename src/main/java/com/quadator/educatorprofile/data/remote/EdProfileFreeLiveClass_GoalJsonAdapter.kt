/*
 * Converts a Goal JSON object to and from EdProfileFreeLiveClass.Goal, whose eight properties are
 * all nullable strings handled by one shared string adapter. fromJson matches each key against a
 * fixed name table and records in a bit mask which keys appeared. If every key was seen, it calls
 * the Goal constructor directly; otherwise it calls a reflectively found constructor that takes
 * the mask, so absent properties get their Kotlin defaults. toJson writes all eight keys in the
 * table's order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClass_GoalJsonAdapter(moshi: Moshi) :
    JsonAdapter<EdProfileFreeLiveClass.Goal>() {
    /**
     * The position of a name here is the index selectName returns and the branch number in
     * fromJson. Reordering or inserting a name must therefore be matched in the when branches and
     * in the mask bit each branch clears.
     */
    private val options = JsonReader.Options.of(
        "color", "description", "icon_url", "name", "permalink", "slug", "title", "uid"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "color"
    )

    /**
     * Holds the mask-taking constructor once the first object with a missing key has been read.
     * Because the field is volatile, other threads see the stored value; a race between threads
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass.Goal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"EdProfileFreeLiveClass.Goal"})"

    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.Goal {
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        // All bits start set, and reading key i clears bit i. The bit is cleared even when the
        // value is JSON null, so an explicit null stays null instead of taking the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name or -1. On -1 the name has not been
            // consumed yet, so the name is skipped first and then its value.
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eight keys clear bits 0 to 7, and the higher bits are never touched. The mask
        // therefore equals 0xffffff00 only when every key was seen.
        return if (mask0 == 0xffffff00.toInt()) {
            EdProfileFreeLiveClass.Goal(
                color,
                description,
                iconUrl,
                name,
                permalink,
                slug,
                title,
                uid
            )
        } else {
            // For example, JSON holding only color and uid clears bits 0 and 7, giving 0xffffff7e.
            // The still-set bits 1 to 6 tell this constructor to use defaults for description
            // through title.
            val localConstructor = constructorRef ?: EdProfileFreeLiveClass.Goal::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                color, description, iconUrl, name, permalink, slug, title, uid,
                mask0, null
            )
        }
    }

    /**
     * A null Goal throws instead of being written as JSON null; callers that need null output wrap
     * the adapter with nullSafe(). Property values are written as they are, null included.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass.Goal?) {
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
}
