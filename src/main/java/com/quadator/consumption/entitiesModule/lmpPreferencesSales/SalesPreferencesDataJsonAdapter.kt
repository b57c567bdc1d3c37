/*
 * Reads and writes SalesPreferencesData as a JSON object with the keys gender, languages,
 * available_languages and available_genders. Each field gets its own adapter from the Moshi
 * instance at construction: one integer adapter, one for a list of integers, and two list
 * adapters. For those two lists Moshi resolves the element adapters for AvailableLanguage and
 * AvailableGender, so nested objects pass through those types' own adapters. fromJson dispatches
 * each key by its index in options and leaves absent fields null. toJson writes all four keys in
 * the same fixed order.
 */
package com.quadator.consumption.entitiesModule.lmpPreferencesSales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class is being used by silly moshi lib to get values
 */
class SalesPreferencesDataJsonAdapter(moshi: Moshi) : JsonAdapter<SalesPreferencesData>() {

    /**
     * Each name's position is the index selectName returns, and the branches 0 to 3 in fromJson
     * match on it. Reordering this list means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "gender",
            "languages",
            "available_languages",
            "available_genders"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "gender"
    )
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        com.squareup.moshi.Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "languages"
    )
    /**
     * MutableList and List both map to java.util.List at runtime, so this parameterized type is
     * the same as List<AvailableLanguage>.
     */
    private val nullableListOfAvailableLanguageAdapter: JsonAdapter<List<AvailableLanguage>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                AvailableLanguage::class.java
            ),
            emptySet(), "availableLanguages"
        )
    private val nullableListOfAvailableGenderAdapter: JsonAdapter<List<AvailableGender>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                MutableList::class.java,
                AvailableGender::class.java
            ),
            emptySet(), "availableGenders"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SalesPreferencesData)"
    }

    override fun fromJson(reader: JsonReader): SalesPreferencesData? {
        reader.beginObject()
        var gender: Int? = null
        var languages: List<Int>? = null
        var availableLanguages: List<AvailableLanguage>? = null
        var availableGenders: List<AvailableGender>? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> gender = nullableIntAdapter.fromJson(reader)
                1 -> languages = nullableListOfIntAdapter.fromJson(reader)
                2 -> availableLanguages = nullableListOfAvailableLanguageAdapter.fromJson(reader)
                3 -> availableGenders = nullableListOfAvailableGenderAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return SalesPreferencesData(
            gender = gender,
            languages = languages,
            availableLanguages = availableLanguages,
            availableGenders = availableGenders
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
     * that case. Null fields inside a non-null value are still passed to their adapters. Whether
     * such a key then appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SalesPreferencesData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value.gender)
        writer.name("languages")
        nullableListOfIntAdapter.toJson(writer, value.languages)
        writer.name("available_languages")
        nullableListOfAvailableLanguageAdapter.toJson(writer, value.availableLanguages)
        writer.name("available_genders")
        nullableListOfAvailableGenderAdapter.toJson(writer, value.availableGenders)
        writer.endObject()
    }
}
