/*
 * Converts a CentreEducatorsDetailRequest to and from a JSON object with the single key
 * educator_usernames. The list of strings is handled by an adapter taken from the Moshi instance
 * at construction. Reading requires the key to be present and non-null, and skips any other key.
 * Writing always emits the key.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EXTENSION_SHADOWED_BY_MEMBER", "ktlint")
public class CentreEducatorsDetailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CentreEducatorsDetailRequest>() {
    /**
     * selectName returns index 0 for educator_usernames and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("educator_usernames")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "educatorUsernames")

    /**
     * Capacity 50 equals the label length: 21 characters of prefix, 28 for
     * CentreEducatorsDetailRequest and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CentreEducatorsDetailRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CentreEducatorsDetailRequest {
        var educatorUsernames: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    educatorUsernames = listOfStringAdapter.fromJson(reader) ?: throw
                            // An explicit JSON null throws at once instead of being stored,
                            // because the property cannot be null.
                            Util.unexpectedNull("educatorUsernames", "educator_usernames", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, educatorUsernames is still null and missingProperty throws.
        // For example, {} fails, while {"educator_usernames":[]} yields an empty list.
        return CentreEducatorsDetailRequest(
                educatorUsernames = educatorUsernames ?: throw Util.missingProperty("educatorUsernames",
                "educator_usernames", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CentreEducatorsDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educator_usernames")
        listOfStringAdapter.toJson(writer, value.educatorUsernames)
        writer.endObject()
    }
}
