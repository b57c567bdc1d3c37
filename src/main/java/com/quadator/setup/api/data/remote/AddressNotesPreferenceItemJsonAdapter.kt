/*
 * Converts AddressNotesPreferenceItem to and from JSON. fromJson matches each key against a fixed
 * options table, passes the value to a typed delegate adapter and builds the item once the object
 * closes. toJson writes all six keys in a fixed order through the same delegates, which are
 * fetched from Moshi once, at construction.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressNotesPreferenceItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressNotesPreferenceItem>() {
    /**
     * Key table for selectName: a key's position here is the index that the when branches in
     * fromJson test, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content",
        "preference_choice_type", "preference_options", "preference_type", "uid",
        "user_submitted_response")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * Boxed Integer lets the adapter yield null; it serves both preference_choice_type and
     * preference_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "preferenceChoiceType")

    private val nullableListOfPreferenceOptionAdapter:
            JsonAdapter<List<PreferenceOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PreferenceOption::class.java), emptySet(), "preferenceOptions")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "userSubmittedResponse")

    /**
     * Capacity 48 is the exact length of the result: 21 characters of prefix, 26 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AddressNotesPreferenceItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddressNotesPreferenceItem {
        var content: String? = null
        var preferenceChoiceType: Int? = null
        var preferenceOptions: List<PreferenceOption>? = null
        var preferenceType: Int? = null
        var uid: String? = null
        var userSubmittedResponse: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: the key "uid" is index 4 and sets uid, and an unknown key gives -1 and its
            // value is skipped. A repeated key overwrites the earlier value, and a missing key
            // leaves its property null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> preferenceChoiceType = nullableIntAdapter.fromJson(reader)
                2 -> preferenceOptions = nullableListOfPreferenceOptionAdapter.fromJson(reader)
                3 -> preferenceType = nullableIntAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> userSubmittedResponse = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddressNotesPreferenceItem(
            content = content,
            preferenceChoiceType = preferenceChoiceType,
            preferenceOptions = preferenceOptions,
            preferenceType = preferenceType,
            uid = uid,
            userSubmittedResponse = userSubmittedResponse
        )
    }

    /**
     * A null value throws rather than writing JSON null, and nullSafe() wraps this adapter to
     * allow it. Null properties are still named, and a writer with serializeNulls off drops those
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: AddressNotesPreferenceItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("preference_choice_type")
        nullableIntAdapter.toJson(writer, value.preferenceChoiceType)
        writer.name("preference_options")
        nullableListOfPreferenceOptionAdapter.toJson(writer, value.preferenceOptions)
        writer.name("preference_type")
        nullableIntAdapter.toJson(writer, value.preferenceType)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("user_submitted_response")
        nullableListOfStringAdapter.toJson(writer, value.userSubmittedResponse)
        writer.endObject()
    }
}
