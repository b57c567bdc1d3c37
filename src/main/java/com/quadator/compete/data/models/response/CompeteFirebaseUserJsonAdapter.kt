/*
 * Converts CompeteFirebaseUser to and from JSON objects using Moshi. fromJson walks the object's
 * keys and matches each against the options table. It decodes the value with the matching typed
 * adapter and clears one bit in a mask to record that the key was seen. At the end, the mask
 * decides whether the plain constructor or Kotlin's defaults-aware constructor builds the result.
 * toJson writes the eight keys in a fixed order, and uid has no key in either direction.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteFirebaseUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteFirebaseUser>() {
    /**
     * Key positions here must match the when branches in fromJson: index 0 is avatar through index
     * 7 is is_bot.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "avatar",
            "first_name",
            "last_name",
            "quiz_uid",
            "rating",
            "attempt_list",
            "session_uid",
            "is_bot",
        )

    /**
     * One string adapter serves all five string properties, even though it is created under the
     * avatar name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatar",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rating",
        )

    private val nullableListOfCompeteUserSubmissionAdapter:
            JsonAdapter<List<CompeteUserSubmission>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompeteUserSubmission::class.java,
            ),
            emptySet(),
            "attemptList",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isBot",
        )

    @Volatile
    private var constructorRef:
            Constructor<CompeteFirebaseUser>? =
        null

    override fun toString(): String =
        buildString(
            41
        ) {
            append("GeneratedJsonAdapter(")
            append("CompeteFirebaseUser")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CompeteFirebaseUser {
        // Starts with every bit set; bit 0 stands for uid and bits 1 to 8 for the eight keys in
        // options order, and a set bit means that parameter should take its default.
        var mask0 = -1
        reader.beginObject()
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var quizUid: String? = null
        var rating: Int? = null
        var attemptList: List<CompeteUserSubmission>? = null
        var sessionUid: String? = null
        var isBot: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, avatar's position in the constructor; a repeated key just
                    // overwrites the value and clears the same bit again.
                    mask0 = mask0 and 0x00000002.inv()
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                3 -> {
                    quizUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                4 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                5 -> {
                    attemptList = nullableListOfCompeteUserSubmissionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                6 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                7 -> {
                    isBot = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // All JSON properties were present; only uid keeps its default
        return if (mask0 == 0xfffffe01.toInt()) {
            // 0xfffffe01 is -1 with bits 1 to 8 cleared, so bit 0 for uid is the only parameter
            // bit left set; uid then falls back to its null default through normal Kotlin default
            // arguments.
            CompeteFirebaseUser(
                avatar = avatar,
                firstName = firstName,
                lastName = lastName,
                quizUid = quizUid,
                rating = rating,
                attemptList = attemptList,
                sessionUid = sessionUid,
                isBot = isBot
            )
        } else {
            // Any missing key leaves its bit set, for example no rating gives 0xfffffe21. The
            // synthetic constructor taking the mask and a marker argument applies defaults for
            // exactly those set bits.
            val localConstructor = constructorRef ?: run {
                CompeteFirebaseUser::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            }
            // The leading null fills uid, whose bit 0 is never cleared so its default is used, and
            // the final null fills the marker parameter.
            localConstructor.newInstance(
                null,
                avatar,
                firstName,
                lastName,
                quizUid,
                rating,
                attemptList,
                sessionUid,
                isBot,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompeteFirebaseUser?,
    ) {
        // This adapter does not accept a null root object; callers need nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys follow the same order as options, null values are passed on to the nullable
        // adapters, and uid has no key here.
        writer.name("avatar")
        nullableStringAdapter.toJson(
            writer,
            value_.avatar,
        )
        writer.name("first_name")
        nullableStringAdapter.toJson(
            writer,
            value_.firstName,
        )
        writer.name("last_name")
        nullableStringAdapter.toJson(
            writer,
            value_.lastName,
        )
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(
            writer,
            value_.quizUid,
        )
        writer.name("rating")
        nullableIntAdapter.toJson(
            writer,
            value_.rating,
        )
        writer.name("attempt_list")
        nullableListOfCompeteUserSubmissionAdapter.toJson(
            writer,
            value_.attemptList,
        )
        writer.name("session_uid")
        nullableStringAdapter.toJson(
            writer,
            value_.sessionUid,
        )
        writer.name("is_bot")
        nullableBooleanAdapter.toJson(
            writer,
            value_.isBot
        )
        writer.endObject()
    }
}
