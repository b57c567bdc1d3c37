/*
 * Converts TopicItem objects to and from JSON with Moshi, mapping fourteen JSON keys to TopicItem
 * properties. The field adapters come from the Moshi instance once, at construction, and both
 * directions reuse them. fromJson collects every recognised value into locals and builds a
 * TopicItem from the twelve constructor fields. It then assigns parent and parentTopicItem only
 * when their keys were read. toJson writes all fourteen keys in a fixed order under the same
 * names, so fromJson can read its output back.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopicItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopicItem>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * numbered branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "uid",
            "icon",
            "title",
            "rank",
            "sub_titles",
            "color",
            "sub_title",
            "index",
            "questions",
            "slug",
            "parent",
            "parentTopicItem",
        )

    /**
     * Shared by the seven string fields: type, uid, icon, title, color, sub_title and slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Shared by the three integer fields id, rank and index; it uses the boxed Integer type
     * because these properties are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableListOfSubTitleItemAdapter: JsonAdapter<List<SubTitleItem>?> =
        moshi.adapter<List<SubTitleItem>?>(
            Types.newParameterizedType(List::class.java, SubTitleItem::class.java),
            emptySet(),
            "subTitles",
        )

    private val nullableListOfQuestionItemAdapter: JsonAdapter<List<QuestionItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionItem::class.java),
            emptySet(),
            "questions",
        )
    private val nullableEntityAdapter: JsonAdapter<Entity?> =
        moshi.adapter(
            Entity::class.java,
            emptySet(),
            "parent",
        )

    /**
     * Reads and writes the nested parentTopicItem through whatever adapter Moshi supplies for
     * TopicItem.
     */
    private val nullableTopicItemAdapter: JsonAdapter<TopicItem?> =
        moshi
            .adapter(
                TopicItem::class.java,
                emptySet(),
                "parentTopicItem",
            )

    /**
     * Returns a TopicItem even when keys are missing: absent constructor fields are passed as
     * null, and when a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): TopicItem {
        reader.beginObject()
        var type: String? = null
        var id: Int? = null
        var uId: String? = null
        var iconUrl: String? = null
        var title: String? = null
        var rank: Int? = null
        var subTitles: List<SubTitleItem>? = null
        var color: String? = null
        var subTitle: String? = null
        var index: Int? = null
        var questions: List<QuestionItem>? = null
        var slug: String? = null
        var parent: Entity? = null
        var parentTopicItem: TopicItem? = null

        // parent and parentTopicItem keep their defaults unless present in the JSON
        var isParentSet = false
        var isParentTopicItemSet = false
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    uId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    subTitles = nullableListOfSubTitleItemAdapter.fromJson(reader)
                }
                7 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    index = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    questions = nullableListOfQuestionItemAdapter.fromJson(reader)
                }
                11 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    parent = nullableEntityAdapter.fromJson(reader)
                    // The flag is set even when the JSON value is null, so an explicit null
                    // replaces the object's default, while a missing key keeps it.
                    isParentSet = true
                }
                13 -> {
                    parentTopicItem = nullableTopicItemAdapter.fromJson(reader)
                    isParentTopicItemSet = true
                }
            }
        }
        reader.endObject()

        // parent and parentTopicItem are not constructor parameters; they are assigned after
        // construction, in apply.
        return TopicItem(
            type = type,
            id = id,
            uId = uId,
            iconUrl = iconUrl,
            title = title,
            rank = rank,
            subTitles = subTitles,
            color = color,
            subTitle = subTitle,
            index = index,
            questions = questions,
            slug = slug,
        ).apply {
            // Inside apply, the unqualified parent is the local variable, which shadows the
            // receiver's property, while this.parent is the value the new TopicItem already holds.
            this.parent = if (!isParentSet) this.parent else parent
            this.parentTopicItem = if (!isParentTopicItemSet) this.parentTopicItem else parentTopicItem
        }
    }

    /**
     * Writes every key, null-valued ones included; whether nulls appear in the output depends on
     * the writer's serializeNulls setting. A null TopicItem throws instead of being written as
     * JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TopicItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uId)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("sub_titles")
        nullableListOfSubTitleItemAdapter.toJson(writer, value.subTitles)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("index")
        nullableIntAdapter.toJson(writer, value.index)
        writer.name("questions")
        nullableListOfQuestionItemAdapter.toJson(writer, value.questions)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("parent")
        nullableEntityAdapter.toJson(writer, value.parent)
        writer.name("parentTopicItem")
        nullableTopicItemAdapter.toJson(writer, value.parentTopicItem)

        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of GeneratedJsonAdapter(TopicItem): 20 + 1 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TopicItem")
        append(')')
    }
}
