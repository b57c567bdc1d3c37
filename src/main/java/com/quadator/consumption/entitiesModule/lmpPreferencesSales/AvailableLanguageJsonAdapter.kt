/*
 * Reads and writes AvailableLanguage as a JSON object with the keys name and language_code.
 * Because name has a default value, fromJson builds the object through the Kotlin defaults
 * constructor. It passes a bit mask telling which defaulted parameters were absent from the JSON.
 * The constructor is found by reflection once and then kept in constructorRef. toJson needs no
 * such step and writes both keys in order.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class is being used by silly moshi lib to get values
 */
class AvailableLanguageJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableLanguage>() {

    /**
     * Volatile, so a constructor stored by one thread is seen by the others. Two threads racing on
     * the first call may each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableLanguage>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "language_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "languageCode"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AvailableLanguage)"
    }

    override fun fromJson(reader: JsonReader): AvailableLanguage? {
        reader.beginObject()
        var name: String? = null
        var languageCode: Int? = null
        // With all bits set, every defaulted parameter takes its default. Bit 0 stands for name,
        // the only parameter that has a default.
        var constructorMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clear bit 0 so the default value for name is not applied
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                // languageCode has no default, so it has no mask bit and stays null when its key
                // is missing.
                1 -> languageCode = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Use the synthetic defaults constructor, cached after the first lookup
        val localConstructor: Constructor<AvailableLanguage> = this.constructorRef
            ?: AvailableLanguage::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"language_code": 3} leaves the mask at -1, so name gets its default of null.
        // {"name": "en"} clears bit 0, which makes the mask -2, so the value read is used. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            name,
            languageCode,
            constructorMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AvailableLanguage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("language_code")
        nullableIntAdapter.toJson(writer, value.languageCode)
        writer.endObject()
    }
}
