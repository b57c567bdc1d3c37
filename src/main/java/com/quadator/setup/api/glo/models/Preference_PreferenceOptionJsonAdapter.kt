/*
 * Reads and writes Preference.PreferenceOption as a JSON object with keys uid and options_content,
 * both strings that may be null. fromJson tracks in a bit mask which keys appeared. It calls the
 * primary constructor when both keys appeared, and otherwise calls the cached default-arguments
 * constructor found by reflection.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Preference_PreferenceOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Preference.PreferenceOption>() {
    /**
     * Positions 0 and 1 here match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "options_content")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Preference.PreferenceOption").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Preference.PreferenceOption>? = null
    override fun fromJson(reader: JsonReader): Preference.PreferenceOption {
        reader.beginObject()
        // Bit 0x1 marks uid and 0x2 marks options_content; a bit left set means that argument
        // takes its default.
        var _mask = -1
        var uidValue: String? = null
        var optionsContentValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uidValue = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x1.inv()
                }
                1 -> {
                    optionsContentValue = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0x1 and 0x2 cleared, so both keys were present. Example: with only
        // uid present the mask is -2, and optionsContent takes its default.
        if (_mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return Preference.PreferenceOption(
                    uid = uidValue,
                    optionsContent = optionsContentValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    Preference.PreferenceOption::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask fills the Int parameter and null fills the marker parameter, in the same
            // order as the types passed to getDeclaredConstructor.
            return localConstructor.newInstance(
                    uidValue,
                    optionsContentValue,
                    _mask,
                    null
            )
        }
    }

    /**
     * Always writes both keys; a null value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value: Preference.PreferenceOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("options_content")
        nullableStringAdapter.toJson(writer, value.optionsContent)
        writer.endObject()
    }
}
