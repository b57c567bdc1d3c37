/*
 * Converts CommunityPostReportRequest to and from a JSON object with the keys "text" and
 * "report_type". Each value is handed to a nullable String or Int adapter that is fetched from
 * Moshi once, at construction. fromJson reads keys in any order into locals and builds the request
 * only after the object closes. toJson writes both keys in a fixed order. Both fields are
 * optional, so a missing key or a JSON null simply gives null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunityPostReportRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityPostReportRequest>() {
    /**
     * selectName returns 0 or 1 according to a name's position in this list, matching the when
     * branches in fromJson, so reordering these names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "report_type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "reportType",
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
            .append("CommunityPostReportRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityPostReportRequest {
        var text: String? = null
        var reportType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> reportType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared stays null, and a repeated key keeps its last value.
        return CommunityPostReportRequest(
            text = text,
            reportType = reportType,
        )
    }

    override fun toJson(writer: JsonWriter, request: CommunityPostReportRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, request.text)
        writer.name("report_type")
        nullableIntAdapter.toJson(writer, request.reportType)
        writer.endObject()
    }
}
