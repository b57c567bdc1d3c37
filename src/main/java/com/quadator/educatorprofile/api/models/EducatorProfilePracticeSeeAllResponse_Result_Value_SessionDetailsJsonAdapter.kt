/*
 * Maps JSON objects with the keys num_questions, session_uid, solved_questions and status to
 * SessionDetails values and back. The three numeric keys share one boxed Int adapter, and
 * session_uid uses a String adapter. fromJson tracks the keys it finds in a bit mask. When all
 * four arrive it builds the object directly; otherwise it uses the cached Kotlin defaults
 * constructor so that absent keys take their defaults. toJson always emits the four keys in a
 * fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_SessionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("num_questions",
        "session_uid", "solved_questions", "status")

    /**
     * javaObjectType requests the boxed Integer adapter so that a JSON null can be read as null;
     * this single adapter serves all three numeric fields, although the name passed is that of the
     * first.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numQuestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sessionUid")

    @Volatile
    private var constructorRef:
            Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails>? = null

    override fun toString(): String = buildString(87) {
            append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails").append(')') }

    override fun fromJson(reader: JsonReader):
            EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails {
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        // Each read clears the bit for that key's index, and a duplicate key overwrites the
        // earlier value while clearing the same bit again.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 0))
                }
                1 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 1))
                }
                2 -> {
                    solvedQuestions = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 2))
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0xffffffff.toInt() xor (1 shl 3))
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are all cleared. For example, a body with only session_uid
        // and status leaves mask 0xFFFFFFF5, so bits 0 and 2 stay set and numQuestions and
        // solvedQuestions take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails(
                numQuestions,
                sessionUid,
                solvedQuestions,
                status) as EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails
        } else {
            // The lookup lists the four boxed or String parameters, then the int mask and the
            // marker type that Kotlin appends to its defaults constructor; the trailing null below
            // fills that marker slot.
            val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails> =
                    this.constructorRef ?:
                            EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                                    String::class.java, Int::class.javaObjectType,
                                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(numQuestions,
                    sessionUid,
                    solvedQuestions,
                    status,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUid)
        writer.name("solved_questions")
        nullableIntAdapter.toJson(writer, value_.solvedQuestions)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
