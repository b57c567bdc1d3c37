/*
 * Converts JSON objects to and from SyllabusLearning.Data.Children with Moshi. fromJson walks the
 * object's keys and routes each one by its index in options into one of eight locals. The items
 * list is handed to an adapter for List of Item obtained from the Moshi instance. A bitmask tracks
 * which keys were seen: if all eight arrive, the primary constructor is called directly; otherwise
 * a cached reflective constructor fills in Kotlin defaults for the missing ones. toJson emits the
 * same eight keys in a fixed order.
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
class SyllabusLearning_Data_ChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data.Children>() {
    /**
     * Indices 0 to 7 of these names are the when branch numbers in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("are_notes_allowed", "has_notes", "has_practice", "items", "level", "title", "uid", "educator_covered_concept")

    /**
     * This one adapter reads and writes all four Boolean properties, including
     * educator_covered_concept.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "areNotesAllowed")

    private val nullableListOfItemAdapter: JsonAdapter<List<SyllabusLearning.Data.Children.Item>?> = moshi.adapter<List<SyllabusLearning.Data.Children.Item>?>(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.Children.Item::class.java), emptySet(), "items")

    /**
     * level is the only Int property in this type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "level")

    /**
     * The same String adapter is shared by title and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * This is filled lazily by the first parse with a missing key and reused afterwards. Being
     * volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data.Children>? = null

    /**
     * The capacity of 52 equals 21 characters of prefix plus 30 of type name plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children {
        reader.beginObject()
        var areNotesAllowed: Boolean? = null
        var hasNotes: Boolean? = null
        var hasPractice: Boolean? = null
        var items: List<SyllabusLearning.Data.Children.Item>? = null
        var level: Int? = null
        var title: String? = null
        var uid: String? = null
        var educatorCoveredConcept: Boolean? = null
        // Each key read clears its bit. With all eight read, bits 0 to 7 are clear, giving -256.
        // If only items and level appear, bits 3 and 4 are cleared, giving -1 - 8 - 16 = -25.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    areNotesAllowed = nullableBooleanAdapter.fromJson(reader)

                    // A key holding JSON null still counts as read, so the property becomes null
                    // rather than its default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    hasNotes = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    hasPractice = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    items = nullableListOfItemAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    level = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    educatorCoveredConcept = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value keeps the reader positioned on
                    // the next key, even when the unknown value is a nested structure.
                    reader.skipValue()
                }
            }
        }
        // endObject requires every key of this object to have been consumed, which the loop above
        // guarantees.
        reader.endObject()
        // All eight properties were read, so no default values are needed.
        return if (mask0 == -256) {
            SyllabusLearning.Data.Children(
                areNotesAllowed = areNotesAllowed,
                hasNotes = hasNotes,
                hasPractice = hasPractice,
                items = items,
                level = level,
                title = title,
                uid = uid,
                educatorCoveredConcept = educatorCoveredConcept
            )
        } else {
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<SyllabusLearning.Data.Children>? = constructorRef
            if (localConstructor == null) {
                // These types mirror the eight properties in declaration order, followed by the
                // int mask and the marker that select Kotlin's defaults constructor. Any change to
                // the property list of Children must be repeated here.
                localConstructor = SyllabusLearning.Data.Children::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With a mask of -25, only items and level keep the values read, and the other six are
            // taken from their defaults. The trailing null occupies the marker parameter.
            localConstructor.newInstance(
                areNotesAllowed,
                hasNotes,
                hasPractice,
                items,
                level,
                title,
                uid,
                educatorCoveredConcept,
                mask0,
            null)
        }
    }

    /**
     * A null value throws immediately. Callers that may pass null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.Children?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order regardless of the order they arrived in. Null
        // properties follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("are_notes_allowed")
        nullableBooleanAdapter.toJson(writer, value_.areNotesAllowed)
        writer.name("has_notes")
        nullableBooleanAdapter.toJson(writer, value_.hasNotes)
        writer.name("has_practice")
        nullableBooleanAdapter.toJson(writer, value_.hasPractice)
        writer.name("items")
        nullableListOfItemAdapter.toJson(writer, value_.items)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("educator_covered_concept")
        nullableBooleanAdapter.toJson(writer, value_.educatorCoveredConcept)
        writer.endObject()
    }
}
