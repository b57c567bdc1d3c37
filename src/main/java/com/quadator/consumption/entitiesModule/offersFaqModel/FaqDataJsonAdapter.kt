/*
 * Converts FaqData to and from JSON with Moshi, giving each field to a delegate adapter that is
 * looked up once in the constructor. Reading walks the object's keys, matches each one against a
 * fixed option table by index and stores the result in a local variable that starts as null, so a
 * missing key leaves its property null. Writing emits the three keys in a fixed order and rejects
 * a null FaqData.
 */
package com.quadator.consumption.entitiesModule.offersFaqModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "ClassName", "RedundantVisibilityModifier")
public class FaqDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqData>() {
    /**
     * fromJson maps index 0 to id, 1 to subscriptionKey and 2 to faqs, so a reorder here must be
     * matched in its when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subscriptionKey", "faqs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subscriptionKey")

    /**
     * Builds the List<FaqItem> type, so Moshi returns a list adapter that reads each element with
     * whatever adapter it has for FaqItem.
     */
    private val nullableListOfFaqItemAdapter: JsonAdapter<List<FaqItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FaqItem::class.java),
            emptySet(), "faqs")

    /**
     * 29 is the exact length of GeneratedJsonAdapter(FaqData): 21 + 7 + 1.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FaqData").append(')')
    }

    public override fun fromJson(reader: JsonReader): FaqData {
        var id: Int? = null
        var subscriptionKey: String? = null
        var faqs: List<FaqItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> subscriptionKey = nullableStringAdapter.fromJson(reader)
                2 -> faqs = nullableListOfFaqItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FaqData(id, subscriptionKey, faqs)
    }

    public override fun toJson(writer: JsonWriter, value: FaqData?) {
        // A null value is rejected here. Callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("subscriptionKey")
        nullableStringAdapter.toJson(writer, value.subscriptionKey)
        writer.name("faqs")
        nullableListOfFaqItemAdapter.toJson(writer, value.faqs)
        writer.endObject()
    }
}
