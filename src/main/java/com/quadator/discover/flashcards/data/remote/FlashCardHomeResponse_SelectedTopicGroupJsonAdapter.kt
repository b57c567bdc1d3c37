/*
 * Converts JSON objects with "chapters" and "topic_group" keys into
 * FlashCardHomeResponse.SelectedTopicGroup and back, using Moshi. The nested adapters are taken
 * from the Moshi instance when this adapter is built. fromJson accepts the names in any order and
 * hands each value to its nested adapter. It clears one bit of a mask for each key it sees, and
 * that mask chooses between the plain constructor and a defaults constructor found by reflection
 * and cached in constructorRef.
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
 * @see FlashCardHomeResponse.SelectedTopicGroup
 */
class FlashCardHomeResponse_SelectedTopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlashCardHomeResponse.SelectedTopicGroup>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for "chapters", 1 for
     * "topic_group", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapters", "topic_group")

    private val nullableListOfNullableChapterAdapter:
            JsonAdapter<List<FlashCardHomeResponse.Chapter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FlashCardHomeResponse.Chapter::class.java), emptySet(), "chapters")

    private val nullableTopicGroupAdapter: JsonAdapter<Flashcard.TopicGroup?> =
        moshi.adapter(Flashcard.TopicGroup::class.java, emptySet(), "topicGroup")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both do the same lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FlashCardHomeResponse.SelectedTopicGroup>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("FlashCardHomeResponse.SelectedTopicGroup")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FlashCardHomeResponse.SelectedTopicGroup {
        var chapters: List<FlashCardHomeResponse.Chapter>? = null
        var topicGroup: Flashcard.TopicGroup? = null
        // All bits start set. Bit 0 stands for chapters and bit 1 for topic_group, and a set bit
        // tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never make parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    // chapters
                    chapters = nullableListOfNullableChapterAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null replaces the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // topic_group
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with its two low bits cleared, so this branch runs only when both keys
        // appeared; for example, a body with only "chapters" leaves mask0 at -2 and takes the
        // reflective branch.
        return if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly.
            FlashCardHomeResponse.SelectedTopicGroup(
                chapters = chapters,
                topicGroup = topicGroup
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<FlashCardHomeResponse.SelectedTopicGroup> =
                this.constructorRef ?: FlashCardHomeResponse.SelectedTopicGroup::class.java.getDeclaredConstructor(
                        java.util.List::class.java,
                        Flashcard.TopicGroup::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                chapters,
                topicGroup,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlashCardHomeResponse.SelectedTopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapters")
        nullableListOfNullableChapterAdapter.toJson(writer, value_.chapters)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.endObject()
    }
}
