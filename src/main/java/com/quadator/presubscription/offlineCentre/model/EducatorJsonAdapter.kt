/*
 * Converts between JSON objects and Educator values using Moshi. fromJson walks the object's
 * members once and matches each key against the fixed options table. It hands each value to one of
 * three delegate adapters, fetched from the Moshi instance at construction and shared by every
 * field of the same type. It then builds the Educator from the collected locals. toJson writes the
 * same keys back in table order, so the options list and the when branches in fromJson must change
 * together, because each branch is picked by its position in the table.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.presubscription.api.offlineCentre.data.Offering

/**
 * The Moshi passed in is used only by the field initializers below to fetch delegates; it is not
 * kept as a field.
 */
class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
    /**
     * selectName returns a key's position in this list, so "batchName" is 0 and "educatorsDetail"
     * is 25, and those positions are the branch numbers in fromJson. The JSON spelling differs
     * from the property in two places: "thumbnail_web" feeds thumbnailWeb and "properties" feeds
     * educatorProperties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("batchName", "batchDurationWeb", "classTitle", "cta", "ctaDeepLink",
            "description", "duration", "languageCode", "name", "numOfStudents",
            "durationStudentsText", "subject", "thumbnail", "thumbnail_web", "hideShadow",
            "showAvatarOnly", "plusIncludedText", "marksRequiredText", "priceCtaText",
            "batchDetailsText", "priceText", "noCostEmiText", "educatorUsername", "batchProperties",
            "properties", "educatorsDetail")

    /**
     * One String adapter serves all 23 string keys, at positions 0 to 22; the trailing "batchName"
     * only labels the lookup for Moshi's error reporting and does not tie the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "batchName")

    /**
     * Shared by "batchProperties" and "properties", each read as a JSON array whose elements go
     * through Moshi's adapter for Offering.
     */
    private val nullableListOfNullableOfferingAdapter: JsonAdapter<List<Offering>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Offering::class.java),
            emptySet(), "batchProperties")

    /**
     * Fetched once here, so every nested "educatorsDetail" object in every read and write goes
     * through this same instance.
     */
    private val nullableEducatorsDetailAdapter: JsonAdapter<EducatorsDetail?> =
        moshi.adapter(EducatorsDetail::class.java, emptySet(), "educatorsDetail")

    /**
     * The capacity of 30 equals the output length: 21 characters for "GeneratedJsonAdapter(", 8
     * for "Educator" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Educator").append(')') }

    /**
     * beginObject throws a JsonDataException when the next token is not an object, and a JSON null
     * counts as such a token, so callers that may meet null must wrap this adapter with
     * nullSafe(). Every local starts as null, so a key that is absent leaves that property null in
     * the result.
     */
    override fun fromJson(reader: JsonReader): Educator {
        reader.beginObject()
        var batchName: String? = null
        var batchDurationWeb: String? = null
        var classTitle: String? = null
        var cta: String? = null
        var ctaDeepLink: String? = null
        var description: String? = null
        var duration: String? = null
        var languageCode: String? = null
        var name: String? = null
        var numOfStudents: String? = null
        var durationStudentsText: String? = null
        var subject: String? = null
        var thumbnail: String? = null
        var thumbnailWeb: String? = null
        var hideShadow: String? = null
        var showAvatarOnly: String? = null
        var plusIncludedText: String? = null
        var marksRequiredText: String? = null
        var priceCtaText: String? = null
        var batchDetailsText: String? = null
        var priceText: String? = null
        var noCostEmiText: String? = null
        var educatorUsername: String? = null
        var batchProperties: List<Offering>? = null
        var educatorProperties: List<Offering>? = null
        var educatorsDetail: EducatorsDetail? = null

        // Members are handled in whatever order they arrive, and a repeated key reassigns its
        // local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName followed
                    // by skipValue discards both halves of the unknown member; this lets unknown
                    // keys pass without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> batchName = nullableStringAdapter.fromJson(reader)
                1 -> batchDurationWeb = nullableStringAdapter.fromJson(reader)
                2 -> classTitle = nullableStringAdapter.fromJson(reader)
                3 -> cta = nullableStringAdapter.fromJson(reader)
                4 -> ctaDeepLink = nullableStringAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> duration = nullableStringAdapter.fromJson(reader)
                7 -> languageCode = nullableStringAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> numOfStudents = nullableStringAdapter.fromJson(reader)
                10 -> durationStudentsText = nullableStringAdapter.fromJson(reader)
                11 -> subject = nullableStringAdapter.fromJson(reader)
                12 -> thumbnail = nullableStringAdapter.fromJson(reader)
                13 -> thumbnailWeb = nullableStringAdapter.fromJson(reader)
                14 -> hideShadow = nullableStringAdapter.fromJson(reader)
                15 -> showAvatarOnly = nullableStringAdapter.fromJson(reader)
                16 -> plusIncludedText = nullableStringAdapter.fromJson(reader)
                17 -> marksRequiredText = nullableStringAdapter.fromJson(reader)
                18 -> priceCtaText = nullableStringAdapter.fromJson(reader)
                19 -> batchDetailsText = nullableStringAdapter.fromJson(reader)
                20 -> priceText = nullableStringAdapter.fromJson(reader)
                21 -> noCostEmiText = nullableStringAdapter.fromJson(reader)
                22 -> educatorUsername = nullableStringAdapter.fromJson(reader)
                // Positions 23 and 24 share one delegate but land in separate properties,
                // batchProperties and educatorProperties.
                23 -> batchProperties = nullableListOfNullableOfferingAdapter.fromJson(
                    reader)
                24 -> educatorProperties = nullableListOfNullableOfferingAdapter.fromJson(
                    reader)
                25 -> educatorsDetail = nullableEducatorsDetailAdapter.fromJson(reader)
            }
        }

        // Consumes the closing brace so the reader sits just after this object, which an enclosing
        // array or object reader needs before it reads its next element.
        reader.endObject()
        // Values are passed by name, so constructor parameter order does not matter. A new
        // Educator property is only filled if it also gets a local, an options entry and a
        // matching branch above.
        return Educator(
            batchName = batchName,
            batchDurationWeb = batchDurationWeb,
            classTitle = classTitle,
            cta = cta,
            ctaDeepLink = ctaDeepLink,
            description = description,
            duration = duration,
            languageCode = languageCode,
            name = name,
            numOfStudents = numOfStudents,
            durationStudentsText = durationStudentsText,
            subject = subject,
            thumbnail = thumbnail,
            thumbnailWeb = thumbnailWeb,
            hideShadow = hideShadow,
            showAvatarOnly = showAvatarOnly,
            plusIncludedText = plusIncludedText,
            marksRequiredText = marksRequiredText,
            priceCtaText = priceCtaText,
            batchDetailsText = batchDetailsText,
            priceText = priceText,
            noCostEmiText = noCostEmiText,
            educatorUsername = educatorUsername,
            batchProperties = batchProperties,
            educatorProperties = educatorProperties,
            educatorsDetail = educatorsDetail
        )
    }

    /**
     * A null Educator throws instead of being written as JSON null; the message names nullSafe()
     * as the wrapper for that case. Null properties inside a non-null Educator are different: each
     * one is handed to its delegate as is.
     */
    override fun toJson(writer: JsonWriter, value_: Educator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 26 keys are written in options-table order. For a null property, whether the member
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("batchName")
        nullableStringAdapter.toJson(writer, value_.batchName)
        writer.name("batchDurationWeb")
        nullableStringAdapter.toJson(writer, value_.batchDurationWeb)
        writer.name("classTitle")
        nullableStringAdapter.toJson(writer, value_.classTitle)
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("ctaDeepLink")
        nullableStringAdapter.toJson(writer, value_.ctaDeepLink)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("languageCode")
        nullableStringAdapter.toJson(writer, value_.languageCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numOfStudents")
        nullableStringAdapter.toJson(writer, value_.numOfStudents)
        writer.name("durationStudentsText")
        nullableStringAdapter.toJson(writer, value_.durationStudentsText)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("thumbnail_web")
        nullableStringAdapter.toJson(writer, value_.thumbnailWeb)
        writer.name("hideShadow")
        nullableStringAdapter.toJson(writer, value_.hideShadow)
        writer.name("showAvatarOnly")
        nullableStringAdapter.toJson(writer, value_.showAvatarOnly)
        writer.name("plusIncludedText")
        nullableStringAdapter.toJson(writer, value_.plusIncludedText)
        writer.name("marksRequiredText")
        nullableStringAdapter.toJson(writer, value_.marksRequiredText)
        writer.name("priceCtaText")
        nullableStringAdapter.toJson(writer, value_.priceCtaText)
        writer.name("batchDetailsText")
        nullableStringAdapter.toJson(writer, value_.batchDetailsText)
        writer.name("priceText")
        nullableStringAdapter.toJson(writer, value_.priceText)
        writer.name("noCostEmiText")
        nullableStringAdapter.toJson(writer, value_.noCostEmiText)
        writer.name("educatorUsername")
        nullableStringAdapter.toJson(writer, value_.educatorUsername)
        writer.name("batchProperties")
        nullableListOfNullableOfferingAdapter.toJson(writer, value_.batchProperties)
        // The spellings here must match the options table for output to read back through
        // fromJson; "properties" carries educatorProperties and "thumbnail_web" carries
        // thumbnailWeb.
        writer.name("properties")
        nullableListOfNullableOfferingAdapter.toJson(writer, value_.educatorProperties)
        writer.name("educatorsDetail")
        nullableEducatorsDetailAdapter.toJson(writer, value_.educatorsDetail)
        writer.endObject()
    }
}
