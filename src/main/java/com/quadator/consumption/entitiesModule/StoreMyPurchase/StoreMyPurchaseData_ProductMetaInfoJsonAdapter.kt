/*
 * Converts between a JSON object with snake_case keys and StoreMyPurchaseData.ProductMetaInfo, in
 * both directions. The constructor asks the given Moshi instance for one adapter per value type.
 * fromJson and toJson route each key through the matching adapter, and nested Language and
 * SubEntities lists go to whatever adapters Moshi supplies for those types. Reading accepts keys
 * in any order and leaves absent ones null, while writing emits all twelve keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreMyPurchaseData_ProductMetaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreMyPurchaseData.ProductMetaInfo>() {
  /**
   * A key's position in this list is the number selectName returns, so the list must stay in step
   * with the branches in fromJson. Inserting a key shifts every later index and sends values into
   * the wrong properties. Several JSON names differ from the property names; for example,
   * "no_of_tests" fills noOfTest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "goal_uid",
      "no_of_recorded_classes", "no_of_tests", "no_of_live_classes", "content_type",
      "syllabus_tag", "title", "languages", "additional_features", "thumbnail", "sub_entities")

  /**
   * One string adapter serves all six string-valued keys; the last argument only names the field
   * in lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Boxed Int, so a count that is absent or JSON null stays null instead of becoming 0; the three
   * count keys share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "noOfRecordedClass")

  /**
   * Built from a parameterized List<Language> type, so each element is decoded by the adapter
   * Moshi resolves for Language.
   */
  private val nullableListOfLanguageAdapter: JsonAdapter<List<StoreMyPurchaseData.ProductMetaInfo.Language>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreMyPurchaseData.ProductMetaInfo.Language::class.java), emptySet(), "languages")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "additionalFeatures")

  private val nullableListOfSubEntitiesAdapter: JsonAdapter<List<StoreMyPurchaseData.ProductMetaInfo.SubEntities>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreMyPurchaseData.ProductMetaInfo.SubEntities::class.java), emptySet(), "subEntities")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StoreMyPurchaseData.ProductMetaInfo").append(')') }

  /**
   * Every local starts null and is set only when its key appears, so a missing key and an explicit
   * JSON null both end as null, and a repeated key keeps its later value. For
   * {"title":"A","extra":1} the result has title "A" and every other property null.
   */
  override fun fromJson(reader: JsonReader): StoreMyPurchaseData.ProductMetaInfo {
    var uid: String? = null
    var goalUid: String? = null
    var noOfRecordedClass: Int? = null
    var noOfTest: Int? = null
    var noOfLiveClasses: Int? = null
    var contentType: String? = null
    var syllabusTag: String? = null
    var title: String? = null
    var languages: List<StoreMyPurchaseData.ProductMetaInfo.Language>? = null
    var additionalFeatures: List<String>? = null
    var thumbnail: String? = null
    var subEntities: List<StoreMyPurchaseData.ProductMetaInfo.SubEntities>? = null
    reader.beginObject()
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
        8 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        9 -> additionalFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
        10 -> thumbnail = nullableStringAdapter.fromJson(reader)
        11 -> subEntities = nullableListOfSubEntitiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName moves past only the name, so the value must be skipped too, or the next
          // selectName would land on it.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for the caller.
    reader.endObject()
    return StoreMyPurchaseData.ProductMetaInfo(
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
        subEntities = subEntities
    )
  }

  /**
   * Writes keys in this order whether or not their values are null; the writer's serializeNulls
   * setting decides whether a null property appears as "key": null or is dropped. A null object is
   * rejected, so callers that may pass one must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: StoreMyPurchaseData.ProductMetaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("no_of_recorded_classes")
    nullableIntAdapter.toJson(writer, value.noOfRecordedClass)
    writer.name("no_of_tests")
    nullableIntAdapter.toJson(writer, value.noOfTest)
    writer.name("no_of_live_classes")
    nullableIntAdapter.toJson(writer, value.noOfLiveClasses)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("syllabus_tag")
    nullableStringAdapter.toJson(writer, value.syllabusTag)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value.languages)
    writer.name("additional_features")
    nullableListOfNullableStringAdapter.toJson(writer, value.additionalFeatures)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("sub_entities")
    nullableListOfSubEntitiesAdapter.toJson(writer, value.subEntities)
    writer.endObject()
  }
}
