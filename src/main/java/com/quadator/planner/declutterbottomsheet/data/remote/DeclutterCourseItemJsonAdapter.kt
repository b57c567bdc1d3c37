/*
 * Reads and writes one course item as a JSON object with snake_case keys, mapping "language" to
 * languageCode and "topic_group" to topicGroup. fromJson walks the object's keys and stores each
 * known value in a local variable. It builds the item only after the whole object is read, so key
 * order in the input does not matter. author and topic_group are required: an explicit null fails
 * as soon as it is read, and an absent key fails when the item is built. toJson writes all seven
 * keys in one fixed order.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclutterCourseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeclutterCourseItem>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so adding or
     * reordering a key means moving the matching when branch with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "language", "author",
                                                                    "topic_group", "cover_photo",
                                                                    "cover_photo_v1", "uid")
    /**
     * One nullable string adapter is shared by name, cover_photo, cover_photo_v1 and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null for language
     * decodes to a null languageCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "languageCode")
    private val authorAdapter: JsonAdapter<Author> = moshi.adapter<Author>(Author::class.java, emptySet(), "author")
    private val topicGroupAdapter: JsonAdapter<TopicGroup> =
            moshi.adapter<TopicGroup>(TopicGroup::class.java, emptySet(), "topicGroup")

    override fun toString(): String = "GeneratedJsonAdapter(${"DeclutterCourseItem"})"
    override fun fromJson(reader: JsonReader): DeclutterCourseItem {
        var name: String? = null
        var languageCode: Int? = null
        var author: Author? = null
        var topicGroup: TopicGroup? = null
        var coverPhoto: String? = null
        var coverPhotoV1: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that appears more than once is overwritten, so its last occurrence wins.
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> languageCode = this.nullableIntAdapter.fromJson(reader)
                // A present-but-null author throws here, while an absent author key is caught
                // later by missingProperty.
                2 -> author = this.authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
                3 -> topicGroup = this.topicGroupAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topicGroup", "topic_group", reader)
                4 -> coverPhoto = this.nullableStringAdapter.fromJson(reader)
                5 -> coverPhotoV1 = this.nullableStringAdapter.fromJson(reader)
                6 -> uid = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's entire value, nested objects and arrays
                    // included, so extra fields from the server are ignored.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object, where
        // an enclosing list adapter can read the next element.
        reader.endObject()
        // Keys never seen leave their locals null: the optional fields pass through as null, and
        // author and topicGroup throw missingProperty, naming both the Kotlin property and the
        // JSON key.
        return DeclutterCourseItem(name = name,
                                   languageCode = languageCode,
                                   author = author ?: throw Util.missingProperty("author", "author", reader),
                                   topicGroup = topicGroup ?: throw Util.missingProperty("topicGroup", "topic_group", reader),
                                   coverPhoto = coverPhoto,
                                   coverPhotoV1 = coverPhotoV1,
                                   uid = uid)
    }

    override fun toJson(writer: JsonWriter, value: DeclutterCourseItem?) {
        if (value == null) {
            // A null item is rejected instead of being written as JSON null, and callers must wrap
            // the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        // languageCode is written back under "language", so a read-then-write round trip keeps the
        // server's key.
        writer.name("language")
        this.nullableIntAdapter.toJson(writer, value.languageCode)
        writer.name("author")
        this.authorAdapter.toJson(writer, value.author)
        writer.name("topic_group")
        this.topicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("cover_photo")
        this.nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("cover_photo_v1")
        this.nullableStringAdapter.toJson(writer, value.coverPhotoV1)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
