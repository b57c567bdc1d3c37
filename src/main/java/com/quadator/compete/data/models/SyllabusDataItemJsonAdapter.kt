/*
 * Reads and writes SyllabusDataItem as a JSON object with month, subjects and soon. Each value
 * goes through a nullable adapter taken from the given Moshi at construction. fromJson collects
 * values into locals by matching names against the options table and builds the item once the
 * object ends. toJson always writes all three keys, including null values.
 */
package com.quadator.compete.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusDataItem>() {

    /**
     * The index order must match the when branches in fromJson: 0 is month, 1 is subjects and 2 is
     * soon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month", "subjects",
            "soon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "month")

    /**
     * A parameterized List type lets Moshi resolve SyllabusSubjectItem as the element adapter.
     */
    private val nullableListOfSyllabusSubjectItemAdapter:
            JsonAdapter<List<SyllabusSubjectItem>?> = moshi.adapter(Types.newParameterizedType(List::
            class.java, SyllabusSubjectItem::class.java), emptySet(), "subjects")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "soon")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SyllabusDataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusDataItem {
        var month: String? = null
        var subjects: List<SyllabusSubjectItem>? = null
        var soon: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> month = nullableStringAdapter.fromJson(reader)
                1 -> subjects = nullableListOfSyllabusSubjectItemAdapter.fromJson(reader)
                2 -> soon = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
		}
            }
        }
        reader.endObject()
        return SyllabusDataItem(
		month = month,
		subjects = subjects,
		soon = soon)
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusDataItem?) {
        // Only a non-null item can be written here, so null handling needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        nullableStringAdapter.toJson(writer, value_.month)
        writer.name("subjects")
        nullableListOfSyllabusSubjectItemAdapter.toJson(writer, value_.subjects)
        writer.name("soon")
        nullableBooleanAdapter.toJson(writer, value_.soon)
        writer.endObject()
    }
}
