/*
 * Converts between JSON objects and Language values for Moshi. fromJson walks the object's keys,
 * matches each one against options by index, reads its value with the shared adapter for that
 * field's type and clears one bit in a mask for each key it sees. The mask then decides between
 * the plain constructor and a cached reflective constructor that fills in defaults. toJson writes
 * both keys in a fixed order.
 */
package com.quadator.askadoubt.model.educatorlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this order: 0 is language_code and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language_code", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "languageCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun fromJson(reader: JsonReader): Language {
        var languageCode: Int? = null
        var name: String? = null
        // Every bit starts set; a cleared bit marks a key that appeared, even if its value was a
        // JSON null. A repeated key only overwrites the value, because its bit is already cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    languageCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing both bits leaves 0xFFFFFFFC. For example, if only name is read, -1 and
        // 0xFFFFFFFD gives 0xFFFFFFFD, so the else branch runs with bit 0 still set and
        // languageCode takes its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters present, invoke the constructor.
            Language(
                languageCode,
                name
            )
        } else {
            // The constructor is looked up once and kept in the volatile field; two threads may
            // each look it up and store the same constructor.
            val localConstructor: Constructor<Language> = this.constructorRef ?:
                    (Language::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            localConstructor.newInstance(
                languageCode,
                name,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_code")
        nullableIntAdapter.toJson(writer, value_.languageCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the result: 21 characters for the prefix, 8 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }
}
