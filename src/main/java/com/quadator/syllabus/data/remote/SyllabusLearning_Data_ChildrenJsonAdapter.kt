/*
 * Converts JSON objects to and from SyllabusLearning.Data.Children by mapping eight snake_case
 * keys onto the class's nullable properties. fromJson decodes each key it recognises with the
 * adapter for that key's type and clears one bit of a mask to record that the key was seen. When
 * the object closes, the mask decides how the object is built: the plain constructor runs if every
 * key appeared, and otherwise a reflective defaults constructor runs. toJson writes the same eight
 * keys in the same order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusLearning_Data_ChildrenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data.Children>() {
    /**
     * The order of keys here fixes the index that selectName returns, and the when branches and
     * mask bits follow that index (key n clears bit n). Reordering the keys therefore means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("are_notes_allowed", "has_notes",
        "has_practice", "items", "level", "title", "uid", "educator_covered_concept")

    /**
     * This one Boolean adapter serves all four Boolean properties, even though the label passed in
     * names only the first of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areNotesAllowed")

    /**
     * Item elements are decoded by whatever adapter this Moshi instance supplies for Item, and a
     * JSON null list becomes null.
     */
    private val nullableListOfItemAdapter: JsonAdapter<List<SyllabusLearning.Data.Children.Item>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SyllabusLearning.Data.Children.Item::class.java), emptySet(), "items")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This is filled the first time fromJson needs defaults and is reused after that. Two threads
     * racing on that first call may each do the lookup and store the result.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data.Children>? = null

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children {
        var areNotesAllowed: Boolean? = null
        var hasNotes: Boolean? = null
        var hasPractice: Boolean? = null
        var items: List<SyllabusLearning.Data.Children.Item>? = null
        var level: Int? = null
        var title: String? = null
        var uid: String? = null
        var eduCoveredConcept: Boolean? = null
        // The mask starts as all ones. For example, JSON holding only title (bit 5) and uid (bit
        // 6) leaves 0xffffff9f.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the property
                    // ends up null rather than taking its default. A duplicate key overwrites the
                    // earlier value.
                    areNotesAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hasNotes = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    hasPractice = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    items = nullableListOfItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    eduCoveredConcept = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unrecognised key has both its name and its value consumed, which keeps
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when all eight low bits are cleared, meaning every key
        // was seen. The 0xffffff9f example fails this test and takes the reflective path.
        return if (mask == 0xffffff00.toInt()) {
            SyllabusLearning.Data.Children(
                areNotesAllowed = areNotesAllowed,
                hasNotes = hasNotes,
                hasPractice = hasPractice,
                items = items,
                level = level,
                title = title,
                uid = uid,
                educatorCoveredConcept = eduCoveredConcept
            )
        } else {
            // The signature is the eight properties, then an int bitmask, then
            // DEFAULT_CONSTRUCTOR_MARKER, matching Kotlin's synthetic defaults constructor. Each
            // set bit in the mask makes that parameter take its declared default, and the trailing
            // null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            (constructorRef ?: SyllabusLearning.Data.Children::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it })
                .newInstance(areNotesAllowed, hasNotes, hasPractice, items, level, title, uid, eduCoveredConcept, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.Children?) {
        // A null root value throws instead of being written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null. Whether null entries actually appear in
        // the output depends on the writer's serializeNulls setting.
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
