/*
 * Converts SyllabusSearchQueryBlockItem to and from JSON with Moshi, delegating each property to a
 * per-type adapter that is resolved once when this adapter is built. fromJson matches each key
 * against the options table and stores the value in a local. It also tracks in mask0 whether
 * author was seen. It then calls either the plain constructor or, when author is absent, the
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all fourteen keys in one fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusSearchQueryBlockItemJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusSearchQueryBlockItem>() {
    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "goal_uid",
            "parent_uid", "title", "item_type", "video_duration", "highlighted_words", "level",
            "author", "for_plus", "state", "entity_id", "_data_")

    /**
     * One adapter serves all six String properties: type, uid, goalUid, parentUid, title and
     * entityId. The string argument is the property name given to Moshi with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * javaObjectType requests a boxed Integer so that a JSON null can be held. This adapter is
     * reused for itemType, videoDuration, level and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "itemType")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "highlightedWords")

    private val authorAdapter: JsonAdapter<SyllabusSearchQueryBlockItem.Author?> = moshi.adapter(SyllabusSearchQueryBlockItem.Author::class.java, emptySet(), "author")

    /**
     * Boxed Boolean for the same reason as the Int adapter, so forPlus can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "forPlus")

    private val dataAdapter: JsonAdapter<SyllabusSearchQueryBlockItem.Data?> = moshi.adapter(SyllabusSearchQueryBlockItem.Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<SyllabusSearchQueryBlockItem>? = null

    /**
     * Names the adapter in debug output; 50 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("SyllabusSearchQueryBlockItem").append(')') }

    override fun fromJson(reader: JsonReader): SyllabusSearchQueryBlockItem {
        var type: String? = null
        var uid: String? = null
        var goalUid: String? = null
        var parentUid: String? = null
        var title: String? = null
        var itemType: Int? = null
        var videoDuration: Int? = null
        var highlightedWords: List<String>? = null
        var level: Int? = null
        var author: SyllabusSearchQueryBlockItem.Author? = null
        var forPlus: Boolean? = null
        var state: Int? = null
        var entityId: String? = null
        var data: SyllabusSearchQueryBlockItem.Data? = null
        // All bits start set, meaning every parameter may take its default. Bit 9 is author's
        // position among the fourteen parameters, counting from 0. Only author declares a default,
        // so only that bit changes the result. Example: reading author turns -1 into 0xfffffdff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the reader stays at the start of
                    // the next pair.
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins. A key
                // that never appears leaves its local null.
                0 -> type = stringAdapter.fromJson(reader)
                1 -> uid = stringAdapter.fromJson(reader)
                2 -> goalUid = stringAdapter.fromJson(reader)
                3 -> parentUid = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> itemType = nullableIntAdapter.fromJson(reader)
                6 -> videoDuration = nullableIntAdapter.fromJson(reader)
                7 -> highlightedWords = listOfStringAdapter.fromJson(reader)
                8 -> level = nullableIntAdapter.fromJson(reader)
                9 -> {
                    author = authorAdapter.fromJson(reader)
                    // Clearing author's bit records that the key was present. Whatever the adapter
                    // returned, even null, is then kept instead of the default Author().
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> forPlus = booleanAdapter.fromJson(reader)
                11 -> state = nullableIntAdapter.fromJson(reader)
                12 -> entityId = stringAdapter.fromJson(reader)
                13 -> data = dataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Equality means author was read and every other parameter is passed explicitly, so the
        // primary constructor is enough and no reflection is needed.
        if (mask0 == 0xfffffdff.toInt()) {
            return SyllabusSearchQueryBlockItem(
                    type = type,
                    uid = uid,
                    goalUid = goalUid,
                    parentUid = parentUid,
                    title = title,
                    itemType = itemType,
                    videoDuration = videoDuration,
                    highlightedWords = highlightedWords,
                    level = level,
                    author = author,
                    forPlus = forPlus,
                    state = state,
                    entityId = entityId,
                    data = data,
                )
        } else {
            // The parameter types must match the default-argument constructor exactly: the
            // fourteen properties with boxed Int and Boolean, then a primitive int mask and
            // DEFAULT_CONSTRUCTOR_MARKER. A mismatch throws NoSuchMethodException on first use.
            val localConstructor = this.constructorRef ?:
                    SyllabusSearchQueryBlockItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, SyllabusSearchQueryBlockItem.Author::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    SyllabusSearchQueryBlockItem.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 9 is still set in mask0 here, so the constructor substitutes Author() for
            // author. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    type,
                    uid,
                    goalUid,
                    parentUid,
                    title,
                    itemType,
                    videoDuration,
                    highlightedWords,
                    level,
                    author,
                    forPlus,
                    state,
                    entityId,
                    data,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SyllabusSearchQueryBlockItem?) {
        if (value == null) {
            // Only the top-level item is rejected when null; null properties inside it are handed
            // to their adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter used to read it,
        // so fromJson can parse the output back.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value.goalUid)
        writer.name("parent_uid")
        stringAdapter.toJson(writer, value.parentUid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("item_type")
        nullableIntAdapter.toJson(writer, value.itemType)
        writer.name("video_duration")
        nullableIntAdapter.toJson(writer, value.videoDuration)
        writer.name("highlighted_words")
        listOfStringAdapter.toJson(writer, value.highlightedWords)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("for_plus")
        booleanAdapter.toJson(writer, value.forPlus)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("entity_id")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("_data_")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
