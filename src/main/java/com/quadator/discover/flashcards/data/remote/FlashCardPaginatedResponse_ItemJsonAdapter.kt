/*
 * Maps one flash-card Item to and from JSON using the keys "is_reported", "item_content",
 * "item_type" and "item_uid". A nested "item_content" object is handed to whatever adapter Moshi
 * supplies for ItemContent, and both string fields share one String adapter. fromJson records
 * present keys in a four-bit mask, then builds Item directly when all four appeared and otherwise
 * through the cached defaults constructor. toJson writes the four keys in the order listed.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse.Item
import com.quadator.discover.flashcards.data.remote.FlashCardPaginatedResponse.ItemContent
import java.lang.reflect.Constructor

public class FlashCardPaginatedResponse_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * A key's position in this list is both the index selectName returns and the mask bit its branch
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_reported", "item_content",
      "item_type", "item_uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReported")

  /**
   * The nested object's parsing depends on the adapter Moshi resolves for ItemContent.
   */
  private val nullableItemContentAdapter: JsonAdapter<ItemContent?> =
      moshi.adapter(ItemContent::class.java, emptySet(), "itemContent")

  /**
   * Shared by itemType and itemUid, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemType")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FlashCardPaginatedResponse.Item").append(')') }

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  public override fun fromJson(reader: JsonReader): Item {
    reader.beginObject()
    var isReported0: Boolean? = null
    var itemContent1: ItemContent? = null
    var itemType2: String? = null
    var itemUid3: String? = null
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isReported0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          itemContent1 = nullableItemContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemType2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          itemUid3 = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 (0x8) marks itemUid as present; after all four keys are read, the mask
          // is 0xfffffff0.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a missing "is_reported" leaves bit 0 set, so the mask is 0xfffffff1 and isReported
    // gets its declared default via reflection.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Item(
          isReported = isReported0,
          itemContent = itemContent1,
          itemType = itemType2,
          itemUid = itemUid3
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then copy in all values
      val localConstructor: Constructor<Item> = this.constructorRef ?:
          Item::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          ItemContent::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The four values come first, then the mask that selects the defaulted slots, then null for
      // the marker argument.
      return localConstructor.newInstance(
          isReported0,
          itemContent1,
          itemType2,
          itemUid3,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Item?) {
    // Callers needing null output must wrap this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_reported")
    nullableBooleanAdapter.toJson(writer, value_.isReported)
    writer.name("item_content")
    nullableItemContentAdapter.toJson(writer, value_.itemContent)
    writer.name("item_type")
    nullableStringAdapter.toJson(writer, value_.itemType)
    writer.name("item_uid")
    nullableStringAdapter.toJson(writer, value_.itemUid)
    writer.endObject()
  }
}
