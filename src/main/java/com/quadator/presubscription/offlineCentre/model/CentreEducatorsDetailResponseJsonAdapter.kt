/*
 * Reads and writes a CentreEducatorsDetailResponse as a JSON object keyed by educators_detail. The
 * list is passed to an EducatorsDetail list adapter built from the Moshi instance. A missing key
 * and an explicit null both leave the field null rather than failing, which differs from the
 * request adapter. Unknown keys are skipped, and writing always emits the key, even when the list
 * is null.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "EXTENSION_SHADOWED_BY_MEMBER", "ktlint")
public class CentreEducatorsDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CentreEducatorsDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("educators_detail")

    private val nullableListOfNullableEducatorsDetailAdapter: JsonAdapter<List<EducatorsDetail>?> =
            moshi.adapter<List<EducatorsDetail>?>(Types.newParameterizedType(List::class.java,
            EducatorsDetail::class.java), emptySet(), "educatorsDetail")

    /**
     * 51 = a 21-character prefix + 29 characters for CentreEducatorsDetailResponse + 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CentreEducatorsDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CentreEducatorsDetailResponse {
        var educatorsDetail: List<EducatorsDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here. A JSON null is kept as null, and if the key is
                // repeated, the last value overwrites earlier ones.
                0 -> educatorsDetail = nullableListOfNullableEducatorsDetailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property error is raised, because the constructor parameter is nullable.
        return CentreEducatorsDetailResponse(
                educatorsDetail = educatorsDetail,
        )
    }

    override fun toJson(writer: JsonWriter, value: CentreEducatorsDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educators_detail")
        nullableListOfNullableEducatorsDetailAdapter.toJson(writer, value.educatorsDetail)
        writer.endObject()
    }
}
