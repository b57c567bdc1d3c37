/*
 * Converts TopicLevelBrowseResponse to and from a JSON object. Its data key holds a list of
 * TopicLevelBrowseResponseItem and its extra_block_info key holds one ExtraBlockInfo. Both nested
 * values go through adapters obtained from the Moshi instance, so their own field mapping is
 * handled by those adapters. fromJson marks which of the two keys it saw in a two-bit mask. It
 * then builds the response through the plain constructor when both keys appear, or through the
 * default-argument constructor when either is missing.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicLevelBrowseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra_block_info")

  /**
   * The element type is given as a parameterized List type so that Moshi resolves an adapter for
   * the item class rather than for a raw list.
   */
  private val nullableListOfNullableTopicLevelBrowseResponseItemAdapter:
      JsonAdapter<List<TopicLevelBrowseResponse.TopicLevelBrowseResponseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopicLevelBrowseResponse.TopicLevelBrowseResponseItem::class.java), emptySet(),
      "topicLevelBrowseResponseItemList")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<TopicLevelBrowseResponse.ExtraBlockInfo?> =
      moshi.adapter(TopicLevelBrowseResponse.ExtraBlockInfo::class.java, emptySet(),
      "extraBlockInfo")

  @Volatile
  private var constructorRef: Constructor<TopicLevelBrowseResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse").append(')') }

  override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse {
    reader.beginObject()
    var topicLevelBrowseResponseItemList: List<TopicLevelBrowseResponse.TopicLevelBrowseResponseItem>?
        = null
    var extraBlockInfo: TopicLevelBrowseResponse.ExtraBlockInfo? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            topicLevelBrowseResponseItemList =
                nullableListOfNullableTopicLevelBrowseResponseItemAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bit 0 (data) and bit 1 (extra_block_info) were both cleared. A payload
    // carrying only data leaves mask0 at 0xfffffffe, so extraBlockInfo takes its declared default
    // in the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was present, so the constructor can be called directly.
      return TopicLevelBrowseResponse(
          topicLevelBrowseResponseItemList = topicLevelBrowseResponseItemList,
          extraBlockInfo = extraBlockInfo
      )
    } else {
      // Some properties were missing; use the synthetic constructor so their defaults apply.
      val localConstructor: Constructor<TopicLevelBrowseResponse> = this.constructorRef
          ?: TopicLevelBrowseResponse::class.java.getDeclaredConstructor(List::class.java,
          TopicLevelBrowseResponse.ExtraBlockInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup above: the two properties, then mask0 so its set bits
      // select defaults, then null for the marker slot. List is looked up as its raw class because
      // generic types are erased on the JVM.
      return localConstructor.newInstance(
          topicLevelBrowseResponseItemList,
          extraBlockInfo,
          mask0,
          null
      )
    }
  }

  /**
   * Writes data before extra_block_info whatever the input order was.
   */
  override fun toJson(writer: JsonWriter, value: TopicLevelBrowseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableTopicLevelBrowseResponseItemAdapter.toJson(writer,
        value.topicLevelBrowseResponseItemList)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value.extraBlockInfo)
    writer.endObject()
  }
}
