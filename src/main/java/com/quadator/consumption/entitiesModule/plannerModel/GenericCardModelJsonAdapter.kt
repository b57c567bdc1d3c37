/*
 * Reads and writes GenericCardModel as a JSON object with six keys through Moshi's streaming API.
 * fromJson matches each key against an options table, decodes its value through one of three
 * nullable adapters into a local, and builds the model after endObject. toJson writes all six keys
 * in table order. Absent keys stay null, a repeated key keeps its last value, and unknown keys are
 * skipped.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenericCardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericCardModel>() {
    /**
     * The names follow the same order as the when-branches below, so index 2 means is_active and
     * index 3 means item_info. Reordering one list without the other assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_type",
        "description",
        "is_active",
        "item_info",
        "object_uid",
        "title")

    /**
     * All four string fields share this adapter because they have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "cardType")

    /**
     * The boxed Boolean type gives Moshi's null-tolerant adapter, so a JSON null becomes null
     * instead of failing as a primitive boolean would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * This adapter decodes item_info into plain Java structures: objects become maps, arrays
     * become lists and numbers become Double, so {"n":1} reads as a map holding 1.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(), "itemInfo")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GenericCardModel").append(')')
    }

    override fun fromJson(reader: JsonReader): GenericCardModel {
        var cardType: String? = null
        var description: String? = null
        var isActive: Boolean? = null
        var itemInfo: Any? = null
        var uid: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardType = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                3 -> itemInfo = nullableAnyAdapter.fromJson(reader)
                4 -> uid = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericCardModel(
            cardType = cardType,
            description = description,
            isActive = isActive,
            itemInfo = itemInfo,
            uid = uid,
            title = title)
    }

    override fun toJson(writer: JsonWriter, value: GenericCardModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("item_info")
        nullableAnyAdapter.toJson(writer, value.itemInfo)
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
