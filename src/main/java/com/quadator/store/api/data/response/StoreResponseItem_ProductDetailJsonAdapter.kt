/*
 * Converts one JSON product details object to a StoreResponseItem.ProductDetail and back. Scalar
 * keys are read with shared nullable String, Int and Boolean adapters. The three list keys are
 * delegated to list adapters that Moshi builds from element types, which in turn use the Language
 * and SubEntities adapters for the nested objects. Unlike the item adapter, no presence mask is
 * kept. Every property is handed to the constructor, with null for keys that never appeared.
 */
package com.quadator.store.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreResponseItem_ProductDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreResponseItem.ProductDetail>() {

    /**
     * The index of each name here is what selectName returns and must stay aligned with the
     * numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "thumbnail",
        "goal_uid",
        "syllabus_tag",
        "title",
        "content_type",
        "start_date",
        "no_of_tests",
        "no_of_live_classes",
        "no_of_recorded_classes",
        "is_sellable",
        "languages",
        "additional_features",
        "sub_entities",
    )

    /**
     * Shared by all seven string keys; the "uid" label only names the property in lookup error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "noOfTests")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSellable")

    /**
     * Types.newParameterizedType builds the List<Language> type so that Moshi returns its
     * collection adapter, which reads a JSON array and decodes each element with the adapter
     * registered for Language.
     */
    private val nullableListOfLanguageAdapter: JsonAdapter<List<StoreResponseItem.ProductDetail.Language>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreResponseItem.ProductDetail.Language::class.java,
            ),
            emptySet(),
            "languages",
        )

    /**
     * Reads "additional_features" as a JSON array of strings.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "additionalFeatures",
        )

    /**
     * Reads "sub_entities" as a JSON array of SubEntities objects.
     */
    private val nullableListOfSubEntitiesAdapter: JsonAdapter<List<StoreResponseItem.ProductDetail.SubEntities>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreResponseItem.ProductDetail.SubEntities::class.java,
            ),
            emptySet(),
            "subEntities",
        )

    /**
     * All locals start as null, so a key missing from the input and a key sent as JSON null give
     * the same result.
     */
    override fun fromJson(reader: JsonReader): StoreResponseItem.ProductDetail {
        var uid: String? = null
        var thumbnail: String? = null
        var goalUid: String? = null
        var syllabusTag: String? = null
        var title: String? = null
        var contentType: String? = null
        var startDate: String? = null
        var noOfTests: Int? = null
        var noOfLiveClasses: Int? = null
        var noOfRecordedClasses: Int? = null
        var isSellable: Boolean? = null
        var languages: List<StoreResponseItem.ProductDetail.Language>? = null
        var additionalFeatures: List<String>? = null
        var subEntities: List<StoreResponseItem.ProductDetail.SubEntities>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their whole value; a known key
            // appearing twice keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                2 -> goalUid = nullableStringAdapter.fromJson(reader)
                3 -> syllabusTag = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> contentType = nullableStringAdapter.fromJson(reader)
                6 -> startDate = nullableStringAdapter.fromJson(reader)
                7 -> noOfTests = nullableIntAdapter.fromJson(reader)
                8 -> noOfLiveClasses = nullableIntAdapter.fromJson(reader)
                9 -> noOfRecordedClasses = nullableIntAdapter.fromJson(reader)
                10 -> isSellable = nullableBooleanAdapter.fromJson(reader)
                // The whole array, including every nested Language object, is consumed here before
                // the loop moves on to the next key.
                11 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                12 -> additionalFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
                13 -> subEntities = nullableListOfSubEntitiesAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Absent keys reach the constructor explicitly as null, so any default values declared on
        // ProductDetail never apply through this path.
        return StoreResponseItem.ProductDetail(
            uid = uid,
            thumbnail = thumbnail,
            goalUid = goalUid,
            syllabusTag = syllabusTag,
            title = title,
            contentType = contentType,
            startDate = startDate,
            noOfTests = noOfTests,
            noOfLiveClasses = noOfLiveClasses,
            noOfRecordedClasses = noOfRecordedClasses,
            isSellable = isSellable,
            languages = languages,
            additionalFeatures = additionalFeatures,
            subEntities = subEntities,
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResponseItem.ProductDetail?) {
        // Throws for a null ProductDetail; a nullable product_details field on the item is written
        // through this adapter only for non-null values, and a null one is written by the caller's
        // adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in the same order as the options list, and null values appear only when
        // the writer serializes nulls.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)

        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)

        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value.syllabusTag)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)

        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)

        writer.name("no_of_tests")
        nullableIntAdapter.toJson(writer, value.noOfTests)

        writer.name("no_of_live_classes")
        nullableIntAdapter.toJson(writer, value.noOfLiveClasses)

        writer.name("no_of_recorded_classes")
        nullableIntAdapter.toJson(writer, value.noOfRecordedClasses)

        writer.name("is_sellable")
        nullableBooleanAdapter.toJson(writer, value.isSellable)

        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value.languages)

        writer.name("additional_features")
        nullableListOfNullableStringAdapter.toJson(writer, value.additionalFeatures)

        writer.name("sub_entities")
        nullableListOfSubEntitiesAdapter.toJson(writer, value.subEntities)

        writer.endObject()
    }

    /**
     * Capacity 53 equals 21 + 31 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("StoreResponseItem.ProductDetail").append(')')
    }
}
