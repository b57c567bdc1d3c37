/*
 * Converts Subject to and from JSON for Moshi, using one nullable String adapter for all four
 * properties. fromJson reads keys by index and clears a mask bit for each property found. It then
 * builds the object directly or through a cached defaults constructor. toJson writes the four
 * properties in a fixed order.
 */
package com.quadator.askadoubt.model.mydoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi `JsonAdapter` for [Subject].
 */
class SubjectJsonAdapter(moshi: Moshi) : JsonAdapter<Subject>() {

    /**
     * Indexes 0 to 3 from selectName map to name, uid, title and description, and to mask bits 0
     * to 3.
     */
    private val options = JsonReader.Options.of("name", "uid", "title", "description")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Cached after the first lookup, so later reads with missing keys skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Subject>? = null

    override fun fromJson(reader: JsonReader): Subject {
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key clears the same bit again, and its later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    mask = mask and 0xfffffffe.toInt()
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    mask = mask and 0xfffffffd.toInt()
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    mask = mask and 0xfffffffb.toInt()
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    mask = mask and 0xfffffff7.toInt()
                    description = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only when all four keys appeared is the mask 0xfffffff0. An object with just name and
        // title clears bits 0 and 2, which gives 0xfffffffa, so defaults fill uid and description.
        return if (mask == 0xfffffff0.toInt()) {
            Subject(name, uid, title, description)
        } else {
            val t = constructorRef ?: Subject::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply {
                    constructorRef = this
                }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            t.newInstance(name, uid, title, description, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Subject?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Subject)"
}
