/*
 * Converts ResultTest objects to and from JSON objects with snake_case keys. Each property's value
 * is handed to a nested Moshi adapter, built once in the constructor. fromJson matches keys
 * against a fixed option list, fills one local per property, and builds the object only after the
 * closing brace. toJson writes the same nine keys in the same order, so its output reads back
 * through fromJson. Every property is nullable, so an absent key simply stays null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultTestJsonAdapter(moshi: Moshi) : JsonAdapter<ResultTest>() {

    /**
     * Index order matters here. selectName returns a name's position in this list, and each branch
     * of the when in fromJson is keyed to that position, so inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "start_time", "title", "type", "programme", "duration", "author",
        "has_attempted", "content_type_item_rank"
    )
    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uid"
    )
    private val nullableProgrammeTestAdapter: JsonAdapter<ProgrammeTest?> = moshi.adapter(
        ProgrammeTest::class.java,
        setOf(),
        "programme"
    )
    /**
     * Asks for the boxed Integer type so a JSON null can come back as a Kotlin null. This one
     * adapter serves both duration and content_type_item_rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "duration"
    )
    private val nullableAuthorTestAdapter: JsonAdapter<AuthorTest?> = moshi.adapter(
        AuthorTest::class.java, emptySet(), "author"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasAttempted"
    )

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("ResultTest").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ResultTest {
        reader.beginObject()
        var uid: String? = null
        var startTime: String? = null
        var title: String? = null
        var type: String? = null
        var programme: ProgrammeTest? = null
        var duration: Int? = null
        var author: AuthorTest? = null
        var hasAttempted: Boolean? = null
        var contentTypeItemRank: Int? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
        // never seen leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested objects or arrays,
                    // must be consumed. Otherwise the next hasNext and selectName would read from
                    // inside the skipped value.
                    reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> programme = nullableProgrammeTestAdapter.fromJson(reader)
                5 -> duration = nullableIntAdapter.fromJson(reader)
                6 -> author = nullableAuthorTestAdapter.fromJson(reader)
                7 -> hasAttempted = nullableBooleanAdapter.fromJson(reader)
                8 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ResultTest(
            uid = uid,
            startTime = startTime,
            title = title,
            type = type,
            programme = programme,
            duration = duration,
            author = author,
            hasAttempted = hasAttempted,
            contentTypeItemRank = contentTypeItemRank
        )
    }

    override fun toJson(writer: JsonWriter, value: ResultTest?) {
        if (value == null) {
            // Only a non-null ResultTest can be written. Callers that may pass null need the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("programme")
        nullableProgrammeTestAdapter.toJson(writer, value.programme)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("author")
        nullableAuthorTestAdapter.toJson(writer, value.author)
        writer.name("has_attempted")
        nullableBooleanAdapter.toJson(writer, value.hasAttempted)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.endObject()
    }
}
