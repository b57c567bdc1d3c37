/*
 * Converts Preference to and from a JSON object, mapping "gender", "languages",
 * "available_languages" and "available_genders" onto the Kotlin properties through four adapters
 * built once from Moshi. fromJson gathers values into nullable locals, skips unrecognised keys,
 * and checks required fields only after the object ends. Only gender may be missing or null; each
 * of the three lists throws when null or absent.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Preference>() {

    /**
     * The position of each name here is the index matched in fromJson, so reordering this list
     * requires reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "gender",
            "languages",
            "available_languages",
            "available_genders"
        )

    /**
     * Uses the boxed Integer type so a JSON null can be read as a null Int instead of a primitive
     * value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "selectedGender")

    /**
     * List elements are boxed Integer as well; the third argument carries the property name, e.g.
     * "selectedLanguages" for the JSON key "languages".
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "selectedLanguages"
        )

    private val listOfLanguageAdapter: JsonAdapter<List<Language>> =
        moshi.adapter<List<Language>>(
            Types.newParameterizedType(List::class.java, Language::class.java),
            emptySet(),
            "availableLanguages"
        )

    private val listOfGenderAdapter: JsonAdapter<List<Gender>> =
        moshi.adapter<List<Gender>>(
            Types.newParameterizedType(List::class.java, Gender::class.java),
            emptySet(),
            "availableGenders"
        )

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("Preference")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Preference {
        var selectedGender: Int? = null
        var selectedLanguages: List<Int>? = null
        var availableLanguages: List<Language>? = null
        var availableGenders: List<Gender>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Gender is assigned directly, so an explicit null and a missing key both leave
                // selectedGender null.
                0 -> selectedGender = nullableIntAdapter.fromJson(reader)
                // Error helpers take the Kotlin property first and the JSON key second, e.g.
                // ("selectedLanguages", "languages").
                1 -> selectedLanguages = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectedLanguages", "languages", reader)
                2 -> availableLanguages = listOfLanguageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "availableLanguages",
                        "available_languages",
                        reader
                    )
                3 -> availableGenders = listOfGenderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "availableGenders",
                        "available_genders",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required lists are checked here as well as in the loop because a key can be missing
        // entirely; e.g. {"languages":[1,2]} alone passes selectedLanguages and throws
        // missingProperty for "availableLanguages".
        return Preference(
            selectedGender = selectedGender,
            selectedLanguages = selectedLanguages
                ?: throw Util.missingProperty("selectedLanguages", "languages", reader),
            availableLanguages = availableLanguages
                ?: throw Util.missingProperty(
                    "availableLanguages",
                    "available_languages",
                    reader
                ),
            availableGenders = availableGenders
                ?: throw Util.missingProperty("availableGenders", "available_genders", reader)
        )
    }

    /**
     * A null preference throws, so nullable output needs nullSafe(); names are written with the
     * JSON keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, preference: Preference?) {
        if (preference == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        nullableIntAdapter.toJson(writer, preference.selectedGender)
        writer.name("languages")
        listOfIntAdapter.toJson(writer, preference.selectedLanguages)
        writer.name("available_languages")
        listOfLanguageAdapter.toJson(writer, preference.availableLanguages)
        writer.name("available_genders")
        listOfGenderAdapter.toJson(writer, preference.availableGenders)
        writer.endObject()
    }
}
