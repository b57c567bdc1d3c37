/*
 * Converts LanguageNetworkModel to and from a JSON object with the single key "languages". The
 * constructor fetches a list adapter from Moshi once. fromJson matches each key against options
 * and hands the value to that adapter before building the model. toJson writes the key back
 * through the same adapter.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "RedundantVisibilityModifier", "SpacingAroundParens")
public class LanguageNetworkModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageNetworkModel>() {
    /**
     * Position 0 in this list is the when branch that fills languages, so any new name needs a
     * branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languages")

    private val languagesAdapter: JsonAdapter<List<LanguageItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LanguageItem::class.java),
      emptySet(), "languages")

    /**
     * The capacity of 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class
     * name and 1 for ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LanguageNetworkModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): LanguageNetworkModel {
        // This stays null when the key is absent, and a repeated key overwrites the earlier value.
        var languages: List<LanguageItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> languages = languagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageNetworkModel(
            languages = languages
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LanguageNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languages")
        languagesAdapter.toJson(writer, value_.languages)
        writer.endObject()
    }
}
