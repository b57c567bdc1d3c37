/*
 * Maps the ProductMetaInfo model to and from a JSON object with thirteen snake_case keys. fromJson
 * walks the object once, matches each name to its index in options and hands the value to one of
 * five delegate adapters that Moshi supplies in the constructor. List elements are handled by
 * those delegates. Every field starts null and stays null when its key is absent, so even an empty
 * object yields a model. toJson writes the thirteen keys back in the same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * GeneratedJsonAdapter for {@link StoreMyPurchaseResponse.ProductMetaInfo}
 * ```
 */
class StoreMyPurchaseResponse_ProductMetaInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreMyPurchaseResponse.ProductMetaInfo>() {
    /**
     * Each position here is the number matched in fromJson's when, so inserting or reordering a
     * key without renumbering the branches puts values in the wrong fields. Note that
     * "no_of_tests" fills noOfTest and "no_of_recorded_classes" fills noOfRecordedClass.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "goal_uid",
            "no_of_recorded_classes",
            "no_of_tests",
            "no_of_live_classes",
            "content_type",
            "syllabus_tag",
            "title",
            "languages",
            "additional_features",
            "thumbnail",
            "start_date",
            "sub_entities",
        )

    /**
     * This one instance serves all seven string fields. The "uid" argument only labels the lookup
     * and does not restrict which field uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can come back as
     * null. This one instance is shared by the three count fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "noOfRecordedClass",
        )

    /**
     * Types.newParameterizedType builds List<Language> at runtime, so Moshi returns its collection
     * adapter, which reads each element with whatever adapter it resolves for Language.
     */
    private val nullableListOfLanguageAdapter: JsonAdapter<List<StoreMyPurchaseResponse.ProductMetaInfo.Language>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreMyPurchaseResponse.ProductMetaInfo.Language::class.java,
            ),
            emptySet(),
            "languages",
        )

    /**
     * The element type passed here is String, so each array item is read with Moshi's string
     * adapter.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "additionalFeatures",
        )

    /**
     * Built the same way as the Language list, with the adapter Moshi resolves for SubEntities
     * reading each element.
     */
    private val nullableListOfSubEntitiesAdapter:
        JsonAdapter<List<StoreMyPurchaseResponse.ProductMetaInfo.SubEntities>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreMyPurchaseResponse.ProductMetaInfo.SubEntities::class.java,
            ),
            emptySet(),
            "subEntities",
        )

    /**
     * The capacity 61 equals 21 for "GeneratedJsonAdapter(", plus 39 for the type name, plus 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse.ProductMetaInfo").append(")")
        }

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.ProductMetaInfo {
        reader.beginObject()
        var uid: String? = null
        var goalUid: String? = null
        var noOfRecordedClass: Int? = null
        var noOfTest: Int? = null
        var noOfLiveClasses: Int? = null
        var contentType: String? = null
        var syllabusTag: String? = null
        var title: String? = null
        var languages: List<StoreMyPurchaseResponse.ProductMetaInfo.Language>? = null
        var additionalFeatures: List<String>? = null
        var thumbnail: String? = null
        var startDate: String? = null
        var subEntities: List<StoreMyPurchaseResponse.ProductMetaInfo.SubEntities>? = null

        // Consumes name/value pairs until the object closes. If a key appears twice, the later
        // value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> goalUid = nullableStringAdapter.fromJson(reader)
                2 -> noOfRecordedClass = nullableIntAdapter.fromJson(reader)
                3 -> noOfTest = nullableIntAdapter.fromJson(reader)
                4 -> noOfLiveClasses = nullableIntAdapter.fromJson(reader)
                5 -> contentType = nullableStringAdapter.fromJson(reader)
                6 -> syllabusTag = nullableStringAdapter.fromJson(reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                // The list delegate consumes the whole array, including every nested Language
                // object, before the loop asks for the next name.
                8 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
                9 -> additionalFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
                10 -> thumbnail = nullableStringAdapter.fromJson(reader)
                11 -> startDate = nullableStringAdapter.fromJson(reader)
                12 -> subEntities = nullableListOfSubEntitiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched name and skipValue drops
                    // its value, including any nested object or array. This leaves the reader on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader consumes the closing brace. The enclosing reader,
        // such as a StoreMyPurchase parse, then continues after this object.
        reader.endObject()
        return StoreMyPurchaseResponse.ProductMetaInfo(
            uid = uid,
            goalUid = goalUid,
            noOfRecordedClass = noOfRecordedClass,
            noOfTest = noOfTest,
            noOfLiveClasses = noOfLiveClasses,
            contentType = contentType,
            syllabusTag = syllabusTag,
            title = title,
            languages = languages,
            additionalFeatures = additionalFeatures,
            thumbnail = thumbnail,
            startDate = startDate,
            subEntities = subEntities,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreMyPurchaseResponse.ProductMetaInfo?,
    ) {
        // A null model is refused here rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null fields still pass through their delegate. Moshi's JsonWriter then drops a name
        // whose value is null unless serializeNulls is enabled, so the output may hold fewer than
        // thirteen keys.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("no_of_recorded_classes")
        nullableIntAdapter.toJson(writer, value_.noOfRecordedClass)
        writer.name("no_of_tests")
        nullableIntAdapter.toJson(writer, value_.noOfTest)
        writer.name("no_of_live_classes")
        nullableIntAdapter.toJson(writer, value_.noOfLiveClasses)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("syllabus_tag")
        nullableStringAdapter.toJson(writer, value_.syllabusTag)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("languages")
        nullableListOfLanguageAdapter.toJson(writer, value_.languages)
        writer.name("additional_features")
        nullableListOfNullableStringAdapter.toJson(writer, value_.additionalFeatures)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("sub_entities")
        nullableListOfSubEntitiesAdapter.toJson(writer, value_.subEntities)
        writer.endObject()
    }
}
