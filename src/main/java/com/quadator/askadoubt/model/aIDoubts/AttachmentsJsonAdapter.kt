/*
 * Reads and writes Attachments with Moshi, using one nullable String adapter for both keys.
 * Parsing never fails on a missing or null key; the field simply stays null, and unknown keys are
 * skipped.
 */
package com.quadator.askadoubt.model.aIDoubts

class AttachmentsJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<Attachments>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("content_type", "content")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "contentType")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Attachments")
            .append(')')
    }

    /**
     * No mask or defaults constructor is needed: both properties are nullable and have no
     * defaults, so absent keys map straight to null.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): Attachments {
        reader.beginObject()
        var contentType: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> contentType = nullableStringAdapter.fromJson(reader)
                1 -> {
                    content=nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Attachments(
            contentType = contentType,
            content=content
        )
    }

    /**
     * Both keys are always named, content_type first. A null Attachments throws instead of being
     * written as null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Attachments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
