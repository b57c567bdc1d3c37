/*
 * Reads and writes FreeClassesBlock as a JSON object with sixteen snake_case keys, using one
 * adapter per value type that several fields share. fromJson collects each known key into a local,
 * skips unknown ones, and builds the block with a direct constructor call. Because of this, any
 * absent nullable field ends up null rather than taking a default. view_count is the only required
 * value, and reading fails without it. toJson emits every key in the same fixed order as the
 * options list.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class FreeClassesBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassesBlock>() {
    /**
     * Positions here are the when branches in fromJson, so adding or moving a name needs the
     * matching index change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author", "bookmarked", "description", "is_completed",
        "language", "language_display", "name", "permalink",
        "programme", "saved_count", "slug", "targeted_for",
        "thumbnail", "thumbnail_v1", "uid", "view_count"
    )

    /**
     * Author and Programme values are delegated to whatever adapters moshi supplies for those
     * types.
     */
    private val nullableAuthorAdapter: JsonAdapter<EdProfileFreeLiveClass.Author?> =
        moshi.adapter(EdProfileFreeLiveClass.Author::class.java, emptySet(), "author")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookmarked")

    /**
     * The name argument only labels errors from adapter lookup; this one adapter then serves all
     * nine String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
        moshi.adapter(Programme::class.java, emptySet(), "programme")

    /**
     * This is a non-null Int adapter, unlike nullableIntAdapter, which is used for language and
     * saved_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "view_count")

    override fun toString(): String = "GeneratedJsonAdapter(${"FreeClassesBlock"})"

    override fun fromJson(reader: JsonReader): FreeClassesBlock {
        var author: EdProfileFreeLiveClass.Author? = null
        var bookmarked: Boolean? = null
        var description: String? = null
        var isCompleted: Boolean? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
        var savedCount: Int? = null
        var slug: String? = null
        var targetedFor: String? = null
        var thumbnail: String? = null
        var thumbnailV1: String? = null
        var uid: String? = null
        // Kept nullable so that, after the loop, a view_count that was never read can be told
        // apart from one that was.
        var viewCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                4 -> language = nullableIntAdapter.fromJson(reader)
                5 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                8 -> programme = nullableProgrammeAdapter.fromJson(reader)
                9 -> savedCount = nullableIntAdapter.fromJson(reader)
                10 -> slug = nullableStringAdapter.fromJson(reader)
                11 -> targetedFor = nullableStringAdapter.fromJson(reader)
                12 -> thumbnail = nullableStringAdapter.fromJson(reader)
                13 -> thumbnailV1 = nullableStringAdapter.fromJson(reader)
                14 -> uid = nullableStringAdapter.fromJson(reader)
                // If intAdapter yields null, reading stops at once with an unexpected-null error
                // naming view_count.
                15 -> viewCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "view_count", "view_count", reader
                    )
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject. For {}, every nullable field becomes null and the
        // view_count fallback throws a missing-property error.
        return FreeClassesBlock(
            author = author,
            bookmarked = bookmarked,
            description = description,
            is_completed = isCompleted,
            language = language,
            languageDisplay = languageDisplay,
            name = name,
            permalink = permalink,
            programme = programme,
            saved_count = savedCount,
            slug = slug,
            targeted_for = targetedFor,
            thumbnail = thumbnail,
            thumbnailV1 = thumbnailV1,
            uid = uid,
            view_count = viewCount ?: throw Util.missingProperty(
                "view_count", "view_count", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, block: FreeClassesBlock?) {
        if (block == null) {
            // Null blocks are rejected here, so writing null requires wrapping this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, block.author)

        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, block.bookmarked)

        writer.name("description")
        nullableStringAdapter.toJson(writer, block.description)

        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, block.is_completed)

        writer.name("language")
        nullableIntAdapter.toJson(writer, block.language)

        writer.name("language_display")
        nullableStringAdapter.toJson(writer, block.languageDisplay)

        writer.name("name")
        nullableStringAdapter.toJson(writer, block.name)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, block.permalink)

        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, block.programme)

        writer.name("saved_count")
        nullableIntAdapter.toJson(writer, block.saved_count)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, block.slug)

        writer.name("targeted_for")
        nullableStringAdapter.toJson(writer, block.targeted_for)

        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, block.thumbnail)

        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, block.thumbnailV1)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, block.uid)

        writer.name("view_count")
        // view_count goes through the non-null adapter, matching the requirement on the read side.
        intAdapter.toJson(writer, block.view_count)

        writer.endObject()
    }
}
