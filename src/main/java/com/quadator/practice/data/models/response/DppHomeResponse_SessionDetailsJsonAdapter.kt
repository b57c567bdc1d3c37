/*
 * Converts SessionDetails to and from a JSON object with the keys num_questions, session_uid,
 * solved_questions and status. Three of these are nullable Ints that share one adapter, and
 * session_uid uses a String adapter. fromJson records each key it sees in a bit mask. When all
 * four were seen it calls the primary constructor; otherwise it calls a default-argument
 * constructor, found once by reflection and cached. toJson writes the four keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.practice.data.models.response.DppHomeResponse.SessionDetails
import java.lang.reflect.Constructor

class DppHomeResponse_SessionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("num_questions", "session_uid", "solved_questions", "status")

    /**
     * num_questions, solved_questions and status all share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numQuestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sessionUid")

    @Volatile
    private var constructorRef: Constructor<SessionDetails>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DppHomeResponse.SessionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionDetails {
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        // Every bit starts set; each of the four keys clears its own bit when read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, so its later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sessionUid = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    solvedQuestions = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared. For example, JSON with only session_uid and
        // status gives -1 & ~0x2 & ~0x8 = -11, so num_questions and solved_questions receive their
        // declared defaults.
        if (mask0 == -16) {
            return SessionDetails(
                numQuestions = numQuestions,
                sessionUid = sessionUid,
                solvedQuestions = solvedQuestions,
                status = status
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // getDeclaredConstructor throws NoSuchMethodException if SessionDetails has no
                // constructor with exactly these parameter types, for instance after a property
                // type changes.
                localConstructor = SessionDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The final argument is passed as null; only the marker's type in the signature
            // matters.
            return localConstructor.newInstance(numQuestions,
                sessionUid,
                solvedQuestions,
                status,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionDetails?): Unit {
        // Writing a null value throws; a null SessionDetails needs a nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
