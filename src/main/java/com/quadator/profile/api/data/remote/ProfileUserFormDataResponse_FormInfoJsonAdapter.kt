/*
 * Reads and writes ProfileUserFormDataResponse.FormInfo, whose only content is a "questions" array
 * whose elements may be null. The list adapter is built from a parameterised List type so that
 * Moshi resolves the Question element adapter. Reading tracks whether the key is present in one
 * mask bit and falls back to the reflective default-argument constructor when it is absent.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileUserFormDataResponse_FormInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileUserFormDataResponse.FormInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")
    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * and Moshi needs that type to pick the Question adapter.
     */
    private val nullableListOfNullableQuestionAdapter: JsonAdapter<List<ProfileUserFormDataResponse.Question?>
            ?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ProfileUserFormDataResponse.Question::class.java), emptySet(), "questions")
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse.FormInfo>? = null

    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse.FormInfo {
        var questions: List<ProfileUserFormDataResponse.Question?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questions = nullableListOfNullableQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so the key was present, even if its value was
        // null. For {}, mask0 stays -1 and questions takes its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ProfileUserFormDataResponse.FormInfo(
                questions = questions
            )
        } else {
            val localConstructor: Constructor<ProfileUserFormDataResponse.FormInfo> =
                this.constructorRef ?: ProfileUserFormDataResponse.FormInfo::class.java.
                getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                questions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileUserFormDataResponse.FormInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        nullableListOfNullableQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    /**
     * Capacity 58 is the exact length of the result: 21 characters for the prefix, 36 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse.FormInfo").
                append(')')
    }
}
