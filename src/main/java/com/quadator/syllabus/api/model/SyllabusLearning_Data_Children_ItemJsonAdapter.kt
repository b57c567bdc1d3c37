/*
 * Converts JSON objects to and from SyllabusLearning.Data.Children.Item using Moshi. fromJson
 * consumes the keys in any order, dispatches each by its options index into one of nine locals,
 * and passes the author object and the tags list to adapters looked up once from the Moshi
 * instance. A bitmask of the keys seen decides the construction path: the primary constructor when
 * all nine were present, or otherwise a cached reflective defaults constructor. toJson writes all
 * nine keys back in a fixed order.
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
class SyllabusLearning_Data_Children_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusLearning.Data.Children.Item>() {
    /**
     * The position of each name is its branch number in fromJson: 0 is author and 8 is state.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("author", "is_completed", "is_special", "item_type", "title", "tags", "uid", "video_duration", "state")

    /**
     * This Author type is also used by the author field of the Data adapter.
     */
    private val nullableAuthorAdapter: JsonAdapter<SyllabusLearning.Data.Children.Item.Author?> = moshi.adapter<SyllabusLearning.Data.Children.Item.Author?>(SyllabusLearning.Data.Children.Item.Author::class.java, emptySet(), "author")

    /**
     * One Boolean adapter covers both is_completed and is_special.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCompleted")

    /**
     * The Int adapter is shared by item_type, video_duration and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * tags is a list of boxed Integers. The element type is given as the object type because
     * generic type arguments cannot be primitive.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "tags")

    /**
     * This holds the defaults constructor once it has been looked up, so reflection runs at most
     * once per thread race rather than on every parse.
     */
    @Volatile
    private var constructorRef: Constructor<SyllabusLearning.Data.Children.Item>? = null

    /**
     * The capacity of 57 is 21 characters of prefix, 35 of type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item {
        reader.beginObject()
        var author: SyllabusLearning.Data.Children.Item.Author? = null
        var isCompleted: Boolean? = null
        var isSpecial: Boolean? = null
        var itemType: Int? = null
        var title: String? = null
        var tags: List<Int>? = null
        var uid: String? = null
        var videoDuration: Int? = null
        var state: Int? = null
        // A set bit means the key has not been read yet. All nine read leaves -512. If only author
        // and tags arrive, bits 0 and 5 are cleared, giving -1 - 1 - 32 = -34.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)

                    // The bit is cleared even for a JSON null, so a present null overrides the
                    // property's default. Duplicate keys keep the last value read.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    isCompleted = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    isSpecial = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    itemType = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    tags = nullableListOfIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    videoDuration = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    state = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key of any shape is discarded whole, so new server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were read, so no default values are needed.
        return if (mask0 == -512) {
            SyllabusLearning.Data.Children.Item(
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
            @Suppress("DEPRECATION")
            var localConstructor: Constructor<SyllabusLearning.Data.Children.Item>? = constructorRef
            if (localConstructor == null) {
                // This parameter list is the nine property types in declaration order, followed by
                // the int mask and DefaultConstructorMarker. It must track every change to Item's
                // properties, or the lookup fails at runtime.
                localConstructor = SyllabusLearning.Data.Children.Item::class.java.getDeclaredConstructor(SyllabusLearning.Data.Children.Item.Author::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, List::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With a mask of -34, author and tags keep the values read, and the seven other
            // properties take their defaults instead of the nulls passed here. The last argument
            // fills the marker slot.
            localConstructor.newInstance(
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
            null)
        }
    }

    /**
     * A null Item throws here. Nullable positions need nullSafe around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.Children.Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are emitted in declaration order. Null values are written or omitted
        // according to the writer's serializeNulls setting.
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
