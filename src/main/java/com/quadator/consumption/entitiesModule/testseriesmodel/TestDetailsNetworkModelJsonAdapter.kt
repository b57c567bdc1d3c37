/*
 * Converts between JSON objects and TestDetailsNetworkModel with Moshi's streaming reader and
 * writer. A fixed table of 48 JSON names drives decoding, and each matched value is parsed by a
 * delegate adapter that Moshi resolves once at construction; fields of the same type share one
 * delegate. Five trailing fields record their presence in a bit mask. If all five were seen, the
 * constructor is called directly; otherwise a defaults-aware constructor is looked up by
 * reflection once, cached and used, so the omitted ones get their Kotlin defaults. Encoding writes
 * all 48 names in table order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the delegates held in the fields below;
 * fromJson and toJson then use those fields alone.
 */
class TestDetailsNetworkModelJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<TestDetailsNetworkModel>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches 0 to
     * 47 in fromJson depend on it. Inserting, removing or reordering a name shifts every later
     * branch, and fromJson must be changed to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "author", "available_language", "collection", "created_at", "cut_off_duration",
            "duration", "educators", "goal_name", "goal_uid", "id", "instructions",
            "is_active", "is_allowed_for_lite", "is_negative_marking", "is_timed",
            "is_whitelisted", "min_rank_api_delay", "num_questions", "permalink",
            "quiz_secondary_type", "quiz_type", "relative_link", "slug", "start_time",
            "state", "syllabus", "title", "total_score", "uid", "quiz_over_in",
            "programme_subtype", "user_count", "is_live", "allowed",
            "is_enrolled", "bookmarked", "latest_session", "previous_sessions",
            "time_remaining", "user_active_session", "allow_answer_upload",
            "is_offline", "offline_quiz_details", "is_sellable", "show_solutions",
            "show_analysis", "is_new_offline_analysis_applicable", "sections"
        )

    /**
     * The third argument only labels the property in Moshi's diagnostics; JSON keys are matched
     * through options, not through this label.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(
        Author::class.java, emptySet(), "author"
    )

    /**
     * Types.newParameterizedType builds List<AvailableLanguage>, so each array element is decoded
     * as AvailableLanguage rather than as a generic map.
     */
    private val nullableListOfAvailableLanguageAdapter: JsonAdapter<List<AvailableLanguage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, AvailableLanguage::class.java
            ), emptySet(), "available_language"
        )

    private val nullableCollectionAdapter: JsonAdapter<Collection?> = moshi.adapter(
        Collection::class.java, emptySet(), "collection"
    )

    /**
     * This one String? delegate serves every string field (created_at, cut_off_duration,
     * goal_name, title and the rest), even though it is requested under the created_at label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "created_at"
    )

    /**
     * javaObjectType requests the boxed Integer type, whose Moshi adapter accepts a JSON null and
     * returns null, as the Int? fields need; the one delegate serves every Int? field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "duration"
    )

    private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Author::class.java
        ), emptySet(), "educators"
    )

    /**
     * The boxed Boolean lookup gives a null-accepting delegate shared by all the Boolean? fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "is_active"
    )

    private val nullableListOfSyllabusAdapter: JsonAdapter<List<Syllabus>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Syllabus::class.java
        ), emptySet(), "syllabus"
    )

    private val nullableLatestSessionAdapter: JsonAdapter<LatestSession?> = moshi.adapter(
        LatestSession::class.java, emptySet(), "latest_session"
    )

    private val nullableListOfPreviousSessionAdapter: JsonAdapter<List<PreviousSession>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreviousSession::class.java
            ), emptySet(), "previous_sessions"
        )

    private val nullableOfflineQuizDetailsAdapter: JsonAdapter<OfflineQuizDetails?> =
        moshi.adapter(
            OfflineQuizDetails::class.java, emptySet(), "offlineQuizDetails"
        )

    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, Section::class.java
        ), emptySet(), "sections"
    )

    @Volatile
    private var constructorRef: Constructor<TestDetailsNetworkModel>? = null

    /**
     * Capacity 45 is the exact length of the fixed text: 21 characters for the prefix, 23 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TestDetailsNetworkModel").append(')')
    }

    /**
     * Reads one JSON object into locals, one per constructor parameter. All locals start as null,
     * so an absent key yields null unless its parameter is one of the five tracked in mask0.
     * beginObject fails if the next token is not an object, and a delegate's failure on a mistyped
     * value propagates to the caller.
     */
    override fun fromJson(reader: JsonReader): TestDetailsNetworkModel {
        var author: Author? = null
        var availableLanguage: List<AvailableLanguage>? = null
        var collection: Collection? = null
        var createdAt: String? = null
        var cutOffDuration: String? = null
        var duration: Int? = null
        var educators: List<Author>? = null
        var goalName: String? = null
        var goalUid: String? = null
        var id: Int? = null
        var instructions: String? = null
        var isActive: Boolean? = null
        var isAllowedForLite: Boolean? = null
        var isNegativeMarking: Boolean? = null
        var isTimed: Boolean? = null
        var isWhitelisted: Boolean? = null
        var minRankApiDelay: Int? = null
        var numQuestions: Int? = null
        var permalink: String? = null
        var quizSecondaryType: Int? = null
        var quizType: Int? = null
        var relativeLink: String? = null
        var slug: String? = null
        var startTime: String? = null
        var state: Int? = null
        var syllabus: List<Syllabus>? = null
        var title: String? = null
        var totalScore: Int? = null
        var uid: String? = null
        var quizOverIn: Int? = null
        var programmeSubtype: Int? = null
        var userCount: Int? = null
        var isLive: Boolean? = null
        var allowed: Boolean? = null
        var isEnrolled: Boolean? = null
        var bookmarked: Boolean? = null
        var latestSession: LatestSession? = null
        var previousSessions: List<PreviousSession>? = null
        var timeRemaining: Int? = null
        var userActiveSession: String? = null
        var allowAnswerUpload: Boolean? = null
        var isOffline: Boolean? = null
        var offlineQuizDetails: OfflineQuizDetails? = null
        var isSellable: Boolean? = null
        var showSolutions: Boolean? = null
        var showAnalysis: Boolean? = null
        var isNewOfflineAnalysisApplicable: Boolean? = null
        var sections: List<Section>? = null
        // Defaults mask for constructor parameters 32 to 47: bit n stands for parameter 32 + n,
        // and a set bit tells the synthetic constructor to use that parameter's default. It starts
        // at -1, with every bit set, and each tracked key clears its own bit when it is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, and clearing a
            // bit that is already clear changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }

                1 -> {
                    availableLanguage = nullableListOfAvailableLanguageAdapter.fromJson(reader)
                }

                2 -> {
                    collection = nullableCollectionAdapter.fromJson(reader)
                }

                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    cutOffDuration = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    educators = nullableListOfAuthorAdapter.fromJson(reader)
                }

                7 -> {
                    goalName = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    goalUid = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                10 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                }

                12 -> {
                    isAllowedForLite = nullableBooleanAdapter.fromJson(reader)
                }

                13 -> {
                    isNegativeMarking = nullableBooleanAdapter.fromJson(reader)
                }

                14 -> {
                    isTimed = nullableBooleanAdapter.fromJson(reader)
                }

                15 -> {
                    isWhitelisted = nullableBooleanAdapter.fromJson(reader)
                }

                16 -> {
                    minRankApiDelay = nullableIntAdapter.fromJson(reader)
                }

                17 -> {
                    numQuestions = nullableIntAdapter.fromJson(reader)
                }

                18 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    quizSecondaryType = nullableIntAdapter.fromJson(reader)
                }

                20 -> {
                    quizType = nullableIntAdapter.fromJson(reader)
                }

                21 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }

                23 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }

                24 -> {
                    state = nullableIntAdapter.fromJson(reader)
                }

                25 -> {
                    syllabus = nullableListOfSyllabusAdapter.fromJson(reader)
                }

                26 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                27 -> {
                    totalScore = nullableIntAdapter.fromJson(reader)
                }

                28 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }

                29 -> {
                    quizOverIn = nullableIntAdapter.fromJson(reader)
                }

                30 -> {
                    programmeSubtype = nullableIntAdapter.fromJson(reader)
                }

                31 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                }

                32 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                }

                33 -> {
                    allowed = nullableBooleanAdapter.fromJson(reader)
                }

                34 -> {
                    isEnrolled = nullableBooleanAdapter.fromJson(reader)
                }

                35 -> {
                    bookmarked = nullableBooleanAdapter.fromJson(reader)
                }

                36 -> {
                    latestSession = nullableLatestSessionAdapter.fromJson(reader)
                }

                37 -> {
                    previousSessions = nullableListOfPreviousSessionAdapter.fromJson(reader)
                }

                38 -> {
                    timeRemaining = nullableIntAdapter.fromJson(reader)
                }

                39 -> {
                    userActiveSession = nullableStringAdapter.fromJson(reader)
                }

                40 -> {
                    allowAnswerUpload = nullableBooleanAdapter.fromJson(reader)
                }

                // is_offline is parameter 41, so its bit is 41 - 32 = 9, which is 0x200. An
                // explicit JSON null still clears the bit, so the model gets null instead of the
                // default.
                41 -> {
                    isOffline = nullableBooleanAdapter.fromJson(reader)
                    // Mark `isOffline` as present so its default value is not applied.
                    mask0 = mask0 and 0x200.inv()
                }

                42 -> {
                    offlineQuizDetails = nullableOfflineQuizDetailsAdapter.fromJson(reader)
                }

                43 -> {
                    isSellable = nullableBooleanAdapter.fromJson(reader)
                }

                // show_solutions is parameter 44, so it uses bit 12 (0x1000).
                44 -> {
                    showSolutions = nullableBooleanAdapter.fromJson(reader)
                    // Mark `showSolutions` as present so its default value is not applied.
                    mask0 = mask0 and 0x1000.inv()
                }

                // show_analysis is parameter 45, so it uses bit 13 (0x2000).
                45 -> {
                    showAnalysis = nullableBooleanAdapter.fromJson(reader)
                    // Mark `showAnalysis` as present so its default value is not applied.
                    mask0 = mask0 and 0x2000.inv()
                }

                // is_new_offline_analysis_applicable is parameter 46, so it uses bit 14 (0x4000).
                46 -> {
                    isNewOfflineAnalysisApplicable = nullableBooleanAdapter.fromJson(reader)
                    // Mark `isNewOfflineAnalysisApplicable` as present so its default value
                    // is not applied.
                    mask0 = mask0 and 0x4000.inv()
                }

                // sections is parameter 47, the last one, so it uses bit 15 (0x8000), the highest
                // bit this mask uses.
                47 -> {
                    sections = nullableListOfSectionAdapter.fromJson(reader)
                    // Mark `sections` as present so its default value is not applied.
                    mask0 = mask0 and 0x8000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    // Unknown keys are therefore ignored, unless the reader is set to fail on
                    // unknown names.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace of this object only; any later tokens in the stream
        // are left for the caller.
        reader.endObject()
        // 0xFFFF0DFF is -1 with bits 9, 12, 13, 14 and 15 cleared, so the direct call runs only
        // when all five tracked keys appeared. For example, JSON with is_offline but none of the
        // other four leaves mask0 at 0xFFFFFDFF, which does not match, so the reflective path runs
        // and those four take their defaults. The direct call maps allow_answer_upload to expired,
        // show_solutions to showSolution and is_new_offline_analysis_applicable to
        // newAnalysisScreen.
        return if (mask0 == 0xFFFF0DFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TestDetailsNetworkModel(
                author = author,
                available_language = availableLanguage,
                collection = collection,
                created_at = createdAt,
                cut_off_duration = cutOffDuration,
                duration = duration,
                educators = educators,
                goal_name = goalName,
                goal_uid = goalUid,
                id = id,
                instructions = instructions,
                is_active = isActive,
                is_allowed_for_lite = isAllowedForLite,
                is_negative_marking = isNegativeMarking,
                is_timed = isTimed,
                is_whitelisted = isWhitelisted,
                min_rank_api_delay = minRankApiDelay,
                num_questions = numQuestions,
                permalink = permalink,
                quiz_secondary_type = quizSecondaryType,
                quiz_type = quizType,
                relative_link = relativeLink,
                slug = slug,
                start_time = startTime,
                state = state,
                syllabus = syllabus,
                title = title,
                total_score = totalScore,
                uid = uid,
                quiz_over_in = quizOverIn,
                programme_subtype = programmeSubtype,
                user_count = userCount,
                is_live = isLive,
                allowed = allowed,
                is_enrolled = isEnrolled,
                bookmarked = bookmarked,
                latest_session = latestSession,
                previous_sessions = previousSessions,
                time_remaining = timeRemaining,
                user_active_session = userActiveSession,
                expired = allowAnswerUpload,
                isOffline = isOffline,
                offlineQuizDetails = offlineQuizDetails,
                isSellable = isSellable,
                showSolution = showSolutions,
                showAnalysis = showAnalysis,
                newAnalysisScreen = isNewOfflineAnalysisApplicable,
                sections = sections
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            var localConstructor = constructorRef
            // The field is read once into a local so that the null check and the later use see the
            // same reference. The lookup repeats only until constructorRef is set.
            if (localConstructor == null) {
                // The parameter types must match the synthetic constructor exactly: the 48
                // property types in declaration order, with boxed Integer and Boolean for the
                // nullable Int and Boolean properties and erased List for every list, then two
                // primitive int masks (one per 32 parameters), then the marker class. Any mismatch
                // makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = TestDetailsNetworkModel::class.java.getDeclaredConstructor(
                    Author::class.java,
                    List::class.java,
                    Collection::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    LatestSession::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    OfflineQuizDetails::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The field is assigned only after the lookup has finished, so other threads see
                // either null or a complete constructor reference.
                this.constructorRef = localConstructor
            }
            // The arguments follow the same 48-parameter order as the lookup. Next come -1, the
            // mask for parameters 0 to 31 with every bit set, then mask0 for parameters 32 to 47,
            // and null for the marker slot. For a parameter that declares a default and whose bit
            // is set, the passed null is ignored. An exception thrown inside the constructor
            // arrives wrapped in InvocationTargetException.
            localConstructor.newInstance(
                author, availableLanguage, collection, createdAt, cutOffDuration, duration,
                educators, goalName, goalUid, id, instructions, isActive, isAllowedForLite,
                isNegativeMarking, isTimed, isWhitelisted, minRankApiDelay, numQuestions,
                permalink, quizSecondaryType, quizType, relativeLink, slug, startTime, state,
                syllabus, title, totalScore, uid, quizOverIn, programmeSubtype, userCount,
                isLive, allowed, isEnrolled, bookmarked, latestSession, previousSessions,
                timeRemaining, userActiveSession, allowAnswerUpload, isOffline, offlineQuizDetails,
                isSellable, showSolutions, showAnalysis, isNewOfflineAnalysisApplicable, sections,
                -1, mask0, null
            )
        }
    }

    /**
     * Writes all 48 keys in the same order as options, each through the delegate used for reading
     * it. A null model throws NullPointerException, so a caller that must write null wraps this
     * adapter with nullSafe(). Whether the key of a null property is emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TestDetailsNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name call must fall between this beginObject and the endObject at the end; the
        // writer rejects a name written outside an open object.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)

        writer.name("available_language")
        nullableListOfAvailableLanguageAdapter.toJson(writer, value.available_language)

        writer.name("collection")
        nullableCollectionAdapter.toJson(writer, value.collection)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)

        writer.name("cut_off_duration")
        nullableStringAdapter.toJson(writer, value.cut_off_duration)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)

        writer.name("educators")
        nullableListOfAuthorAdapter.toJson(writer, value.educators)

        writer.name("goal_name")
        nullableStringAdapter.toJson(writer, value.goal_name)

        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goal_uid)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)

        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.is_active)

        writer.name("is_allowed_for_lite")
        nullableBooleanAdapter.toJson(writer, value.is_allowed_for_lite)

        writer.name("is_negative_marking")
        nullableBooleanAdapter.toJson(writer, value.is_negative_marking)

        writer.name("is_timed")
        nullableBooleanAdapter.toJson(writer, value.is_timed)

        writer.name("is_whitelisted")
        nullableBooleanAdapter.toJson(writer, value.is_whitelisted)

        writer.name("min_rank_api_delay")
        nullableIntAdapter.toJson(writer, value.min_rank_api_delay)

        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.num_questions)

        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)

        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value.quiz_secondary_type)

        writer.name("quiz_type")
        nullableIntAdapter.toJson(writer, value.quiz_type)

        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relative_link)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.start_time)

        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)

        writer.name("syllabus")
        nullableListOfSyllabusAdapter.toJson(writer, value.syllabus)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("total_score")
        nullableIntAdapter.toJson(writer, value.total_score)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("quiz_over_in")
        nullableIntAdapter.toJson(writer, value.quiz_over_in)

        writer.name("programme_subtype")
        nullableIntAdapter.toJson(writer, value.programme_subtype)

        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value.user_count)

        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.is_live)

        writer.name("allowed")
        nullableBooleanAdapter.toJson(writer, value.allowed)

        writer.name("is_enrolled")
        nullableBooleanAdapter.toJson(writer, value.is_enrolled)

        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value.bookmarked)

        writer.name("latest_session")
        nullableLatestSessionAdapter.toJson(writer, value.latest_session)

        writer.name("previous_sessions")
        nullableListOfPreviousSessionAdapter.toJson(writer, value.previous_sessions)

        writer.name("time_remaining")
        nullableIntAdapter.toJson(writer, value.time_remaining)

        writer.name("user_active_session")
        nullableStringAdapter.toJson(writer, value.user_active_session)

        // The expired property is written under allow_answer_upload, the same key that fromJson
        // reads into it, so the value survives a round trip.
        writer.name("allow_answer_upload")
        nullableBooleanAdapter.toJson(writer, value.expired)

        writer.name("is_offline")
        nullableBooleanAdapter.toJson(writer, value.isOffline)

        writer.name("offline_quiz_details")
        nullableOfflineQuizDetailsAdapter.toJson(writer, value.offlineQuizDetails)

        writer.name("is_sellable")
        nullableBooleanAdapter.toJson(writer, value.isSellable)

        // showSolution, and newAnalysisScreen further down, are likewise written under the keys
        // fromJson reads them from, show_solutions and is_new_offline_analysis_applicable.
        writer.name("show_solutions")
        nullableBooleanAdapter.toJson(writer, value.showSolution)

        writer.name("show_analysis")
        nullableBooleanAdapter.toJson(writer, value.showAnalysis)

        writer.name("is_new_offline_analysis_applicable")
        nullableBooleanAdapter.toJson(writer, value.newAnalysisScreen)

        writer.name("sections")
        nullableListOfSectionAdapter.toJson(writer, value.sections)

        writer.endObject()
    }
}
