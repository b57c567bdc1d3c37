/*
 * Converts PracticeLanguagesResponse to and from JSON with Moshi's streaming reader and writer.
 * Child adapters for the list, Boolean and Int fields are fetched once from the supplied Moshi
 * instance and reused for every call. fromJson walks the object's keys, matches each against a
 * fixed options table by index, and hands the value to the matching child adapter. toJson writes
 * all four keys in a fixed order, whatever their values.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PracticeLanguagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeLanguagesResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * would route values into the wrong branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "available_languages",
        "language_selection_available",
        "user_preference",
        "user_preference_available")

    /**
     * Built from the parameterized type List<AvailableLanguage>, so each element is decoded by
     * whatever adapter Moshi supplies for AvailableLanguage.
     */
    private val nullableListOfNullableAvailableLanguageAdapter: JsonAdapter<List<PracticeLanguagesResponse.AvailableLanguage>?>
            = moshi.adapter<List<PracticeLanguagesResponse.AvailableLanguage>?>(Types.newParameterizedType(List::class.java, PracticeLanguagesResponse.AvailableLanguage::class.java), emptySet(), "availableLanguages")

    /**
     * javaObjectType gives the boxed Boolean class so the field can hold null; this adapter serves
     * both Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "languageSelectionAvailable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "userPreference")


    /**
     * The 47 only presizes the builder and does not limit the text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PracticeLanguagesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeLanguagesResponse {
        var availableLanguages: List<PracticeLanguagesResponse.AvailableLanguage>? = null
        var languageSelectionAvailable: Boolean? = null
        var userPreference: Int? = null
        var userPreferenceAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 without consuming the name when the key is
            // not listed.
            when (reader.selectName(options)) {
                0 -> availableLanguages =
                    nullableListOfNullableAvailableLanguageAdapter.fromJson(reader)
                1 -> languageSelectionAvailable = nullableBooleanAdapter.fromJson(reader)
                2 -> userPreference = nullableIntAdapter.fromJson(reader)
                3 -> userPreferenceAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be skipped before its value, or the reader would be
                    // left out of position for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so {"user_preference": 2} yields userPreference 2 and the
        // other three null; a repeated key keeps its last value.
        return PracticeLanguagesResponse(
            availableLanguages = availableLanguages,
            languageSelectionAvailable = languageSelectionAvailable,
            userPreference = userPreference,
            userPreferenceAvailable = userPreferenceAvailable
        )
    }

    override fun toJson(writer: JsonWriter, value_: PracticeLanguagesResponse?) {
        // This adapter accepts only a non-null object; a null is rejected here instead of being
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time; a null field is handed to its child adapter
        // unchanged.
        writer.beginObject()
        writer.name("available_languages")
        nullableListOfNullableAvailableLanguageAdapter.toJson(writer, value_.availableLanguages)
        writer.name("language_selection_available")
        nullableBooleanAdapter.toJson(writer, value_.languageSelectionAvailable)
        writer.name("user_preference")
        nullableIntAdapter.toJson(writer, value_.userPreference)
        writer.name("user_preference_available")
        nullableBooleanAdapter.toJson(writer, value_.userPreferenceAvailable)
        writer.endObject()
    }
}
