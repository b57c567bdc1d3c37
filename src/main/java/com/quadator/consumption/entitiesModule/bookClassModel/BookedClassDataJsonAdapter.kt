/*
 * Converts BookedClassData to and from a JSON object, mapping each snake_case key, plus the
 * camelCase bookClassState, to one constructor parameter. Reading walks the object once and
 * matches each key against a fixed option table by index. It hands each value to a delegate
 * adapter and builds the object only after the closing brace. Writing emits every key in the same
 * table order through the same delegates. The delegates are looked up once from the Moshi instance
 * at construction and reused, so the handling of nested Author, InAppProduct, NextSession and
 * TopicGroup values depends on what that instance supplies.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BookedClassDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookedClassData>() {
    /**
     * Positions in this table are the branch numbers in fromJson: "author" is 0 and
     * "bookClassState" is 22. Inserting or reordering a name shifts every later branch, and
     * fromJson must be changed to match. The last key is matched exactly as written, so a payload
     * spelling it book_class_state falls into the unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "color_code",
            "cover_photo", "description", "ends_at", "goal_uid", "in_app_product", "is_liked",
            "is_live", "is_rescheduled", "is_special", "item_count", "language_display", "name",
            "next_session", "opens_at", "permalink", "relative_link", "starts_at", "state",
            "topic_groups", "uid", "bookClassState")

    /**
     * The last argument only names a property for Moshi and does not limit which fields use the
     * adapter.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            emptySet(), "author")

    /**
     * This one string adapter serves all twelve string fields, not only colorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "colorCode")

    private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
            moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

    /**
     * Shared by isLiked, isLive, isRescheduled and isSpecial; the boxed Boolean type lets each
     * value stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

    /**
     * Shared by itemCount, state and bookClassState.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "itemCount")

    private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
            moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

    /**
     * The List type is built at runtime because List<TopicGroup> loses its element type when
     * erased; the parameterized type lets Moshi find an adapter for the elements.
     */
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
            emptySet(), "topicGroups")

    /**
     * Capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
     * for "BookedClassData" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BookedClassData").append(')') }

    public override fun fromJson(reader: JsonReader): BookedClassData {
        // Every field starts as null, so a key missing from the input leaves that property null
        // instead of raising an error; no key is required.
        var author: Author? = null
        var colorCode: String? = null
        var coverPhoto: String? = null
        var description: String? = null
        var endsAt: String? = null
        var goalUid: String? = null
        var inAppProduct: InAppProduct? = null
        var isLiked: Boolean? = null
        var isLive: Boolean? = null
        var isRescheduled: Boolean? = null
        var isSpecial: Boolean? = null
        var itemCount: Int? = null
        var languageDisplay: String? = null
        var name: String? = null
        var nextSession: NextSession? = null
        var opensAt: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var startsAt: String? = null
        var state: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var uid: String? = null
        var bookClassState: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is not in the table.
            // A repeated key overwrites the earlier value: {"uid":"a","x":1,"uid":"b"} gives uid
            // "b", skips the "x" pair and leaves every other field null.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> colorCode = nullableStringAdapter.fromJson(reader)
                2 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> endsAt = nullableStringAdapter.fromJson(reader)
                5 -> goalUid = nullableStringAdapter.fromJson(reader)
                6 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
                7 -> isLiked = nullableBooleanAdapter.fromJson(reader)
                8 -> isLive = nullableBooleanAdapter.fromJson(reader)
                9 -> isRescheduled = nullableBooleanAdapter.fromJson(reader)
                10 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                11 -> itemCount = nullableIntAdapter.fromJson(reader)
                12 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                13 -> name = nullableStringAdapter.fromJson(reader)
                14 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
                15 -> opensAt = nullableStringAdapter.fromJson(reader)
                16 -> permalink = nullableStringAdapter.fromJson(reader)
                17 -> relativeLink = nullableStringAdapter.fromJson(reader)
                18 -> startsAt = nullableStringAdapter.fromJson(reader)
                19 -> state = nullableIntAdapter.fromJson(reader)
                20 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                21 -> uid = nullableStringAdapter.fromJson(reader)
                22 -> bookClassState = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for whatever
        // enclosing reader call follows.
        reader.endObject()
        // The constructor receives the values exactly as read, with no defaults or checks applied
        // here.
        return BookedClassData(
                author = author,
                colorCode = colorCode,
                coverPhoto = coverPhoto,
                description = description,
                endsAt = endsAt,
                goalUid = goalUid,
                inAppProduct = inAppProduct,
                isLiked = isLiked,
                isLive = isLive,
                isRescheduled = isRescheduled,
                isSpecial = isSpecial,
                itemCount = itemCount,
                languageDisplay = languageDisplay,
                name = name,
                nextSession = nextSession,
                opensAt = opensAt,
                permalink = permalink,
                relativeLink = relativeLink,
                startsAt = startsAt,
                state = state,
                topicGroups = topicGroups,
                uid = uid,
                bookClassState = bookClassState
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: BookedClassData?) {
        // This adapter writes only non-null values; a caller that may pass null has to wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each followed by its delegate. A null
        // property is passed to the delegate unchanged, and whether it appears as null or is
        // dropped is left to the delegate and the writer.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("in_app_product")
        nullableInAppProductAdapter.toJson(writer, value.inAppProduct)
        writer.name("is_liked")
        nullableBooleanAdapter.toJson(writer, value.isLiked)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("is_rescheduled")
        nullableBooleanAdapter.toJson(writer, value.isRescheduled)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value.itemCount)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value.languageDisplay)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("next_session")
        nullableNextSessionAdapter.toJson(writer, value.nextSession)
        writer.name("opens_at")
        nullableStringAdapter.toJson(writer, value.opensAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        // The same camelCase key that fromJson matches is used here, so a value written here reads
        // back into bookClassState.
        writer.name("bookClassState")
        nullableIntAdapter.toJson(writer, value.bookClassState)
        writer.endObject()
    }
}
