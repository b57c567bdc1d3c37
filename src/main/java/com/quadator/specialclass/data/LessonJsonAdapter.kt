/*
 * Converts between JSON objects and Lesson values for Moshi. fromJson reads the five known keys in
 * any order into locals and builds a Lesson after the object closes, while toJson writes the same
 * keys back in a fixed order. The uid and live_class keys must be present and not null; title,
 * slug and is_special may be absent or null. The nested live_class object is handled by the
 * LiveClass adapter that moshi supplies.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonJsonAdapter(moshi: Moshi) : JsonAdapter<Lesson>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on it: uid is 0 and live_class is 4.
     */
    private val options = JsonReader.Options.of("uid", "title", "slug", "is_special", "live_class")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The boxed Boolean type lets a JSON null for is_special come back as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")
    private val liveClassAdapter: JsonAdapter<LiveClass> = moshi.adapter(LiveClass::class.java, emptySet(), "liveClass")

    override fun toString(): String = StringBuilder(28).append("GeneratedJsonAdapter(").append("Lesson").append(')').toString()

    override fun fromJson(reader: JsonReader): Lesson {
        reader.beginObject()
        var uid: String? = null
        var title: String? = null
        var slug: String? = null
        var isSpecial: Boolean? = null
        var liveClass: LiveClass? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key, which is
            // then skipped along with its whole value.
            when (reader.selectName(options)) {
                // A JSON null for uid reaches the elvis and fails at once, while a missing uid is
                // only caught after the loop; a repeated key overwrites the earlier value.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                3 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                4 -> liveClass = liveClassAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveClass", "live_class", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject: for example, {"title":"A"}
        // arrives with uid still null and throws missingProperty for uid.
        return Lesson(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            title = title,
            slug = slug,
            isSpecial = isSpecial,
            liveClass = liveClass ?: throw Util.missingProperty("liveClass", "live_class", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Lesson?) {
        // A null Lesson is refused; callers must wrap the adapter with nullSafe() to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is passed to the writer even when its value is null; the writer's
        // serializeNulls setting decides whether those null pairs appear.
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("live_class")
        liveClassAdapter.toJson(writer, value_.liveClass)
        writer.endObject()
    }
}
