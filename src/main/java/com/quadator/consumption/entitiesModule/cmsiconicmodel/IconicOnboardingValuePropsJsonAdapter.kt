/*
 * Converts IconicOnboardingValueProps to and from a JSON object with the keys data, subTitle and
 * title. The field adapters are obtained once from the Moshi instance in the constructor and
 * reused on every call. The one string adapter serves both subTitle and title. fromJson reads
 * values into locals and builds the object only after the JSON object closes, so a missing key
 * leaves its field null.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconicOnboardingValuePropsJsonAdapter(moshi: Moshi) : JsonAdapter<IconicOnboardingValueProps>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "subTitle", "title")

    private val nullableListOfDataAdapter: JsonAdapter<List<Data?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Data::class.java),
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "subTitle"
    )

    override fun fromJson(reader: JsonReader): IconicOnboardingValueProps {
        reader.beginObject()
        var data: List<Data?>? = null
        var subTitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            // selectName returns a negative value for a key outside options. Skipping both the
            // name and its whole value, nested objects included, ignores unknown fields and leaves
            // the reader at the next key. A repeated known key overwrites the earlier value.
            when (if (selectName < 0) {
                reader.skipName()
                reader.skipValue()
                continue
            } else selectName) {
                0 -> data = nullableListOfDataAdapter.fromJson(reader)
                1 -> subTitle = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IconicOnboardingValueProps(
            data,subTitle,title)
    }

    override fun toJson(writer: JsonWriter, instance: IconicOnboardingValueProps?) {
        // A null instance throws instead of writing a JSON null, so callers that need null output
        // wrap this adapter with nullSafe().
        instance ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfDataAdapter.toJson(writer, instance.data)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, instance.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, instance.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconicOnboardingValueProps)"
    }
}
