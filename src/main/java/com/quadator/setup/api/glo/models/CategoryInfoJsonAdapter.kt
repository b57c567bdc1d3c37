/*
 * Converts CategoryInfo to and from a JSON object, matching its two snake_case keys by index
 * through a prebuilt options table. Each value is handled by one shared nullable Boolean adapter
 * from Moshi. Both fields start as null when reading, so a missing key leaves its field null,
 * while writing always emits both keys.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {

     private val options: JsonReader.Options =
             JsonReader.Options.of("show_in_k12_category", "show_in_test_prep_category")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showInK12Category")

override fun fromJson(reader: JsonReader): CategoryInfo {
    var showInK12Category: Boolean? = null
    var showInTestPrepCategory: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
        // selectName gives 0 for show_in_k12_category, 1 for show_in_test_prep_category, or -1 for
        // any other key, whose name and value are skipped.
        when (reader.selectName(options)) {
            0 -> showInK12Category = nullableBooleanAdapter.fromJson(reader)
            1 -> showInTestPrepCategory = nullableBooleanAdapter.fromJson(reader)
            -1 -> {
             reader.skipName()
                    reader.skipValue()
        }
    }
}
    reader.endObject()
    return CategoryInfo(
            showInK12Category = showInK12Category,
            showInTestPrepCategory = showInTestPrepCategory
    )
}

override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
    // Only a null object is rejected; null fields are written by the nullable adapter.
    if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_in_k12_category")
    nullableBooleanAdapter.toJson(writer, value_.showInK12Category)

    writer.name("show_in_test_prep_category")
    nullableBooleanAdapter.toJson(writer, value_.showInTestPrepCategory)

    writer.endObject()
}

override fun toString(): String {
    return buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryInfo").append(')')
        }
  }
}
