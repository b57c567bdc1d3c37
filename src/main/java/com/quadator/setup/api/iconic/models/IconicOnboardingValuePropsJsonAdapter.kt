/*
 * Converts IconicOnboardingValueProps to and from a JSON object with the keys data, subTitle and
 * title. The data array is handed to a list adapter that Moshi builds for List<Data>, which reads
 * or writes each element with the adapter Moshi has for Data. fromJson accepts the keys in any
 * order, ignores unknown keys and leaves missing ones null. toJson writes all three keys in a
 * fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconicOnboardingValuePropsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconicOnboardingValueProps>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "subTitle",
            "title",
        )

    /**
     * newParameterizedType builds the List<Data> type so that Moshi returns a collection adapter.
     * A plain List class would lose the element type.
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Data::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * One String adapter is used for both subTitle and title. Its label refers only to the first
     * of these.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subTitle",
        )

    @Suppress("DEPRECATION")
    override fun toString(): String =
        buildString(48) {
            // The capacity of 48 is 21 characters of prefix plus 26 for the class name plus 1 for
            // the closing parenthesis.
            append("GeneratedJsonAdapter(").append("IconicOnboardingValueProps").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): IconicOnboardingValueProps {
        var data: List<Data>? = null
        var subTitle: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole data array is read here in a single call. Any element that is not a
                // valid Data object makes the list adapter fail.
                0 -> data = nullableListOfDataAdapter.fromJson(reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because selectName leaves an unmatched name in place, the name and its value
                    // are both skipped so that unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconicOnboardingValueProps(
            data = data,
            subTitle = subTitle,
            title = title,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IconicOnboardingValueProps?,
    ) {
        if (value_ == null) {
            // A null top-level value throws here. Wrap the adapter with nullSafe() if null must be
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfDataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.name("subTitle")
        nullableStringAdapter.toJson(
            writer,
            value_.subTitle,
        )
        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.endObject()
    }
}
