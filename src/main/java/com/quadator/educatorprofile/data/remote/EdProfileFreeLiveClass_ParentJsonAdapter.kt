/*
 * Converts a Parent JSON object (level, name, uid) to and from EdProfileFreeLiveClass.Parent.
 * fromJson clears one mask bit per recognized key and skips unknown keys. When all three keys were
 * seen, it builds the object directly; otherwise it uses a cached reflective constructor that
 * receives the mask so missing properties take their defaults. toJson always writes all three
 * keys.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdProfileFreeLiveClass_ParentJsonAdapter(moshi: Moshi) :
    JsonAdapter<EdProfileFreeLiveClass.Parent>() {
    /**
     * Index 0 is read as an Int and indexes 1 and 2 as strings; the mask bits follow this same
     * order.
     */
    private val options = JsonReader.Options.of("level", "name", "uid")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "level"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    @Volatile
    private var constructorRef: Constructor<EdProfileFreeLiveClass.Parent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"EdProfileFreeLiveClass.Parent"})"

    override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.Parent {
        var level: Int? = null
        var name: String? = null
        var uid: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Three keys clear bits 0 to 2, so 0xfffffff8 means none was missing.
        return if (mask0 == 0xfffffff8.toInt()) {
            EdProfileFreeLiveClass.Parent(level, name, uid)
        } else {
            // For example, {"level":2,"name":null} gives 0xfffffffc. Here name stays null because
            // its key was present, and only uid, with bit 2 still set, takes its default.
            val localConstructor = constructorRef ?: EdProfileFreeLiveClass.Parent::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(level, name, uid, mask0, null)
        }
    }

    /**
     * Throws for a null Parent rather than writing JSON null; wrapping the adapter with nullSafe()
     * gives null output instead.
     */
    override fun toJson(writer: JsonWriter, value_: EdProfileFreeLiveClass.Parent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)

        writer.endObject()
    }
}
