/*
 * Converts PhysicalNotesDetails to and from JSON objects with snake_case keys using Moshi. The
 * constructor looks up one delegate adapter per value type, and fromJson and toJson share them.
 * The positions in options are what the when branches in fromJson match on, so the two must stay
 * in the same order. Reading collects each property into a local and builds the object only after
 * the closing brace is consumed; description is the only property that must be present and
 * non-null. Writing emits all fifteen keys in a fixed order.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhysicalNotesDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhysicalNotesDetails>() {
    /**
     * The position of a name in this list is the index selectName returns, so inserting a name
     * shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "description",
        "content_type_id", "subjects", "landscape_thumbnail", "portrait_thumbnail", "goal_uid",
        "languages", "value_offerings", "authors", "isbn_13", "number_of_books",
        "year_of_publication", "delivery_status_details")

    /**
     * One adapter serves every nullable string property; the last argument only names the property
     * this lookup was made for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * This uses the same String type as above but is typed non-null, so description can be
     * rejected when the JSON holds null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null reads as Kotlin null instead of
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "contentTypeId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "subjects")

    private val nullableDeliveryStatusDetailsAdapter: JsonAdapter<PhysicalNotesDetails.DeliveryStatusDetails?> = moshi.adapter(PhysicalNotesDetails.DeliveryStatusDetails::class.java, emptySet(), "deliveryStatusDetails")

    /**
     * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PhysicalNotesDetails").append(')')
    }

    /**
     * Keys may arrive in any order. If a key repeats, the last value wins because each match
     * reassigns its local. Locals start null, so an absent key and an explicit null look the same,
     * except for description.
     */
    override fun fromJson(reader: JsonReader): PhysicalNotesDetails {
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var contentTypeId: Int? = null
        var subjects: List<String>? = null
        var landscapeThumbnail: String? = null
        var portraitThumbnail: String? = null
        var goalUid: String? = null
        var languages: List<String>? = null
        var valueOfferings: List<String>? = null
        var authors: List<String>? = null
        var isbn_13: String? = null
        var numberOfBooks: Int? = null
        var yearOfPublication: Int? = null
        var deliveryStatusDetails: PhysicalNotesDetails.DeliveryStatusDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit "description": null fails here at the key, via unexpectedNull,
                // instead of waiting until construction.
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> contentTypeId = nullableIntAdapter.fromJson(reader)
                4 -> subjects = nullableListOfStringAdapter.fromJson(reader)
                5 -> landscapeThumbnail = nullableStringAdapter.fromJson(reader)
                6 -> portraitThumbnail = nullableStringAdapter.fromJson(reader)
                7 -> goalUid = nullableStringAdapter.fromJson(reader)
                8 -> languages = nullableListOfStringAdapter.fromJson(reader)
                9 -> valueOfferings = nullableListOfStringAdapter.fromJson(reader)
                10 -> authors = nullableListOfStringAdapter.fromJson(reader)
                11 -> isbn_13 = nullableStringAdapter.fromJson(reader)
                12 -> numberOfBooks = nullableIntAdapter.fromJson(reader)
                13 -> yearOfPublication = nullableIntAdapter.fromJson(reader)
                14 -> deliveryStatusDetails = nullableDeliveryStatusDetailsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 because the name is not in options; skipName consumes
                    // it and skipValue consumes the whole value, nested objects included, so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhysicalNotesDetails(
            uid = uid,
            title = title,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            contentTypeId = contentTypeId,
            subjects = subjects,
            landscapeThumbnail = landscapeThumbnail,
            portraitThumbnail = portraitThumbnail,
            goalUid = goalUid,
            languages = languages,
            valueOfferings = valueOfferings,
            authors = authors,
            isbn_13 = isbn_13,
            numberOfBooks = numberOfBooks,
            yearOfPublication = yearOfPublication,
            deliveryStatusDetails = deliveryStatusDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhysicalNotesDetails?) {
        // A null value is rejected rather than written as JSON null; callers that need JSON null
        // wrap the adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written even when null; whether a null key shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value_.contentTypeId)
        writer.name("subjects")
        nullableListOfStringAdapter.toJson(writer, value_.subjects)
        writer.name("landscape_thumbnail")
        nullableStringAdapter.toJson(writer, value_.landscapeThumbnail)
        writer.name("portrait_thumbnail")
        nullableStringAdapter.toJson(writer, value_.portraitThumbnail)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goalUid)
        writer.name("languages")
        nullableListOfStringAdapter.toJson(writer, value_.languages)
        writer.name("value_offerings")
        nullableListOfStringAdapter.toJson(writer, value_.valueOfferings)
        writer.name("authors")
        nullableListOfStringAdapter.toJson(writer, value_.authors)
        writer.name("isbn_13")
        nullableStringAdapter.toJson(writer, value_.isbn_13)
        writer.name("number_of_books")
        nullableIntAdapter.toJson(writer, value_.numberOfBooks)
        writer.name("year_of_publication")
        nullableIntAdapter.toJson(writer, value_.yearOfPublication)
        writer.name("delivery_status_details")
        nullableDeliveryStatusDetailsAdapter.toJson(writer, value_.deliveryStatusDetails)
        writer.endObject()
    }
}
