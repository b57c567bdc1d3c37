/*
 * Converts Language to and from a JSON object with the keys default, id and name. fromJson records
 * in mask0 which keys appeared: 0x01 for default, 0x02 for id, 0x04 for name. When all three
 * appear it uses the primary constructor. Otherwise it uses the reflective default-argument
 * constructor, cached in constructorRef. toJson always writes the three keys in that order.
 */
package com.quadator.askadoubt.model.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default", "id", "name")

    /**
     * Boxed Boolean and Int types let a JSON null map to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "default")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun fromJson(reader: JsonReader): Language {
        var mask0 = -1
        var default: Boolean? = null
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x01.inv())
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x02.inv())
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x04.inv())
                }
            }
        }
        reader.endObject()
        // -0x08 is -1 with bits 0x07 cleared. Example: {"id": 3} leaves mask0 = -3, so default and
        // name take their defaults, which in Language are null.
        if (mask0 == -0x08) {
            return Language(default, id, name)
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The parameters are the three properties, an int mask and a marker object, in
                // that order.
                constructorRef = Language::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Passing null as the marker completes the default-argument call.
            return constructorRef.newInstance(default, id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written; a writer with serializeNulls off omits any key whose value
        // is null.
        writer.beginObject()
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * 30 = 21 for the prefix + 8 for "Language" + 1 for ')'.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Language").append(')')
        }
}
