package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ADAPTER GENERATED FROM THE MODEL
 */
public class NoteDetailBlock_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoteDetailBlock.Data>() {
  /**
   * Each name's position is the branch number in fromJson, from 0 for address_collected up to 27
   * for is_sellable. Inserting a name in the middle shifts every later index, so new keys belong
   * at the end, with a matching branch added.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "address_collected",
      "authors",
      "brochure",
      "content_type_id",
      "copyright_url",
      "description",
      "isbn_13",
      "landscape_thumbnail",
      "language",
      "number_of_books",
      "number_of_tests",
      "piracy_policy_url",
      "portrait_thumbnail",
      "sku_details",
      "title",
      "topic_groups",
      "tracking_details",
      "uid",
      "value_offerings",
      "value_props",
      "subjects",
      "year_of_publication",
      "store_product_url",
      "delivery_status_details",
      "access_till",
      "items",
      "goal",
      "is_sellable"
  )

  /**
   * javaObjectType asks Moshi for the boxed Boolean type rather than the primitive one, so the
   * result can hold null; the nullableIntAdapter below is requested the same way. This one adapter
   * serves both address_collected and is_sellable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "addressCollected")

  /**
   * One List<String> adapter is shared by authors, value_offerings and subjects; the last argument
   * names only the first of these.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "authors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brochure")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "contentTypeId")

  /**
   * Every adapter from here on is requested from Moshi when this adapter is constructed. If Moshi
   * cannot supply one of these nested types, construction fails with an exception before any JSON
   * is read.
   */
  private val nullableListOfNullableLanguageAdapter: JsonAdapter<List<NoteDetailBlock.Data.Language?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoteDetailBlock.Data.Language::class.java),
      emptySet(), "language")

  private val nullableSkuDetailAdapter: JsonAdapter<NoteDetailBlock.Data.SkuDetail?> =
      moshi.adapter(NoteDetailBlock.Data.SkuDetail::class.java, emptySet(), "skuDetails")

  private val nullableListOfNullableTopicGroupAdapter:
      JsonAdapter<List<NoteDetailBlock.Data.TopicGroup?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NoteDetailBlock.Data.TopicGroup::class.java), emptySet(), "topicGroups")

  private val nullableTrackingDetailsAdapter: JsonAdapter<NoteDetailBlock.Data.TrackingDetails?> =
      moshi.adapter(NoteDetailBlock.Data.TrackingDetails::class.java, emptySet(),
      "trackingDetails")

  private val nullableListOfNullableValuePropAdapter:
      JsonAdapter<List<NoteDetailBlock.Data.ValueProp?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NoteDetailBlock.Data.ValueProp::class.java), emptySet(), "valuePropObjects")

  private val nullableDeliveryDetailAdapter: JsonAdapter<NoteDetailBlock.Data.DeliveryDetail?> =
      moshi.adapter(NoteDetailBlock.Data.DeliveryDetail::class.java, emptySet(), "deliveryDetail")

  private val nullableListOfNullableTestSeriesItemAdapter:
      JsonAdapter<List<NoteDetailBlock.Data.TestSeriesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NoteDetailBlock.Data.TestSeriesItem::class.java), emptySet(), "items")

  private val nullableGoalDetailsAdapter: JsonAdapter<NoteDetailBlock.Data.GoalDetails?> =
      moshi.adapter(NoteDetailBlock.Data.GoalDetails::class.java, emptySet(), "goalDetails")

  /**
   * 42 matches the result exactly: 21 characters for the prefix, 20 for NoteDetailBlock.Data and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data").append(')')
      }

  public override fun fromJson(reader: JsonReader): NoteDetailBlock.Data {
    // Every local starts as null, so a key absent from the input leaves that property null in the
    // result; nothing here is required.
    var addressCollected: Boolean? = null
    var authors: List<String?>? = null
    var brochure: String? = null
    var contentTypeId: Int? = null
    var copyWritePolicy: String? = null
    var description: String? = null
    var isbn13: String? = null
    var landscapeThumbnail: String? = null
    var language: List<NoteDetailBlock.Data.Language?>? = null
    var numberOfBooks: Int? = null
    var numberOfTests: Int? = null
    var piracyPolicy: String? = null
    var portraitThumbnail: String? = null
    var skuDetails: NoteDetailBlock.Data.SkuDetail? = null
    var title: String? = null
    var topicGroups: List<NoteDetailBlock.Data.TopicGroup?>? = null
    var trackingDetails: NoteDetailBlock.Data.TrackingDetails? = null
    var uid: String? = null
    var valueOfferings: List<String?>? = null
    var valuePropObjects: List<NoteDetailBlock.Data.ValueProp?>? = null
    var subjects: List<String?>? = null
    var yearOfPublication: Int? = null
    var storeProductUrl: String? = null
    var deliveryDetail: NoteDetailBlock.Data.DeliveryDetail? = null
    var accessTill: String? = null
    var items: List<NoteDetailBlock.Data.TestSeriesItem?>? = null
    var goalDetails: NoteDetailBlock.Data.GoalDetails? = null
    var isSellable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against options and returns its index, or -1 when the key
      // is not in the table.
      when (reader.selectName(options)) {
        0 -> addressCollected = nullableBooleanAdapter.fromJson(reader)
        1 -> authors = nullableListOfNullableStringAdapter.fromJson(reader)
        2 -> brochure = nullableStringAdapter.fromJson(reader)
        3 -> contentTypeId = nullableIntAdapter.fromJson(reader)
        4 -> copyWritePolicy = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> isbn13 = nullableStringAdapter.fromJson(reader)
        7 -> landscapeThumbnail = nullableStringAdapter.fromJson(reader)
        8 -> language = nullableListOfNullableLanguageAdapter.fromJson(reader)
        9 -> numberOfBooks = nullableIntAdapter.fromJson(reader)
        10 -> numberOfTests = nullableIntAdapter.fromJson(reader)
        // The piracy_policy_url key fills piracyPolicy.
        11 -> piracyPolicy = nullableStringAdapter.fromJson(reader)
        12 -> portraitThumbnail = nullableStringAdapter.fromJson(reader)
        13 -> skuDetails = nullableSkuDetailAdapter.fromJson(reader)
        14 -> title = nullableStringAdapter.fromJson(reader)
        15 -> topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
        16 -> trackingDetails = nullableTrackingDetailsAdapter.fromJson(reader)
        17 -> uid = nullableStringAdapter.fromJson(reader)
        18 -> valueOfferings = nullableListOfNullableStringAdapter.fromJson(reader)
        // The value_props key fills valuePropObjects.
        19 -> valuePropObjects = nullableListOfNullableValuePropAdapter.fromJson(reader)
        20 -> subjects = nullableListOfNullableStringAdapter.fromJson(reader)
        21 -> yearOfPublication = nullableIntAdapter.fromJson(reader)
        22 -> storeProductUrl = nullableStringAdapter.fromJson(reader)
        // The delivery_status_details key fills deliveryDetail, which is read by the
        // DeliveryDetail adapter.
        23 -> deliveryDetail = nullableDeliveryDetailAdapter.fromJson(reader)
        24 -> accessTill = nullableStringAdapter.fromJson(reader)
        25 -> items = nullableListOfNullableTestSeriesItemAdapter.fromJson(reader)
        // The goal key fills goalDetails.
        26 -> goalDetails = nullableGoalDetailsAdapter.fromJson(reader)
        27 -> isSellable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires that every key of this object has already been consumed by the loop.
    reader.endObject()
    // Property names that differ from the keys, such as isbn13 for isbn_13, are matched here by
    // Kotlin parameter name.
    return NoteDetailBlock.Data(
        addressCollected = addressCollected,
        authors = authors,
        brochure = brochure,
        contentTypeId = contentTypeId,
        copyWritePolicy = copyWritePolicy,
        description = description,
        isbn13 = isbn13,
        landscapeThumbnail = landscapeThumbnail,
        language = language,
        numberOfBooks = numberOfBooks,
        numberOfTests = numberOfTests,
        piracyPolicy = piracyPolicy,
        portraitThumbnail = portraitThumbnail,
        skuDetails = skuDetails,
        title = title,
        topicGroups = topicGroups,
        trackingDetails = trackingDetails,
        uid = uid,
        valueOfferings = valueOfferings,
        valuePropObjects = valuePropObjects,
        subjects = subjects,
        yearOfPublication = yearOfPublication,
        storeProductUrl = storeProductUrl,
        deliveryDetail = deliveryDetail,
        accessTill = accessTill,
        items = items,
        goalDetails = goalDetails,
        isSellable = isSellable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NoteDetailBlock.Data?) {
    // As in the other adapters, a null Data is rejected here; a null field inside Data is written
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 28 names are written every time, in options order. For a null property, whether the name
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("address_collected")
    nullableBooleanAdapter.toJson(writer, value_.addressCollected)
    writer.name("authors")
    nullableListOfNullableStringAdapter.toJson(writer, value_.authors)
    writer.name("brochure")
    nullableStringAdapter.toJson(writer, value_.brochure)
    writer.name("content_type_id")
    nullableIntAdapter.toJson(writer, value_.contentTypeId)
    writer.name("copyright_url")
    nullableStringAdapter.toJson(writer, value_.copyWritePolicy)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("isbn_13")
    nullableStringAdapter.toJson(writer, value_.isbn13)
    writer.name("landscape_thumbnail")
    nullableStringAdapter.toJson(writer, value_.landscapeThumbnail)
    writer.name("language")
    nullableListOfNullableLanguageAdapter.toJson(writer, value_.language)
    writer.name("number_of_books")
    nullableIntAdapter.toJson(writer, value_.numberOfBooks)
    writer.name("number_of_tests")
    nullableIntAdapter.toJson(writer, value_.numberOfTests)
    writer.name("piracy_policy_url")
    nullableStringAdapter.toJson(writer, value_.piracyPolicy)
    writer.name("portrait_thumbnail")
    nullableStringAdapter.toJson(writer, value_.portraitThumbnail)
    writer.name("sku_details")
    nullableSkuDetailAdapter.toJson(writer, value_.skuDetails)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("tracking_details")
    nullableTrackingDetailsAdapter.toJson(writer, value_.trackingDetails)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("value_offerings")
    nullableListOfNullableStringAdapter.toJson(writer, value_.valueOfferings)
    writer.name("value_props")
    nullableListOfNullableValuePropAdapter.toJson(writer, value_.valuePropObjects)
    writer.name("subjects")
    nullableListOfNullableStringAdapter.toJson(writer, value_.subjects)
    writer.name("year_of_publication")
    nullableIntAdapter.toJson(writer, value_.yearOfPublication)
    writer.name("store_product_url")
    nullableStringAdapter.toJson(writer, value_.storeProductUrl)
    writer.name("delivery_status_details")
    nullableDeliveryDetailAdapter.toJson(writer, value_.deliveryDetail)
    writer.name("access_till")
    nullableStringAdapter.toJson(writer, value_.accessTill)
    writer.name("items")
    nullableListOfNullableTestSeriesItemAdapter.toJson(writer, value_.items)
    writer.name("goal")
    nullableGoalDetailsAdapter.toJson(writer, value_.goalDetails)
    writer.name("is_sellable")
    nullableBooleanAdapter.toJson(writer, value_.isSellable)
    writer.endObject()
  }
}
