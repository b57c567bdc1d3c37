/*
 * Reads and writes one Credential, a JSON object with an integer "type" and a "value" list.
 * fromJson fills both fields from matching keys, skips other keys and always calls the plain
 * constructor, so a missing key simply leaves its field null. toJson writes both keys back in the
 * same order. The list elements are converted by whatever adapter the Moshi instance provides for
 * Credential.Value.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EducatorProfileHeaderResponse_CredentialJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfileHeaderResponse.Credential>() {
    /**
     * Index 0 is "type" and index 1 is "value", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    /**
     * The Int is boxed so that a JSON null becomes null. A number that does not fit in an Int
     * makes the read fail with an exception.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "type")

    private val nullableListOfNullableValueAdapter:
            JsonAdapter<List<EducatorProfileHeaderResponse.Credential.Value>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EducatorProfileHeaderResponse.Credential.Value::class.java), emptySet(), "value")

    /**
     * The capacity of 62 is 21 characters before the name, 40 in it and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("EducatorProfileHeaderResponse.Credential")
        .append(')') }

    /**
     * No defaults mask is kept here. Both properties are passed explicitly, so an absent key and a
     * JSON null give the same result, and a repeated key keeps its last value.
     */
    public override
            fun
                    fromJson(reader: JsonReader): EducatorProfileHeaderResponse.Credential {
        var type: Int? = null
        var value: List<EducatorProfileHeaderResponse.Credential.Value>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableListOfNullableValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EducatorProfileHeaderResponse.Credential(
            type = type,
            value = value
        )
    }

    public override
            fun
                    toJson(writer: JsonWriter,
                    credential: EducatorProfileHeaderResponse.Credential?):
                    Unit {
        // A null credential is rejected. Wrap the adapter with nullSafe() to write JSON null
        // instead.
        if (credential == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, credential.type)
        writer.name("value")
        nullableListOfNullableValueAdapter.toJson(writer, credential.value)
        writer.endObject()
    }
}
