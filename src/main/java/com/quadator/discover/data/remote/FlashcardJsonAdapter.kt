/*
 * Converts a Flashcard to and from a JSON object whose snake_case keys map to its eight
 * properties, passing each value to a nested adapter taken from the Moshi instance at
 * construction. Reading stores values in locals and clears one bit of a mask for each recognized
 * key. If every key was present, the primary constructor is called; otherwise the mask goes to
 * Kotlin's default-argument constructor, which is looked up by reflection and cached. Writing
 * emits all eight keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard.CurrentItemContent
import com.quadator.discover.data.remote.Flashcard.MetaData
import com.quadator.discover.data.remote.Flashcard.TopicGroup
import com.quadator.discover.data.remote.Flashcard.Topology
import java.lang.reflect.Constructor

public class FlashcardJsonAdapter(moshi: Moshi) : JsonAdapter<Flashcard>() {
  /**
   * The index of each name is what selectName returns, so this order must match the when branches
   * in fromJson: 0 is current_item_content and 7 is topology.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_item_content",
      "current_item_number", "current_item_type", "flashcard_uid", "items_count", "meta_data",
      "topic_group", "topology")

  private val nullableCurrentItemContentAdapter: JsonAdapter<CurrentItemContent?> =
      moshi.adapter(CurrentItemContent::class.java, emptySet(), "currentItemContent")

  /**
   * Shared by both Int properties, current_item_number and items_count, just as
   * nullableStringAdapter serves both current_item_type and flashcard_uid.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentItemNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentItemType")

  private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
      moshi.adapter(MetaData::class.java, emptySet(), "metaData")

  private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
      moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")

  private val nullableTopologyAdapter: JsonAdapter<Topology?> =
      moshi.adapter(Topology::class.java, emptySet(), "topology")

  @Volatile
  private var constructorRef: Constructor<Flashcard>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Flashcard").append(')')
  }

  public override fun fromJson(reader: JsonReader): Flashcard {
    var currentItemContent: CurrentItemContent? = null
    var currentItemNumber: Int? = null
    var currentItemType: String? = null
    var flashcardUid: String? = null
    var itemsCount: Int? = null
    var metaData: MetaData? = null
    var topicGroup: TopicGroup? = null
    var topology: Topology? = null
    // Starts with all bits set. Bit n is cleared when the key at option index n is read, so a bit
    // still set means that key was absent. A key present with an explicit null still clears its
    // bit, so null is passed instead of the default. A repeated key overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          currentItemContent = this.nullableCurrentItemContentAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          currentItemNumber = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          currentItemType = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          flashcardUid = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          itemsCount = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          metaData = this.nullableMetaDataAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          topicGroup = this.nullableTopicGroupAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          topology = this.nullableTopologyAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low eight bits are all cleared only when every key appeared, so no defaults are needed
    // and the primary constructor can be called directly.
    if (mask == 0x000000FF.inv()) {
      return Flashcard(
        currentItemContent = currentItemContent,
        currentItemNumber = currentItemNumber,
        currentItemType = currentItemType,
        flashcardUid = flashcardUid,
        itemsCount = itemsCount,
        metaData = metaData,
        topicGroup = topicGroup,
        topology = topology
      )
    }
    // The default-argument constructor takes the eight values plus the mask and a marker. For JSON
    // holding only flashcard_uid and topology, bits 0x08 and 0x80 are cleared, and the six bits
    // still set make it substitute defaults for the other parameters.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Flashcard> = this.constructorRef ?:
        Flashcard::class.java.getDeclaredConstructor(CurrentItemContent::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        MetaData::class.java, TopicGroup::class.java, Topology::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Locals for absent keys are still null here; the mask, not these values, decides that their
    // defaults are used.
    return localConstructor.newInstance(
      currentItemContent,
      currentItemNumber,
      currentItemType,
      flashcardUid,
      itemsCount,
      metaData,
      topicGroup,
      topology,
      mask,
      null
    )
  }

  /**
   * Writes all eight names in the same order as options, delegating each value to its nested
   * adapter. A null Flashcard is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Flashcard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_item_content")
    this.nullableCurrentItemContentAdapter.toJson(writer, value_.currentItemContent)
    writer.name("current_item_number")
    this.nullableIntAdapter.toJson(writer, value_.currentItemNumber)
    writer.name("current_item_type")
    this.nullableStringAdapter.toJson(writer, value_.currentItemType)
    writer.name("flashcard_uid")
    this.nullableStringAdapter.toJson(writer, value_.flashcardUid)
    writer.name("items_count")
    this.nullableIntAdapter.toJson(writer, value_.itemsCount)
    writer.name("meta_data")
    this.nullableMetaDataAdapter.toJson(writer, value_.metaData)
    writer.name("topic_group")
    this.nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
    writer.name("topology")
    this.nullableTopologyAdapter.toJson(writer, value_.topology)
    writer.endObject()
  }
}
