/*
 * Moshi adapter that reads and writes MenuInfo by hand. fromJson walks the object once,
 * dispatching each key by its position in options to a delegate adapter. Required fields are
 * checked only after the whole object has been read. toJson writes the same four keys back through
 * the same delegates.
 */
package com.quadator.selfstudy.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

class MenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuInfo>() {
  /**
   * The order here fixes the indices that selectName returns; the branches 0 to 3 in fromJson must
   * stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("features", "banner_carousel",
      "is_offer_available", "iconic_features")

  /**
   * Delegate adapters are looked up once, when this adapter is built, from the Moshi instance that
   * is passed in.
   */
  private val listOfMenuListItemAdapter: JsonAdapter<List<MenuListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuListItem::class.java),
      emptySet(), "items")

  private val listOfBannerItemAdapter: JsonAdapter<List<BannerItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerItem::class.java),
      emptySet(), "bannerItems")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOfferAvailable")

  /**
   * Looked up with the same List<MenuListItem> type as the features adapter; the extra nullability
   * exists only in the Kotlin type.
   */
  private val nullableListOfNullableMenuListItemAdapter:
      JsonAdapter<List<MenuListItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuListItem::class.java), emptySet(), "iconicFeatures")

  /**
   * The 30 passed to buildString is only an initial capacity hint for the builder.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuInfo").append(')') }

  override fun fromJson(reader: JsonReader): MenuInfo {
    // Every field starts as null so that, after the loop, an absent key can be told apart from a
    // key that was read.
    var items: List<MenuListItem>? = null
    var bannerItems: List<BannerItem>? = null
    var isOfferAvailable: Boolean? = null
    var iconicFeatures: List<MenuListItem?>? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for features is rejected here at once; an absent key is caught
        // later, by missingProperty.
        0 -> items = listOfMenuListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "features", reader)
        1 -> bannerItems = listOfBannerItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bannerItems", "banner_carousel", reader)
        // An explicit null and an absent key both leave isOfferAvailable null, so the two cases
        // cannot be told apart.
        2 -> isOfferAvailable = nullableBooleanAdapter.fromJson(reader)
        3 -> iconicFeatures = nullableListOfNullableMenuListItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"features": [], "banner_carousel": []} builds a MenuInfo with empty lists, a
    // null isOfferAvailable and null iconicFeatures.
    return MenuInfo(
        items = items ?: throw Util.missingProperty("items", "features", reader),
        bannerItems = bannerItems ?: throw Util.missingProperty("bannerItems", "banner_carousel",
            reader),
        isOfferAvailable = isOfferAvailable,
        iconicFeatures = iconicFeatures
    )
  }

  override fun toJson(writer: JsonWriter, value: MenuInfo?) {
    // A null value cannot be written as an object here; a caller that needs to write null must use
    // a null-safe wrapper of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order; null fields are handed to the nullable delegates
    // as they are.
    writer.beginObject()
    writer.name("features")
    listOfMenuListItemAdapter.toJson(writer, value.items)
    writer.name("banner_carousel")
    listOfBannerItemAdapter.toJson(writer, value.bannerItems)
    writer.name("is_offer_available")
    nullableBooleanAdapter.toJson(writer, value.isOfferAvailable)
    writer.name("iconic_features")
    nullableListOfNullableMenuListItemAdapter.toJson(writer, value.iconicFeatures)
    writer.endObject()
  }
}
