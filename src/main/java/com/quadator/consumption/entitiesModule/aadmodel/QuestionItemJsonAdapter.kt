/*
 * Converts QuestionItem objects to and from JSON objects with Moshi, using eleven named keys. On
 * read, selectName maps each key to its position in the options table, and the when branches store
 * the value in the matching local. The table order and the branch numbers must therefore stay
 * aligned. String values, the nullable Int and the nested parent TopicItem are each passed to an
 * adapter taken from the Moshi instance at construction. On write, every key is emitted in the
 * same order as the table.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionItem>() {
    /**
     * Key order here sets the indices matched in fromJson; for example "doubt_uid" is index 6 and
     * fills doubtId, so inserting a key shifts every later branch number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "uId",
            "title",
            "subtitle",
            "type",
            "marks",
            "doubt_uid",
            "solution_uid",
            "solution_video_url",
            "solution_duration",
            "parent"
    )

    /**
     * Requests the boxed Integer type rather than primitive int, so the adapter can carry a null
     * id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * One string adapter is shared by all nine string-valued keys, both for reading and for
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "uId")

    private val nullableTopicItemAdapter: JsonAdapter<TopicItem?> =
            moshi.adapter<TopicItem?>(TopicItem::class.java, emptySet(), "parent")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QuestionItem").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionItem {
        // Each local starts as null, so a key absent from the JSON reaches the constructor as
        // null; a key repeated in the object overwrites the earlier value.
        var id: Int? = null
        var uId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var type: String? = null
        var marks: String? = null
        var doubtId: String? = null
        var solutionId: String? = null
        var solutionVideoUrl: String? = null
        var solutionDuration: String? = null
        var parent: TopicItem? = null
        // Records whether the parent key appeared at all, so a parent explicitly given as JSON
        // null can be told apart from one that was missing.
        var parentSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves a name it cannot match unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> uId = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> subtitle = this.nullableStringAdapter.fromJson(reader)
                4 -> type = this.nullableStringAdapter.fromJson(reader)
                5 -> marks = this.nullableStringAdapter.fromJson(reader)
                6 -> doubtId = this.nullableStringAdapter.fromJson(reader)
                7 -> solutionId = this.nullableStringAdapter.fromJson(reader)
                8 -> solutionVideoUrl = this.nullableStringAdapter.fromJson(reader)
                9 -> solutionDuration = this.nullableStringAdapter.fromJson(reader)
                10 -> {
                    parent = this.nullableTopicItemAdapter.fromJson(reader)
                    parentSet = true
                }
            }
        }
        reader.endObject()
        // parent is not passed to the constructor, so it is assigned after construction.
        val result: QuestionItem = QuestionItem(id = id, uId = uId, title = title,
                subtitle = subtitle, type = type,
                marks = marks, doubtId = doubtId, solutionId = solutionId,
                solutionVideoUrl = solutionVideoUrl,
                solutionDuration = solutionDuration)
        // When the parent key was absent, the property keeps whatever value QuestionItem gave it
        // on construction.
        result.parent = (if (parentSet) parent else result.parent)
        return result
    }

    override fun toJson(writer: JsonWriter, value: QuestionItem?) {
        // Accepts only non-null values; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("uId")
        this.nullableStringAdapter.toJson(writer, value.uId)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("marks")
        this.nullableStringAdapter.toJson(writer, value.marks)
        writer.name("doubt_uid")
        this.nullableStringAdapter.toJson(writer, value.doubtId)
        writer.name("solution_uid")
        this.nullableStringAdapter.toJson(writer, value.solutionId)
        writer.name("solution_video_url")
        this.nullableStringAdapter.toJson(writer, value.solutionVideoUrl)
        writer.name("solution_duration")
        this.nullableStringAdapter.toJson(writer, value.solutionDuration)
        writer.name("parent")
        this.nullableTopicItemAdapter.toJson(writer, value.parent)
        writer.endObject()
    }
}
