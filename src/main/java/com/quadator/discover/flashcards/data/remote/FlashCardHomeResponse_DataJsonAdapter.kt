/*
 * Converts FlashCardHomeResponse.Data to and from a JSON object with the keys flashcards,
 * selected_topic_group and topic_groups, two of which hold lists. The list adapters come from
 * parameterized List types, so each element passes through the Flashcard or Flashcard.TopicGroup
 * adapter. fromJson tracks the keys it sees in a mask. When any key is missing, a cached
 * reflective defaults constructor fills the gaps; otherwise the primary constructor is called
 * directly. toJson writes every key in a fixed order.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.Flashcard
import java.lang.reflect.Constructor

/**
 * @see FlashCardHomeResponse.Data
 */
public class FlashCardHomeResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlashCardHomeResponse.Data>() {
  /**
   * Indices follow this order: 0 is flashcards, 1 is selected_topic_group and 2 is topic_groups.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flashcards",
      "selected_topic_group", "topic_groups")

  /**
   * Types.newParameterizedType builds the List<Flashcard> type at runtime, so Moshi returns a list
   * adapter that decodes each element with the Flashcard adapter. A JSON null for the whole list
   * yields null.
   */
  private val nullableListOfNullableFlashcardAdapter: JsonAdapter<List<Flashcard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Flashcard::class.java),
      emptySet(), "flashcards")

  /**
   * With no qualifier annotations, this is the adapter Moshi has for SelectedTopicGroup, so the
   * nested object's parsing rules live there.
   */
  private val nullableSelectedTopicGroupAdapter: JsonAdapter<FlashCardHomeResponse.SelectedTopicGroup?> =
      moshi.adapter(FlashCardHomeResponse.SelectedTopicGroup::class.java, emptySet(),
      "selectedTopicGroup")

  private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<Flashcard.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Flashcard.TopicGroup::class.java), emptySet(), "topicGroups")

  /**
   * The volatile field publishes the looked-up constructor to other threads, and concurrent first
   * calls may each perform the lookup harmlessly.
   */
  @Volatile
  private var constructorRef: Constructor<FlashCardHomeResponse.Data>? = null

  /**
   * The capacity of 48 equals the length of the appended text: 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FlashCardHomeResponse.Data").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): FlashCardHomeResponse.Data {
    var flashcards: List<Flashcard>? = null
    var selectedTopicGroup: FlashCardHomeResponse.SelectedTopicGroup? = null
    var topicGroups: List<Flashcard.TopicGroup>? = null
    // Bit 0 tracks flashcards, bit 1 tracks selected_topic_group and bit 2 tracks topic_groups.
    // Each key read clears its bit, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flashcards = nullableListOfNullableFlashcardAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          selectedTopicGroup = nullableSelectedTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
        2 -> {
          topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys and their entire values are dropped, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with flashcards and topic_groups but no selected_topic_group leaves the
    // mask at -1 with bits 0 and 2 cleared, which is 0xfffffffa. Bit 1 stays set, so
    // selectedTopicGroup takes its declared default on the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FlashCardHomeResponse.Data(
          flashcards = flashcards,
          selectedTopicGroup = selectedTopicGroup,
          topicGroups = topicGroups
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FlashCardHomeResponse.Data> =
          this.constructorRef ?: FlashCardHomeResponse.Data::class.java.getDeclaredConstructor(
          List::class.java,
          FlashCardHomeResponse.SelectedTopicGroup::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          // The constructor is stored after the first successful lookup so later partial objects
          // skip reflection. getDeclaredConstructor throws if the signature does not match the
          // class.
          this.constructorRef = it
      }
      // Arguments follow the looked-up parameter order. Both lists are matched by the raw List
      // class because type arguments are erased, then come the mask and null for the marker slot.
      return localConstructor.newInstance(
          flashcards,
          selectedTopicGroup,
          topicGroups,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: FlashCardHomeResponse.Data?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  // Output key order is fixed, whatever order fromJson met the keys in.
  writer.beginObject()
    writer.name("flashcards")
    nullableListOfNullableFlashcardAdapter.toJson(writer, value.flashcards)
    writer.name("selected_topic_group")
    nullableSelectedTopicGroupAdapter.toJson(writer, value.selectedTopicGroup)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value.topicGroups)
    writer.endObject()
  }
}
