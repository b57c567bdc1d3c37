package com.mibezo.doubts

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AadFeedbackBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AadFeedbackBody>() {
    /**
     * The order of these names fixes the indices matched in fromJson. Reordering them needs the
     * when branches changed too.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "choice_uids", "doubt_uid", "goal_uid", "solution_uid", "text"
        )

    private val nullableListOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
            kotlin.collections.emptySet(),
            "choice_uids"
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "doubt_uid")


    /**
     * Cached reflective constructor. Volatile makes the cached value visible across threads; a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AadFeedbackBody>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AadFeedbackBody").append(')')
    }

    override fun fromJson(
        reader: com.squareup.moshi.JsonReader
    ): AadFeedbackBody {
        // arguments to the generated call
        var arg0_choice_uid: List<String>? = null
        var arg1_doubt_uid: String? = null
        var arg2_goal_uid: String? = null
        var arg3_question_uid: String? = null
        var args_text: String? = null
        // Starts with all bits set. Each field read clears its bit, and bits left set tell the
        // synthetic constructor to apply defaults.
        var mask: Int = -1


        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue()
                }
                // 0 -> index of "choice_uids" json node
                0 -> {
                    // An explicit JSON null still clears the bit, so the value is taken as given.
                    arg0_choice_uid = nullableListOfStringAdapter.fromJson(reader);
                    mask = mask and 0x00000001.inv()
                }
                // 1 -> index of "doubt_uid" json node
                1 -> {
                    arg1_doubt_uid = nullableStringAdapter.fromJson(reader);
                    mask = mask and 0x00000002.inv()
                }
                // 2 -> index of "goal_uid" json node
                2 -> {
                    arg2_goal_uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                // 3 -> index of "solution_uid" json node
                3 -> {
                    arg3_question_uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                // 4 -> index of "text" json node
                4 -> {
                    args_text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }

        reader.endObject()

        // -1 with the low five bits cleared is -32. If "text" is missing, mask stays -16 and the
        // reflective path runs.
        if (mask == -32 /* all five fields were read */) {
            return AadFeedbackBody(
                choice_uids = arg0_choice_uid,
                doubt_uid = arg1_doubt_uid,
                goal_uid = arg2_goal_uid,
                solution_uid = arg3_question_uid,
                text = args_text
            )
        }

        // Signature of the Kotlin defaults constructor: five fields, the Int mask, then the
        // marker. It must change with the class fields.
        val localConstructor: Constructor<AadFeedbackBody> =
            this.constructorRef ?: AadFeedbackBody::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Call the synthetic constructor with the received values.
        return localConstructor.newInstance(
            arg0_choice_uid,
            arg1_doubt_uid,
            arg2_goal_uid,
            arg3_question_uid,
            args_text,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: AadFeedbackBody?
    ) {
        // The adapter does not accept a null top-level body.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field is written by name; the writer's serializeNulls setting decides whether null
        // values appear.
        writer.beginObject()
        // :value_.choice_uids json node write begin
        writer.name("choice_uids")
        nullableListOfStringAdapter.toJson(writer, value_.choice_uids)
        // :value_.choice_uids json node write end
        // :value_.doubt_uid json node write begin
        writer.name("doubt_uid")
        nullableStringAdapter.toJson(writer, value_.doubt_uid)
        // :value_.doubt_uid json node write end
        // :value_.goal_uid json node write begin
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value_.goal_uid)
        // :value_.goal_uid json node write end
        // :value_.solution_uid json node write begin
        writer.name("solution_uid")
        nullableStringAdapter.toJson(writer, value_.solution_uid)
        // :value_.solution_uid json node write end
        // :value_.text json node write begin
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        // :value_.text json node write end
        writer.endObject()
    }
}
