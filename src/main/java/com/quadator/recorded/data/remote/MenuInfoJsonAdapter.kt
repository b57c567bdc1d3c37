/*
 * Reads and writes MenuInfo JSON objects, decoding both feature lists through Moshi's adapter for
 * List<Feature>, which uses the Feature adapter for each element. Unknown keys are skipped.
 * "features" must be present and non-null, while "iconic_features" may be missing or null.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class MenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features", "iconic_features")

    private val listOfFeatureAdapter: JsonAdapter<List<Feature>> = moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(), "items")

    private val nullableListOfNullableFeatureAdapter: JsonAdapter<List<Feature>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(), "iconicFeatures")

    override fun toString(): String = "GeneratedJsonAdapter(MenuInfo)"

    override fun fromJson(reader: JsonReader): MenuInfo {
        var items: List<Feature>? = null
        var iconicFeatures: List<Feature>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "features" fails here at once, and the error names both the
                // property and the JSON key.
                0 -> items = listOfFeatureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "features", reader)
                1 -> iconicFeatures = nullableListOfNullableFeatureAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "features" key is detected only after the whole object has been read; a
        // missing iconic_features simply stays null.
        return MenuInfo(
                items = items ?: throw Util.missingProperty("items", "features", reader),
                iconicFeatures = iconicFeatures
        )
    }

    override fun toJson(writer: JsonWriter, value: MenuInfo?) {
        if (value == null) {
            // A null MenuInfo is rejected; nullSafe() is needed to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfFeatureAdapter.toJson(writer, value.items)
        writer.name("iconic_features")
        nullableListOfNullableFeatureAdapter.toJson(writer, value.iconicFeatures)
        writer.endObject()
    }
}
