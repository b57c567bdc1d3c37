/*
 * Converts TtuStatus to and from a JSON object with nine snake_case keys, reading and writing each
 * value through a delegate adapter that Moshi supplies at construction. fromJson reads the object
 * in one pass, holds the values in locals and clears one mask bit for each key it sees. If all
 * nine keys appeared, it calls the TtuStatus constructor directly. Otherwise it reflectively calls
 * the Kotlin defaults constructor, passing the mask, and caches that Constructor. toJson writes
 * the same nine keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.ttuStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import java.lang.reflect.Constructor

class TtuStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TtuStatus>() {
    /**
     * The order of these keys sets the indexes that selectName returns below, from state at 0 to
     * phone_number at 8. The mask bit for each key is 1 shl that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "alternate_phone_text",
        "is_repeat_user", "time_to_show", "is_goal_enabled", "questions", "image_urls",
        "country_code", "phone_number")

    /**
     * This adapter is shared by state and time_to_show, and the string adapter is shared by three
     * keys. The trailing name argument labels the property in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alternatePhoneText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRepeatUser")

    private val nullableListOfTtuQuestionAdapter: JsonAdapter<List<TtuQuestion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TtuQuestion::class.java),
            emptySet(), "ttuQuestions")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "imageUrls")

    @Volatile
    private var constructorRef: Constructor<TtuStatus>? = null

    /**
     * The capacity of 31 is the length of GeneratedJsonAdapter(TtuStatus), which is 21 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TtuStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): TtuStatus {
        var state: Int? = null
        var alternatePhoneText: String? = null
        var isRepeatUser: Boolean? = null
        var timeToShow: Int? = null
        var isGoalEnabled: Boolean? = null
        var ttuQuestions: List<TtuQuestion>? = null
        var imageUrls: List<String>? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        // The mask starts with every bit set (-1), and each key read clears its bit, so a low bit
        // that is still set means that key was absent. A key given an explicit JSON null still
        // clears its bit, so null reaches the constructor rather than the default.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 the name is not consumed, so the name and its whole value, including nested
            // objects or arrays, are skipped. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and the branches below clear bits 1 through 8 in
                    // the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alternatePhoneText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isRepeatUser = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timeToShow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isGoalEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ttuQuestions = nullableListOfTtuQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageUrls = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 has only the low nine bits cleared, so equality means all nine keys were
        // read. For example, JSON with only state and phone_number leaves the mask at 0xfffffefe,
        // which differs, so the reflective path runs.
        return if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TtuStatus(
                state,
                alternatePhoneText,
                isRepeatUser,
                timeToShow,
                isGoalEnabled,
                ttuQuestions,
                imageUrls,
                countryCode,
                phoneNumber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            // Reflectively lookup the constructor
            TtuStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The defaults constructor uses the default for each parameter whose mask bit is set,
            // and the trailing null fills the DefaultConstructorMarker slot. Bits above 8 stay set
            // but match no parameter.
            localConstructor.newInstance(
                state,
                alternatePhoneText,
                isRepeatUser,
                timeToShow,
                isGoalEnabled,
                ttuQuestions,
                imageUrls,
                countryCode,
                phoneNumber,
                mask0,
                null
            )
        }
    }

    /**
     * A nullable TtuStatus must be written through nullSafe(). Every key is named even when its
     * value is null, and the writer's serializeNulls setting decides whether that pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: TtuStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("alternate_phone_text")
        nullableStringAdapter.toJson(writer, value_.alternatePhoneText)
        writer.name("is_repeat_user")
        nullableBooleanAdapter.toJson(writer, value_.isRepeatUser)
        writer.name("time_to_show")
        nullableIntAdapter.toJson(writer, value_.timeToShow)
        writer.name("is_goal_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEnabled)
        writer.name("questions")
        nullableListOfTtuQuestionAdapter.toJson(writer, value_.ttuQuestions)
        writer.name("image_urls")
        nullableListOfNullableStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
