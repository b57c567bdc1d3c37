/*
 * Reads and writes StorePurchaseOngoingResponse.Datum.Property, a JSON object of thirteen string
 * or integer keys plus a nested author object and a nested programme object. The nested parts go
 * to the Author and Programme adapters that the Moshi instance supplies, so this adapter only
 * dispatches keys and keeps field order. fromJson walks the keys once, routing each one through
 * selectName to a typed local, and constructs the Property at the end. toJson writes the same
 * fifteen keys back in options order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseOngoingResponse_Datum_PropertyJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseOngoingResponse.Datum.Property>() {

    /**
     * A key's position in this list is the index selectName returns, so name is 0 and rank is 14.
     * Adding or reordering a key here means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "title",
        "uid",
        "live_at",
        "start_time",
        "permalink",
        "relative_link",
        "state",
        "class_type",
        "started_at",
        "finished_at",
        "author",
        "programme",
        "content_type_item_rank",
        "rank"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One nullable Int adapter is reused for state, class_type, content_type_item_rank and rank,
     * although it was looked up under the name state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    private val nullableAuthorAdapter: JsonAdapter<StorePurchaseOngoingResponse.Datum.Author?> =
        moshi.adapter(StorePurchaseOngoingResponse.Datum.Author::class.java, emptySet(), "author")

    private val nullableProgrammeAdapter:
            JsonAdapter<StorePurchaseOngoingResponse.Datum.Programme?> =
        moshi.adapter(
            StorePurchaseOngoingResponse.Datum.Programme::class.java,
            emptySet(), "programme"
        )

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.Datum.Property {
        // Every field starts null, so any key the JSON omits comes out null in the Property, and
        // no key is required.
        var name: String? = null
        var title: String? = null
        var uid: String? = null
        var liveAt: String? = null
        var startTime: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var state: Int? = null
        var classType: Int? = null
        var startedAt: String? = null
        var finishedAt: String? = null
        var author: StorePurchaseOngoingResponse.Datum.Author? = null
        var programme: StorePurchaseOngoingResponse.Datum.Programme? = null
        var contentTypeItemRank: Int? = null
        var rank: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, in {"rank":3,"extra":true,"rank":5} the first rank matches index 14 and
            // sets 3, extra returns -1 and is skipped, and the second rank overwrites the value
            // with 5.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> liveAt = nullableStringAdapter.fromJson(reader)
                4 -> startTime = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> relativeLink = nullableStringAdapter.fromJson(reader)
                7 -> state = nullableIntAdapter.fromJson(reader)
                8 -> classType = nullableIntAdapter.fromJson(reader)
                // The timestamps live_at, start_time, started_at and finished_at stay as raw
                // strings, and no date parsing happens here.
                9 -> startedAt = nullableStringAdapter.fromJson(reader)
                10 -> finishedAt = nullableStringAdapter.fromJson(reader)
                11 -> author = nullableAuthorAdapter.fromJson(reader)
                12 -> programme = nullableProgrammeAdapter.fromJson(reader)
                13 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                14 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject()

        return StorePurchaseOngoingResponse.Datum.Property(
            name = name,
            title = title,
            uid = uid,
            liveAt = liveAt,
            startTime = startTime,
            permalink = permalink,
            relativeLink = relativeLink,
            state = state,
            classType = classType,
            startedAt = startedAt,
            finishedAt = finishedAt,
            author = author,
            programme = programme,
            contentTypeItemRank = contentTypeItemRank,
            rank = rank
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorePurchaseOngoingResponse.Datum.Property?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value_.classType)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    /**
     * 65 is the exact length: 21 for the prefix, 43 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.Datum.Property")
            .append(')')
    }
}
