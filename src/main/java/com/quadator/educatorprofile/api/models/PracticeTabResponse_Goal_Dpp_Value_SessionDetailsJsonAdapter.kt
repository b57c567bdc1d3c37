/*
 * Reads and writes SessionDetails as a JSON object holding three nullable integers and one string,
 * using a boxed-Int adapter and a string adapter. Parsing each known key clears its bit in a mask.
 * When all four keys appear, the primary constructor builds the result. Otherwise a cached
 * reflective constructor receives the mask, so missing properties get their declared defaults.
 * toJson emits the keys in the same order as the options.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeTabResponse_Goal_Dpp_Value_SessionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.SessionDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "num_questions", "session_uid", "solved_questions", "status"
    )

    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null is accepted as a null Int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numQuestions")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionUid")

    @Volatile
    private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp.Value.SessionDetails>? = null

    public override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value.SessionDetails").append(')')
    }

    public override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp.Value.SessionDetails {
        var numQuestions: Int? = null
        var sessionUid: String? = null
        var solvedQuestions: Int? = null
        var status: Int? = null
        // Bits 1, 2, 4 and 8 belong to num_questions, session_uid, solved_questions and status.
        // Each bit is cleared when its key is read, even if the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // numQuestions
                    numQuestions = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // sessionUid
                    sessionUid = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // solvedQuestions
                    solvedQuestions = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // status
                    status = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"session_uid":"x","status":2} the mask is -11: bits 1 and 4 remain set, so
        // numQuestions and solvedQuestions fall back to their defaults through the else branch.
        return if (mask == -16) {
            PracticeTabResponse.Goal.Dpp.Value.SessionDetails(numQuestions, sessionUid,
                solvedQuestions, status)
        } else {
            // Lazily look up and cache the synthetic defaults constructor
            val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp.Value.SessionDetails> =
                constructorRef ?: PracticeTabResponse.Goal.Dpp.Value.SessionDetails::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The three Int properties are looked up as boxed Integer parameters to match their
            // nullable types, while the mask is a primitive int. A mismatch would make
            // getDeclaredConstructor throw NoSuchMethodException.
            localConstructor.newInstance(
                numQuestions, sessionUid, solvedQuestions, status, mask, null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp.Value.SessionDetails?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when a property is null; the writer's serializeNulls setting
        // decides whether null members appear.
        writer.name("num_questions")
        intAdapter.toJson(writer, value_.numQuestions)
        writer.name("session_uid")
        stringAdapter.toJson(writer, value_.sessionUid)
        writer.name("solved_questions")
        intAdapter.toJson(writer, value_.solvedQuestions)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
