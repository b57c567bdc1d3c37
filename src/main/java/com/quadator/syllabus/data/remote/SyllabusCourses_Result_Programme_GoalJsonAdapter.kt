/*
 * Converts a Goal to and from a JSON object with eight string members under snake_case names such
 * as icon_url. Reading matches each member name against a fixed options table, stores the value in
 * a local and clears one bit of an Int mask per member seen. The mask then chooses between calling
 * the Goal constructor directly and calling a cached reflective constructor that fills in defaults
 * for members that never appeared. Writing emits all eight members in a fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.data.remote.SyllabusCourses.Result.Programme.Goal
import java.lang.reflect.Constructor

class SyllabusCourses_Result_Programme_GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches and mask
     * bits in fromJson follow it, so color is index 0 and bit 0 while uid is index 7 and bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "icon_url", "name",
      "permalink", "slug", "title", "uid")

    /**
     * One nullable String adapter serves all eight members.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

    @Volatile
    private var constructorRef: Constructor<Goal>? = null

    /**
     * 59 is the exact length: 21 characters for the prefix, 37 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SyllabusCourses.Result.Programme.Goal").append(')')
    }

    override fun fromJson(reader: JsonReader): Goal {
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        // Starts with all 32 bits set; each member read clears its own bit, so after the loop any
        // set bit among the low eight marks a member absent from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their whole values, nested objects or arrays included, are
                    // skipped, so extra fields do not fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null replaces any default; a
                    // repeated name overwrites the earlier value and leaves the bit cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all eight low bits were cleared, meaning every member appeared;
        // an empty object leaves mask at -1 and takes the else branch.
        return if (mask == 0xffffff00.toInt()) {
            Goal(
                color = color,
                description = description,
                iconUrl = iconUrl,
                name = name,
                permalink = permalink,
                slug = slug,
                title = title,
                uid = uid
            )
        }
        else {
            // Kotlin's defaults constructor takes the eight values, the mask and a marker, and
            // each set bit makes it use that parameter's declared default. Example: only color and
            // uid present gives mask 0xffffff7e, so defaults apply to the six members in between.
            val localConstructor: Constructor<Goal> = this.constructorRef ?:
            Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(color, description, iconUrl, name, permalink, slug, title,
                uid, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            // Callers that may hold a null Goal must go through the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        // Null members also pass through the adapter; whether a null name/value pair reaches the
        // output depends on the writer's serializeNulls setting.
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
