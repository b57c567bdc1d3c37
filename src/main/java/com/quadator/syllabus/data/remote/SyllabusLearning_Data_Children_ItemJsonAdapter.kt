/*
 * Converts JSON objects to and from SyllabusLearning.Data.Children.Item, mapping nine keys onto
 * its nullable properties, one of which is an Author that is decoded by Moshi's Author adapter.
 * fromJson matches each key through the options table, decodes the value, and clears that key's
 * bit in a mask. Unknown keys are skipped. If all nine keys were seen, the primary constructor
 * builds the Item. Otherwise a reflectively found defaults constructor, cached in constructorRef,
 * receives the mask so that missing keys take their declared defaults. toJson emits the same nine
 * keys in the same order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.syllabus.data.remote.SyllabusLearning.Data.Children.Item
import com.quadator.syllabus.data.remote.SyllabusLearning.Data.Children.Item.Author
import java.lang.reflect.Constructor

class SyllabusLearning_Data_Children_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusLearning.Data.Children.Item>() {
    /**
     * The position of each key is both its selectName index and its mask bit, so for example
     * "state" at index 8 clears bit 8 (0x100). Adding or moving a key requires updating the
     * branches, the bit constants and the all-seen mask together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "is_completed", "is_special", "item_type",
        "title", "tags", "uid", "video_duration",
        "state"
    )

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
        moshi.adapter(
            Author::class.java, emptySet(), "author"
        )

    /**
     * This adapter is shared by is_completed and is_special; the label passed in names only the
     * first.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isCompleted"
        )

    /**
     * This Int adapter decodes item_type, video_duration and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(), "itemType"
        )

    /**
     * This String adapter decodes both title and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "title"
        )

    /**
     * tags is read as a List of boxed Integers, and a JSON null leaves the property null.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Int::class.javaObjectType
            ), emptySet(), "tags"
        )

    @Volatile
    private var constructorRef: Constructor<Item>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item").append(')')
    }

    override fun fromJson(reader: JsonReader): Item {
        var author: Author? = null
        var isCompleted: Boolean? = null
        var isSpecial: Boolean? = null
        var itemType: Int? = null
        var title: String? = null
        var tags: List<Int>? = null
        var uid: String? = null
        var videoDuration: Int? = null
        var state: Int? = null
        // The mask starts as all ones. For example, an object with only uid (bit 6) and state (bit
        // 8) ends at 0xfffffebf.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null clears the key's bit just as a real value does, so a
                    // null sent by the server replaces the property's default. A repeated key
                    // keeps its last value.
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    itemType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    tags = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    videoDuration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                -1 -> {
                    // A key that is not in options has its name and value discarded so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffe00 only when all nine low bits are cleared. The uid-and-state
        // example above (0xfffffebf) fails this test and goes through reflection.
        return if (mask == 0xfffffe00.toInt()) {
            Item(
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
            // The parameter list is the nine properties in declaration order, plus an int mask and
            // DEFAULT_CONSTRUCTOR_MARKER, which is Kotlin's synthetic defaults constructor. Each
            // set bit tells it to use the default for that parameter, and null is passed for the
            // marker.
            @Suppress("UNCHECKED_CAST")
            (constructorRef ?: Item::class.java.getDeclaredConstructor(
                Author::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }).newInstance(
                author,
                isCompleted, isSpecial, itemType, title, tags, uid, videoDuration, state, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        // A null Item is refused with an exception rather than written as JSON null; wrapping the
        // adapter with nullSafe() handles nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named here. Whether their entries remain in the output is
        // decided by the writer's serializeNulls setting.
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
