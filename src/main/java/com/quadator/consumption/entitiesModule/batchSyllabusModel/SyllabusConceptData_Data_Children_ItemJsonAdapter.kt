/*
 * Converts between JSON objects and SyllabusConceptData.Data.Children.Item values with Moshi,
 * reading and writing the keys author, is_completed, is_special, item_type, title, tags, uid,
 * video_duration and state. fromJson matches each key against a fixed options table and decodes
 * its value with one of five child adapters. It also clears one bit of a mask for each key it
 * sees. When every key was present the primary constructor is called; otherwise a constructor
 * found by reflection receives the mask so that absent properties take their Kotlin defaults.
 * toJson writes all nine properties back in the same fixed order through the same child adapters.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusConceptData_Data_Children_ItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<SyllabusConceptData.Data.Children.Item>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * reordering the when branches and the mask bits in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "is_completed", "is_special", "item_type", "title", "tags", "uid",
        "video_duration", "state")

    private val nullableAuthorAdapter: JsonAdapter<SyllabusConceptData.Data.Children.Item.Author?>
            = moshi.adapter(SyllabusConceptData.Data.Children.Item.Author::class.java, emptySet(),
        "author")

    /**
     * One instance decodes and encodes both is_completed and is_special.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCompleted")

    /**
     * Shared by item_type, video_duration and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "itemType")

    /**
     * Shared by title and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Decodes tags as a list of boxed Int values, looked up through a parameterized List<Integer>
     * type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "tags")

    /**
     * Reflective constructor for the path where some key was absent; it is filled on first use and
     * reused after that, and being volatile, a value written by one thread is seen by others.
     */
    @Volatile
    private var constructorRef:
            Constructor<SyllabusConceptData.Data.Children.Item>? = null

    /**
     * Capacity 60 is the exact length of the result: 21 characters of prefix, 38 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(
            capacity = 60) {
        append("GeneratedJsonAdapter(").append("SyllabusConceptData.Data.Children.Item")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusConceptData.Data.Children.Item {
        var author: SyllabusConceptData.Data.Children.Item.Author? = null
        var isCompleted: Boolean? = null
        var isSpecial: Boolean? = null
        var itemType: Int? = null
        var title: String? = null
        var tags: List<Int>? = null
        var uid: String? = null
        var videoDuration: Int? = null
        var state: Int? = null
        // All 32 bits start set, and bit n (0 to 8) is cleared once the key at options index n is
        // read. This happens even when the value is JSON null, so an explicit null is passed on as
        // null rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    itemType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tags = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    videoDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with exactly the low nine bits cleared, which happens only when all
        // nine keys appeared at least once.
        if (mask0 == 0xfffffe00.toInt()) {
            return SyllabusConceptData.Data.Children.Item(
                    author = author,
                    isCompleted = isCompleted,
                    isSpecial = isSpecial,
                    itemType = itemType,
                    title = title,
                    tags = tags,
                    uid = uid,
                    videoDuration = videoDuration,
                    state = state
            )
        } else {
            // Example: JSON holding only title and uid leaves -1 with 0x10 and 0x40 cleared,
            // 0xffffffaf, so this branch runs and the seven still-set bits request defaults for
            // the other properties. The parameter list is the nine property types, then the
            // primitive int mask and the marker class; MutableList::class.java and List both map
            // to java.util.List.
            val localConstructor: Constructor<SyllabusConceptData.Data.Children.Item> =
                    this.constructorRef ?:
                            SyllabusConceptData.Data.Children.Item::class.java.getDeclaredConstructor(
                                    SyllabusConceptData.Data.Children.Item.Author::class.java,
                                    Boolean::class.javaObjectType,
                                    Boolean::class.javaObjectType,
                                    Int::class.javaObjectType,
                                    String::class.java,
                                    MutableList::class.java,
                                    String::class.java,
                                    Int::class.javaObjectType,
                                    Int::class.javaObjectType,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // Arguments are positional and must follow the parameter order above; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                    author,
                    isCompleted,
                    isSpecial,
                    itemType,
                    title,
                    tags,
                    uid,
                    videoDuration,
                    state,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every property is written, including null ones; whether a null member actually appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusConceptData.Data.Children.Item?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value_.isSpecial)
        writer.name("item_type")
        nullableIntAdapter.toJson(writer, value_.itemType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("tags")
        nullableListOfIntAdapter.toJson(writer, value_.tags)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("video_duration")
        nullableIntAdapter.toJson(writer, value_.videoDuration)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
