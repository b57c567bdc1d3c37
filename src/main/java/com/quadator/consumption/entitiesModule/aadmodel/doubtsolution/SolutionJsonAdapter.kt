/*
 * Converts Solution objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * general_feedback and should_ask_for_feedback onto the model's properties. When reading, it hands
 * each key to a child adapter for that type, built once in the constructor. It records in a
 * bitmask which properties were seen, then builds the object through Kotlin's default-arguments
 * constructor so absent keys fall back to the class defaults. Writing emits all nine keys in a
 * fixed order using the same child adapters. The reflective constructor is looked up on the first
 * read and reused after that.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.aadmodel.doubtfilter.Language
import java.lang.reflect.Constructor

class SolutionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Solution>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * attachments through 8 for should_ask_for_feedback, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments",
        "languages",
        "method",
        "general_feedback",
        "rank",
        "title",
        "uid",
        "user_feedback",
        "should_ask_for_feedback")

      private val nullableListOfSolutionAttachmentAdapter:
      JsonAdapter<List<SolutionAttachment>?> = moshi.adapter<List<SolutionAttachment>?>(
        Types.newParameterizedType(List::class.java, SolutionAttachment::class.java), emptySet(),
        "attachments")

      private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java, Language::class.java),
        emptySet(), "languages")

      /**
       * This one nullable String adapter serves method, title and uid alike.
       */
      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "method")

      private val nullableGeneralFeedbackAdapter: JsonAdapter<GeneralFeedback?> =
      moshi.adapter<GeneralFeedback?>(GeneralFeedback::class.java, emptySet(), "generalFeedback")

      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "rank")

      private val nullableUserFeedbackAdapter: JsonAdapter<UserFeedback?> =
      moshi.adapter<UserFeedback?>(UserFeedback::class.java, emptySet(), "userFeedback")

      private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "shouldAskForFeedback")

      /**
       * Filled by fromJson on first use; volatile so a constructor stored by one thread is seen by
       * others, and a race only repeats the lookup.
       */
      @Volatile
      private var constructorRef: Constructor<Solution>? = null


    /**
     * The next token must be an object or beginObject throws, so a JSON null fails here unless the
     * adapter is wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): Solution? {
        reader.beginObject()
        var attachments: List<SolutionAttachment>? = null
        var languages: List<Language>? = null

        var method: String? = null
        var generalFeedback: GeneralFeedback? = null

        var rank: Int? = null

        var title: String? = null
        var uid: String? = null

        var userFeedback: UserFeedback? = null
        var shouldAskForFeedback: Boolean? = null
        // Starts with all bits set, meaning every parameter takes its default, and reading key i
        // clears bit i. For example, if only title and uid appear, bits 5 and 6 are cleared and
        // the mask is 0xffffff9f, so the other seven properties use their defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with an explicit null still clears its bit, so the property
                    // receives null rather than its default.
                    attachments = nullableListOfSolutionAttachmentAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    languages = nullableListOfLanguageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    method = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    generalFeedback = nullableGeneralFeedbackAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    userFeedback = nullableUserFeedbackAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    shouldAskForFeedback = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Always go through the synthetic defaults constructor; the mask marks which fields were absent
        val localConstructor: Constructor<Solution> = this.constructorRef ?: Solution::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, String::class.java, GeneralFeedback::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            UserFeedback::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored after the first lookup so later reads skip reflection.
            this.constructorRef = it
        }

        // The last two arguments are the mask and a null for the default-constructor marker
        // parameter; the argument order must match the getDeclaredConstructor signature above.
        return localConstructor.newInstance(attachments, languages, method, generalFeedback,
            rank, title, uid, userFeedback, shouldAskForFeedback, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Solution?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("attachments")
        this.nullableListOfSolutionAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("languages")
        this.nullableListOfLanguageAdapter.toJson(writer, value.languages)
        writer.name("method")
        this.nullableStringAdapter.toJson(writer, value.method)
        writer.name("general_feedback")
        this.nullableGeneralFeedbackAdapter.toJson(writer, value.generalFeedback)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value.rank)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("user_feedback")
        this.nullableUserFeedbackAdapter.toJson(writer, value.userFeedback)
        writer.name("should_ask_for_feedback")
        this.nullableBooleanAdapter.toJson(writer, value.shouldAskForFeedback)
        writer.endObject()
    }

    /**
     * The 30 is only the builder's starting capacity, not a limit.
     */
    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Solution").append(')').toString()

}
