/*
 * Converts JSON objects to and from SyllabusLearning.Data using Moshi. fromJson matches each
 * snake_case key against options, reads it into one of ten local variables, and hands the nested
 * lists and the author object to adapters obtained from the Moshi instance at construction. toJson
 * writes the same ten keys back in a fixed order. While reading, a bitmask records which keys were
 * present, so that any missing property can fall back to its Kotlin default value through a
 * constructor found by reflection and cached after its first use. Unknown keys are skipped.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class SyllabusLearning_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data>() {
    /**
     * The key order here must match the when branches in fromJson, because selectName returns the
     * index of the matched key: 0 means are_notes_enabled and 9 means author. Reordering or
     * inserting a key without renumbering the branches would assign values to the wrong
     * properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("are_notes_enabled", "are_practice_enabled", "children", "has_notes", "has_practice", "level", "title", "topic_group", "uid", "author")

    /**
     * One Boolean adapter serves all four Boolean properties. The trailing name is only passed
     * along with the lookup and does not limit which properties may use the adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "areNotesEnabled")

    /**
     * The List type is built with Types.newParameterizedType so that Moshi picks an adapter for
     * Children elements rather than for a raw List.
     */
    private val nullableListOfChildrenAdapter: JsonAdapter<List<SyllabusLearning.Data.Children>?> = moshi.adapter<List<SyllabusLearning.Data.Children>?>(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.Children::class.java), emptySet(), "children")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<SyllabusLearning.Data.TopicGroup>?> = moshi.adapter<List<SyllabusLearning.Data.TopicGroup>?>(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.TopicGroup::class.java), emptySet(), "topicGroup")

    /**
     * The author uses the Children.Item.Author type, the same type the Item adapter reads.
     */
    private val nullableAuthorAdapter: JsonAdapter<SyllabusLearning.Data.Children.Item.Author?> = moshi.adapter<SyllabusLearning.Data.Children.Item.Author?>(SyllabusLearning.Data.Children.Item.Author::class.java, emptySet(), "author")

    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data>? = null

    /**
     * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for
     * the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SyllabusLearning.Data").append(')')
        }

    /**
     * The reader must be at the start of an object. beginObject throws on any other token,
     * including JSON null.
     */
    override fun fromJson(reader: JsonReader): SyllabusLearning.Data {
        reader.beginObject()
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
        // All bits start set, and each key read clears its own bit. When all ten keys are read,
        // bits 0 to 9 are clear and the mask is -1024. If only title and uid appear, bits 6 and 8
        // are cleared and the mask is -1 - 64 - 256 = -321.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    areNotesEnabled = nullableBooleanAdapter.fromJson(reader)

                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the default. A repeated key simply overwrites the earlier
                    // value.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    arePracticeEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    children = nullableListOfChildrenAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    hasNotes = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    hasPractice = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    level = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    topicGroup = nullableListOfTopicGroupAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    uid = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    author = nullableAuthorAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten properties were read, so no default values are needed.
        return if (mask0 == -1024) {
            SyllabusLearning.Data(
                areNotesEnabled = areNotesEnabled,
                arePracticeEnabled = arePracticeEnabled,
                children = children,
                hasNotes = hasNotes,
                hasPractice = hasPractice,
                level = level,
                title = title,
                topicGroup = topicGroup,
                uid = uid,
                author = author
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<SyllabusLearning.Data>? = constructorRef
            if (localConstructor == null) {
                // The parameter list must match the Kotlin defaults constructor exactly: the ten
                // property types in declaration order, then a primitive int mask and the
                // DefaultConstructorMarker. Changing any property's type or order in Data requires
                // editing this list, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = SyllabusLearning.Data::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, List::class.java, String::class.java, SyllabusLearning.Data.Children.Item.Author::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The set bits of the mask tell the constructor which arguments to replace with
            // defaults, so the nulls held for unread keys are ignored. The final null fills the
            // marker slot. With a mask of -321, every property except title and uid takes its
            // default.
            localConstructor.newInstance(
                areNotesEnabled,
                arePracticeEnabled,
                children,
                hasNotes,
                hasPractice,
                level,
                title,
                topicGroup,
                uid,
                author,
                mask0,
            null)
        }
    }

    /**
     * A null value is rejected here. Nullable call sites need the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. Whether a null becomes "key": null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("are_notes_enabled")
        nullableBooleanAdapter.toJson(writer, value_.areNotesEnabled)
        writer.name("are_practice_enabled")
        nullableBooleanAdapter.toJson(writer, value_.arePracticeEnabled)
        writer.name("children")
        nullableListOfChildrenAdapter.toJson(writer, value_.children)
        writer.name("has_notes")
        nullableBooleanAdapter.toJson(writer, value_.hasNotes)
        writer.name("has_practice")
        nullableBooleanAdapter.toJson(writer, value_.hasPractice)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("topic_group")
        nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroup)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.endObject()
    }
}
