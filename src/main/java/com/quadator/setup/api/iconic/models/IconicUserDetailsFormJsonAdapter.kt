/*
 * Converts IconicUserDetailsForm to and from JSON with Moshi, handing each property to a nested
 * adapter built once in the constructor from the given Moshi. Reading matches each name against
 * the options table by index and stores the value in a local, then builds the form after the
 * object closes. Writing emits the four keys in a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconicUserDetailsFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconicUserDetailsForm>() {
    /**
     * selectName returns positions in this table, 0 for available_genders through 3 for languages,
     * so the when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available_genders",
            "available_languages", "gender", "languages")

    /**
     * Types.newParameterizedType builds the List<AvailableGender> type so Moshi can resolve a list
     * adapter; the last argument only names the property in error messages.
     */
    private val nullableListOfNullableAvailableGenderAdapter:
            JsonAdapter<List<AvailableGender?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AvailableGender::class.java),
            emptySet(), "availableGenders")

    private val nullableListOfNullableAvailableLanguageAdapter:
            JsonAdapter<List<AvailableLanguage?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableLanguage::class.java), emptySet(), "availableLanguages")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "languages")

    /**
     * 43 is the exact length of the result: 21 for the prefix, 21 for IconicUserDetailsForm and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("IconicUserDetailsForm").append(')') }

    override fun fromJson(reader: JsonReader): IconicUserDetailsForm {
        var availableGenders: List<AvailableGender?>? = null
        var availableLanguages: List<AvailableLanguage?>? = null
        var gender: Int? = null
        var languages: List<Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key simply overwrites the earlier value, since each branch only
                // reassigns its local.
                0 -> availableGenders = nullableListOfNullableAvailableGenderAdapter.fromJson(reader)
                1 -> availableLanguages =
                        nullableListOfNullableAvailableLanguageAdapter.fromJson(reader)
                2 -> gender = nullableIntAdapter.fromJson(reader)
                3 -> languages = nullableListOfNullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array as well, leaving the
                    // reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconicUserDetailsForm(
                availableGenders = availableGenders,
                availableLanguages = availableLanguages,
                gender = gender,
                languages = languages
        )
    }

    override fun toJson(writer: JsonWriter, value: IconicUserDetailsForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_genders")
        nullableListOfNullableAvailableGenderAdapter.toJson(writer, value.availableGenders)
        writer.name("available_languages")
        nullableListOfNullableAvailableLanguageAdapter.toJson(writer, value.availableLanguages)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value.gender)
        writer.name("languages")
        nullableListOfNullableIntAdapter.toJson(writer, value.languages)
        writer.endObject()
    }
}
