/*
 * Converts CompeteSubmitFeedbackPostRequest to and from a JSON object with the keys object_id,
 * choice_id, options and others, handing each value to a nullable adapter that Moshi supplies at
 * construction. fromJson reads fields into locals in any order and keeps a bit mask that records
 * whether object_id appeared. It then calls either the plain constructor or a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the four keys in a fixed order
 * through the same delegate adapters.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteSubmitFeedbackPostRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteSubmitFeedbackPostRequest>() {
    @Volatile
    private var constructorRef: Constructor<CompeteSubmitFeedbackPostRequest>? = null
    /**
     * selectName returns the index in this list (0 object_id, 1 choice_id, 2 options, 3 others),
     * and those indices drive the when branches in fromJson, so the order must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("object_id", "choice_id", "options", "others")
    /**
     * Shared by object_id and others; the last argument only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "objectUid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "choiceId")
    /**
     * Types.newParameterizedType builds List<CompeteFeedbackOption> so that Moshi can resolve the
     * element adapter for the list.
     */
    private val nullableListOfCompeteFeedbackOptionAdapter:
            JsonAdapter<List<CompeteFeedbackOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompeteFeedbackOption::class.java
            ),
            emptySet(),
            "options"
        )

    /**
     * The capacity 54 is the exact length: 21 characters of prefix, 32 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompeteSubmitFeedbackPostRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteSubmitFeedbackPostRequest {
        reader.beginObject()
        var objectUid: String? = null
        var choiceId: Int? = null
        var options1: List<CompeteFeedbackOption>? = null
        var others: String? = null
        // Every bit starts set, and only bit 0 (object_id) is ever cleared, so after the loop mask
        // is either -1 or 0xfffffffe (-2).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, so extra fields in the body
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    objectUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                // choice_id, options and others are stored but leave the mask unchanged.
                1 -> choiceId = nullableIntAdapter.fromJson(reader)
                2 -> options1 = nullableListOfCompeteFeedbackOptionAdapter.fromJson(reader)
                3 -> others = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: a body with "object_id" leaves mask at -2 and takes the direct constructor,
        // while a body without it keeps mask at -1 and goes to the reflective path.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompeteSubmitFeedbackPostRequest(
                objectUid = objectUid,
                choiceId = choiceId,
                options = options1,
                others = others
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "UNUSED_VALUE")
            val localConstructor: Constructor<CompeteSubmitFeedbackPostRequest> =
                this.constructorRef ?: CompeteSubmitFeedbackPostRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the parameter order, then the mask for the primitive int slot,
            // then null for the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                objectUid,
                choiceId,
                options1,
                others,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompeteSubmitFeedbackPostRequest?) {
        // Null is rejected here, so a caller that must write null has to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value.objectUid)
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value.choiceId)
        writer.name("options")
        nullableListOfCompeteFeedbackOptionAdapter.toJson(writer, value.options)
        writer.name("others")
        nullableStringAdapter.toJson(writer, value.others)
        writer.endObject()
    }
}
