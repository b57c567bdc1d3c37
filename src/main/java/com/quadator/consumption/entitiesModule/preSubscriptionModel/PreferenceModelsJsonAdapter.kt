/*
 * Converts PreferenceModels to and from a JSON object with four snake_case keys. Each value goes
 * through a nested adapter from the given Moshi: one for the Boolean, one for the PreferenceItem
 * list, and one string adapter shared by question and class_preference. fromJson fills four
 * nullable locals in a single pass over the object and builds the model after endObject. toJson
 * writes the same four keys in the same order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ADAPTER CLASS FOR [PreferenceModels]
 */

class PreferenceModelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreferenceModels>() {

    /**
     * The order of these options fixes the indexes matched below: 0 is availability, 1 the list, 2
     * the question and 3 the class preference.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_preference_available",
            "preference_list",
            "question",
            "class_preference"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPreferenceAvailable")

    /**
     * Each list element is decoded by whatever adapter Moshi holds for PreferenceItem.
     */
    private val nullableListOfPreferenceItemAdapter: JsonAdapter<List<PreferenceItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreferenceItem::class.java
            ), emptySet(), "preferenceList"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")

    override fun fromJson(reader: JsonReader): PreferenceModels {
        var isPreferenceAvailable: Boolean? = null
        var preferenceList: List<PreferenceItem>? = null
        var question: String? = null
        var classPreferenceItem: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isPreferenceAvailable = nullableBooleanAdapter.fromJson(reader)
                1 -> preferenceList = nullableListOfPreferenceItemAdapter.fromJson(reader)
                2 -> question = nullableStringAdapter.fromJson(reader)
                3 -> classPreferenceItem = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor order, and absent keys arrive as null; for example,
        // {"question":"q"} sets only question.
        return PreferenceModels(
            isPreferenceAvailable,
            preferenceList,
            question,
            classPreferenceItem
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreferenceModels?) {
        if (value_ == null) {
            // A null root value is rejected here, so callers writing nullable values need the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_preference_available")
        nullableBooleanAdapter.toJson(writer, value_.isPreferenceAvailable)
        writer.name("preference_list")
        nullableListOfPreferenceItemAdapter.toJson(writer, value_.preferenceList)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("class_preference")
        nullableStringAdapter.toJson(writer, value_.classPreferenceItem)
        writer.endObject()
    }

    /**
     * The capacity of 38 equals 21 prefix characters plus 16 for the name plus 1 for the closing
     * paren.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PreferenceModels").append(')')
    }
}
