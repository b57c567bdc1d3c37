/*
 * Reads and writes the product-detail JSON object of a store item, turning keys like
 * no_of_live_classes into ProductDetail properties. fromJson walks the object key by key,
 * dispatching on the index from the options table to one of four shared adapters, then constructs
 * ProductDetail from whatever was seen; toJson emits all twelve keys in table order. Languages are
 * read as a list whose elements go through Moshi's adapter for Language. No property is required,
 * so an empty object {} yields a ProductDetail with every field null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.store.data.remote.StoreListingPageResponse.Card
import com.quadator.store.data.remote.StoreListingPageResponse.Card.StoreItem.ProductDetail

class StoreListingPageResponse_Card_StoreItem_ProductDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<Card.StoreItem.ProductDetail>() {
  /**
   * Twelve names whose positions 0 to 11 are the values matched in fromJson; for example
   * is_sellable sits at 10 and lands in isSellable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "thumbnail", "goal_uid",
      "syllabus_tag", "title", "content_type", "start_date", "no_of_tests", "no_of_live_classes",
      "no_of_recorded_classes", "is_sellable", "languages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Backs all three counts; Moshi's nextInt rejects a number that is not exactly an Int, so a
   * count like 2.5 throws instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "noOfTests")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSellable")

  /**
   * Built from List<Language> with Types.newParameterizedType so Moshi can find the element
   * adapter; a JSON null for languages gives null, not an empty list.
   */
  private val nullableListOfLanguageAdapter: JsonAdapter<List<Card.StoreItem.ProductDetail.Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Card.StoreItem.ProductDetail.Language::class.java), emptySet(), "languages")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.StoreItem.ProductDetail").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetail {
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
    var languages: List<Card.StoreItem.ProductDetail.Language>? = null
    // beginObject needs an object start here, so a JSON null in place of the whole detail throws,
    // and an optional detail needs this adapter wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
        11 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key and skipValue drops its value,
          // including any nested object or array, keeping the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetail(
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
        languages = languages
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductDetail?) {
    // A null ProductDetail is refused outright rather than written as JSON null; nullSafe() adds
    // that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("syllabus_tag")
    nullableStringAdapter.toJson(writer, value_.syllabusTag)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("no_of_tests")
    nullableIntAdapter.toJson(writer, value_.noOfTests)
    writer.name("no_of_live_classes")
    nullableIntAdapter.toJson(writer, value_.noOfLiveClasses)
    writer.name("no_of_recorded_classes")
    nullableIntAdapter.toJson(writer, value_.noOfRecordedClasses)
    writer.name("is_sellable")
    nullableBooleanAdapter.toJson(writer, value_.isSellable)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value_.languages)
    writer.endObject()
  }
}
