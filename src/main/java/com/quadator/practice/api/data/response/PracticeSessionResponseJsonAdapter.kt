/*
 * Converts the practice-session JSON object to and from PracticeSessionResponse using Moshi.
 * Reading walks the object's keys once and matches each against a fixed option list. It hands each
 * value to a nested adapter and records in a bitmask which of the eleven keys appeared. The mask
 * then decides between calling the constructor directly and calling Kotlin's default-argument
 * constructor, which is found by reflection once and cached. Writing emits the same eleven keys,
 * in the same order, from the value's properties.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse>() {
    /**
     * The position of each key here is the index selectName returns, and fromJson depends on it.
     * Key i selects branch i and clears bit 1 shl i, which is also the bit for constructor
     * parameter i in Kotlin's default mask. Reordering keys, branches or constructor parameters
     * therefore has to be done together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appreciation_messages",
        "daily_streak_goal",
        "no_of_questions",
        "practice_type",
        "today_practice_count",
        "questions",
        "quiz_uid",
        "session_uid",
        "language",
        "live_learner_count",
        "question_resume"
    )
    /**
     * Delegates the nested appreciation_messages object to whatever adapter this Moshi instance
     * provides for AppreciationMessages.
     */
    private val nullableAppreciationMessagesAdapter: JsonAdapter<PracticeSessionResponse.AppreciationMessages?> =
        moshi.adapter(
            PracticeSessionResponse.AppreciationMessages::class.java,
            emptySet(),
            "appreciationMessages"
        )
    /**
     * One instance serves all six Int keys: daily_streak_goal, no_of_questions,
     * today_practice_count, language, live_learner_count and question_resume. The boxed Int type
     * lets a JSON null read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "dailyStreakGoal")
    /**
     * Shared by practice_type, quiz_uid and session_uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "practiceType")
    private val nullableListOfQuestionAndAnswerAdapter: JsonAdapter<List<PracticeSessionResponse.QuestionAndAnswer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PracticeSessionResponse.QuestionAndAnswer::class.java
            ),
            emptySet(),
            "questions"
        )

    /**
     * Holds the default-argument constructor, set on the first read that lacks a key. It is
     * volatile so other threads see it once it is set. Concurrent first reads may each look it up,
     * and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSessionResponse>? = null
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("PracticeSessionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PracticeSessionResponse {
        // Starts with every bit set, and each key that is read clears its own bit. A bit still set
        // after the loop marks a parameter whose Kotlin default should be used.
        var local_mask = -1
        reader.beginObject()
        var appreciationMessages: PracticeSessionResponse.AppreciationMessages? = null
        var dailyStreakGoal: Int? = null
        var noOfQuestions: Int? = null
        var practiceType: String? = null
        var questionSolvedToday: Int? = null
        var questions: List<PracticeSessionResponse.QuestionAndAnswer>? = null
        var quizUID: String? = null
        var sessionUID: String? = null
        var language: Int? = null
        var liveLearnerCount: Int? = null
        var questionResuem: Int? = null
        while (reader.hasNext()) {
            // An unmatched name returns -1 and is not consumed yet, so both the name and its value
            // must be skipped before the next key can be read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    appreciationMessages = nullableAppreciationMessagesAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so null reaches
                    // the constructor instead of the property's default.
                    local_mask = local_mask and (1.inv())
                }

                1 -> {
                    dailyStreakGoal = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (2.inv())
                }

                2 -> {
                    noOfQuestions = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (4.inv())
                }

                3 -> {
                    practiceType = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (8.inv())
                }

                4 -> {
                    // The today_practice_count key fills questionSolvedToday.
                    questionSolvedToday = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (16.inv())
                }

                5 -> {
                    questions = nullableListOfQuestionAndAnswerAdapter.fromJson(reader)
                    local_mask = local_mask and (32.inv())
                }

                6 -> {
                    quizUID = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (64.inv())
                }

                7 -> {
                    sessionUID = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (128.inv())
                }

                8 -> {
                    language = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (256.inv())
                }

                9 -> {
                    liveLearnerCount = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (512.inv())
                }

                10 -> {
                    questionResuem = nullableIntAdapter.fromJson(reader)
                    local_mask = local_mask and (1024.inv())
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with bits 0 through 10 cleared, which means all eleven keys were present.
        // The plain constructor can then take every value as read.
        if (local_mask == -2048) {
            return PracticeSessionResponse(
                appreciationMessages,
                dailyStreakGoal,
                noOfQuestions,
                practiceType,
                questionSolvedToday,
                questions,
                quizUID,
                sessionUID,
                language,
                liveLearnerCount,
                questionResuem
            )
        } else {
            // Example: a response that lacks only question_resume leaves bit 10 set, giving mask
            // -1024. This branch then runs, and the constructor applies that parameter's default.
            var local_constructorRef = this@PracticeSessionResponseJsonAdapter.constructorRef
            if (local_constructorRef == null) {
                // The eleven property types are followed by the Int mask and the marker type,
                // which together identify the synthetic default-argument constructor. This list
                // must track the class's constructor signature.
                local_constructorRef =
                        PracticeSessionResponse::class.java.getDeclaredConstructor(PracticeSessionResponse.AppreciationMessages::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, List::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@PracticeSessionResponseJsonAdapter.constructorRef = it }
            }
            // The mask goes in the slot after the properties, and null fills the marker slot.
            return local_constructorRef.newInstance(
                    appreciationMessages, dailyStreakGoal,
                    noOfQuestions,
                    practiceType,
                    questionSolvedToday,
                    questions,
                    quizUID,
                    sessionUID,
                    language,
                    liveLearnerCount,
                    questionResuem,
                    local_mask,
                    null
            )
        }
    }

    /**
     * Refuses to write a null value; callers that need a JSON null go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PracticeSessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options. A null property goes to its nullable
        // adapter, and whether the pair then appears depends on the writer's serializeNulls
        // setting.
        writer.name("appreciation_messages")
        nullableAppreciationMessagesAdapter.toJson(writer, value_.appreciationMessages)
        writer.name("daily_streak_goal")
        nullableIntAdapter.toJson(writer, value_.dailyStreakGoal)
        writer.name("no_of_questions")
        nullableIntAdapter.toJson(writer, value_.noOfQuestions)
        writer.name("practice_type")
        nullableStringAdapter.toJson(writer, value_.practiceType)
        writer.name("today_practice_count")
        nullableIntAdapter.toJson(writer, value_.questionSolvedToday)
        writer.name("questions")
        nullableListOfQuestionAndAnswerAdapter.toJson(writer, value_.questions)
        writer.name("quiz_uid")
        nullableStringAdapter.toJson(writer, value_.quizUid)
        writer.name("session_uid")
        nullableStringAdapter.toJson(writer, value_.sessionUID)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("live_learner_count")
        nullableIntAdapter.toJson(writer, value_.liveLearnerCount)
        writer.name("question_resume")
        nullableIntAdapter.toJson(writer, value_.questionResumeRank)
        writer.endObject()
    }
}
