/*
 * Reads and writes SyllabusLearning.Data as a JSON object with ten keys, handing each value to an
 * adapter obtained from Moshi. All ten fields are nullable, and none is required. fromJson clears
 * one mask bit for each key it reads. If all ten appeared, it calls the normal constructor.
 * Otherwise it calls a cached reflective constructor that applies declared defaults to the fields
 * whose bits remain set. The Boolean adapter is shared by four fields and the String adapter by
 * two, so the order of the when branches, not the adapters, decides which field gets each value.
 * toJson writes all ten keys in the same order as the options list.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data>() {

    /**
     * A key's index here is both its when branch and its mask bit. For example, topic_group is
     * index 7, so reading it clears bit 7 (value 128). Inserting a key in the middle would shift
     * every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("are_notes_enabled",
        "are_practice_enabled", "children", "has_notes", "has_practice", "level", "title",
        "topic_group", "uid", "author")

    /**
     * One instance serves are_notes_enabled, are_practice_enabled, has_notes and has_practice.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areNotesEnabled")

    private val nullableListOfChildrenAdapter: JsonAdapter<List<SyllabusLearning.Data.Children>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.Children::class.java), emptySet(), "children")

    /**
     * Boxed Int adapter, so a JSON null for level stays null instead of failing as a primitive
     * would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    /**
     * Used for both title and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<SyllabusLearning.Data.TopicGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.TopicGroup::class.java), emptySet(), "topicGroup")

    /**
     * The author key reuses the Author type nested under Children.Item, the same type the outer
     * SyllabusLearning adapter uses for educator_filter entries.
     */
    private val nullableAuthorAdapter: JsonAdapter<SyllabusLearning.Data.Children.Item.Author?> =
        moshi.adapter(SyllabusLearning.Data.Children.Item.Author::class.java, emptySet(), "author")

    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SyllabusLearning.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data {
        var areNotesEnabled: Boolean? = null
        var arePracticeEnabled: Boolean? = null
        var children: List<SyllabusLearning.Data.Children>? = null
        var hasNotes: Boolean? = null
        var hasPractice: Boolean? = null
        var level: Int? = null
        var title: String? = null
        var topicGroup: List<SyllabusLearning.Data.TopicGroup>? = null
        var uid: String? = null
        var author: SyllabusLearning.Data.Children.Item.Author? = null
        // Each property read clears its bit; remaining bits tell the defaults constructor what to fill in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value. A repeated known
            // key overwrites the earlier value, and its bit is simply cleared again.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    areNotesEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    arePracticeEnabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    children = this.nullableListOfChildrenAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    hasNotes = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    hasPractice = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    level = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    topicGroup = this.nullableListOfTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    author = this.nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, so all ten keys were seen. For an object holding
        // only title (bit 6, 64) and uid (bit 8, 256), the mask is -1 - 64 - 256 = -321. The
        // defaults path then runs with the other eight bits set.
        return if (mask0 == -1024) {
            SyllabusLearning.Data(areNotesEnabled = areNotesEnabled,
                arePracticeEnabled = arePracticeEnabled, children = children, hasNotes = hasNotes,
                hasPractice = hasPractice, level = level, title = title, topicGroup = topicGroup,
                uid = uid, author = author)
        } else {
            // These types must follow Data's constructor order exactly: four Booleans around the
            // children list, a boxed Int for level, two Strings around the topic_group list, and
            // Author. Then come a primitive Int mask and the marker class. Both lists appear as
            // the raw List class because the element type is not part of the signature.
            val localConstructor: Constructor<SyllabusLearning.Data> = this.constructorRef
                ?: SyllabusLearning.Data::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    List::class.java, String::class.java,
                    SyllabusLearning.Data.Children.Item.Author::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments go in the same order as the lookup above. mask0 tells the constructor
            // which fields to default, and the final null fills the marker slot.
            localConstructor.newInstance(areNotesEnabled, arePracticeEnabled, children, hasNotes,
                hasPractice, level, title, topicGroup, uid, author, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SyllabusLearning.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, null fields included. The four Boolean fields go
        // through the same shared adapter.
        writer.beginObject()
        writer.name("are_notes_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.areNotesEnabled)
        writer.name("are_practice_enabled")
        this.nullableBooleanAdapter.toJson(writer, value.arePracticeEnabled)
        writer.name("children")
        this.nullableListOfChildrenAdapter.toJson(writer, value.children)
        writer.name("has_notes")
        this.nullableBooleanAdapter.toJson(writer, value.hasNotes)
        writer.name("has_practice")
        this.nullableBooleanAdapter.toJson(writer, value.hasPractice)
        writer.name("level")
        this.nullableIntAdapter.toJson(writer, value.level)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("topic_group")
        this.nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.endObject()
    }
}
