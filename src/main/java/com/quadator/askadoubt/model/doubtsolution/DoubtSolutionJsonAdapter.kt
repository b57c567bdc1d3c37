/*
 * Reads and writes DoubtSolution objects as JSON through Moshi, one JSON key per constructor
 * parameter. fromJson walks the object once. It routes each known key, by its index in options, to
 * a nested adapter and records in a bitmask which keys were seen. At the end it calls the plain
 * constructor when all sixteen keys appeared; otherwise it calls a default-argument constructor,
 * found by reflection, so that missing keys take their declared defaults. toJson writes all
 * sixteen keys in a fixed order, and the nested adapters and cached constructor are built once per
 * adapter and shared by every call.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.mydoubts.Attachment
import com.quadator.askadoubt.model.mydoubts.Subject
import java.lang.reflect.Constructor

class DoubtSolutionJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtSolution>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson and the bit given to each key; inserting a name in the middle
     * shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attachments",
            "solutions",
            "state",
            "subject",
            "tag",
            "timestamp",
            "uid",
            "ask_to_educator",
            "eta",
            "daily_remaining_doubts_count",
            "daily_total_doubts_count",
            "daily_remaining_open_doubts_count",
            "daily_total_open_doubts_count",
            "subscription",
            "asd_state",
            "allow_subject_update")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
            moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java,
            Attachment::class.java), emptySet(), "attachments")

    private val nullableListOfSolutionAdapter: JsonAdapter<List<Solution>?> =
            moshi.adapter<List<Solution>?>(Types.newParameterizedType(List::class.java,
            Solution::class.java), emptySet(), "solutions")

    /**
     * Named after state but also used for tag, uid and asd_state, since all four are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "state")

    private val nullableSubjectAdapter: JsonAdapter<Subject?> =
            moshi.adapter<Subject?>(Subject::class.java, emptySet(), "subject")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Shared by ask_to_educator and allow_subject_update.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "askToEducator")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
            moshi.adapter<Duration?>(Duration::class.java, emptySet(), "eta")

    /**
     * Shared by all four daily count keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "dailyRemainingDoubtsCount")

    private val nullableSubscriptionAdapter: JsonAdapter<DoubtSolution.Subscription?> =
            moshi.adapter<DoubtSolution.Subscription?>(DoubtSolution.Subscription::class.java, emptySet(),
            "subscription")

    @Volatile
    private var constructorRef: Constructor<DoubtSolution>? = null

    /**
     * Expects the reader at a JSON object, and beginObject throws otherwise, so reading a null
     * doubt solution needs this adapter wrapped with nullSafe.
     */
    override fun fromJson(reader: JsonReader): DoubtSolution {
        var attachments: List<Attachment>? = null
        var solutions: List<Solution>? = null
        var state: String? = null
        var subject: Subject? = null
        var tag: String? = null
        var timestamp: Long? = null
        var uid: String? = null
        var askToEducator: Boolean? = null
        var eta: Duration? = null
        var dailyRemainingDoubtsCount: Int? = null
        var dailyTotalDoubtsCount: Int? = null
        var dailyRemainingOpenDoubtsCount: Int? = null
        var dailyTotalOpenDoubtsCount: Int? = null
        var subscription: DoubtSolution.Subscription? = null
        var asdState: String? = null
        var allowSubjectUpdate: Boolean? = null
        // Starts with all 32 bits set, and each recognised key clears its own bit, so a cleared
        // bit means the key was present even when its value was JSON null. Bits 16 to 31 are never
        // touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that occurs twice is read twice: the later value replaces the earlier
                    // one, and the bit stays cleared.
                    attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    solutions = nullableListOfSolutionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    subject = nullableSubjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    askToEducator = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    eta = nullableDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    dailyRemainingDoubtsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    dailyTotalDoubtsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    dailyRemainingOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    dailyTotalOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    subscription = nullableSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    asdState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    allowSubjectUpdate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff0000 means the low sixteen bits are all cleared, so every key from attachments to
        // allow_subject_update appeared. Each value, null or not, is then passed straight to the
        // constructor, and an explicit null overrides any default.
        if (mask0 == 0xffff0000.toInt()) {
            // The JSON key allow_subject_update is read into allowSubjectUpdate and passed as the
            // allowUpdateSubject parameter; toJson maps it back the same way.
            return DoubtSolution(
                    attachments = attachments,
                    solutions = solutions,
                    state = state,
                    subject = subject,
                    tag = tag,
                    timestamp = timestamp,
                    uid = uid,
                    askToEducator = askToEducator,
                    eta = eta,
                    dailyRemainingDoubtsCount = dailyRemainingDoubtsCount,
                    dailyTotalDoubtsCount = dailyTotalDoubtsCount,
                    dailyRemainingOpenDoubtsCount = dailyRemainingOpenDoubtsCount,
                    dailyTotalOpenDoubtsCount = dailyTotalOpenDoubtsCount,
                    subscription = subscription,
                    asdState = asdState,
                    allowUpdateSubject = allowSubjectUpdate
            )
        } else {
            // Reaching here means at least one key was absent. Example: JSON with only state and
            // uid clears bits 0x4 and 0x40, so mask0 is -1 with just those two bits off, not
            // 0xffff0000.
            var localConstructorRef = constructorRef
            // Looks up Kotlin's default-argument constructor: the sixteen properties in
            // declaration order, then an int mask, then a DefaultConstructorMarker. These types
            // must match DoubtSolution's constructor exactly. Adding, removing or reordering a
            // property there means changing this list, the options, the when branches and the bits
            // together.
            val constructorRef: Constructor<DoubtSolution> =
                    (localConstructorRef ?: DoubtSolution::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            Subject::class.java,
                            String::class.java,
                            Long::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Duration::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            DoubtSolution.Subscription::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it })
            // For each parameter whose bit is still set in mask0, the constructor ignores the
            // passed null and uses the declared default, and the trailing null fills the marker
            // slot. In the state-and-uid example, only state and uid come from the JSON.
            return constructorRef.newInstance(attachments,
                    solutions,
                    state,
                    subject,
                    tag,
                    timestamp,
                    uid,
                    askToEducator,
                    eta,
                    dailyRemainingDoubtsCount,
                    dailyTotalDoubtsCount,
                    dailyRemainingOpenDoubtsCount,
                    dailyTotalOpenDoubtsCount,
                    subscription,
                    asdState,
                    allowSubjectUpdate,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null, so callers that need null support must
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DoubtSolution?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the fixed options order, whatever order they were read in. A null
        // property goes to its nullable adapter, so whether the key appears with null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.name("solutions")
        nullableListOfSolutionAdapter.toJson(writer, value.solutions)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("subject")
        nullableSubjectAdapter.toJson(writer, value.subject)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("ask_to_educator")
        nullableBooleanAdapter.toJson(writer, value.askToEducator)
        writer.name("eta")
        nullableDurationAdapter.toJson(writer, value.eta)
        writer.name("daily_remaining_doubts_count")
        nullableIntAdapter.toJson(writer, value.dailyRemainingDoubtsCount)
        writer.name("daily_total_doubts_count")
        nullableIntAdapter.toJson(writer, value.dailyTotalDoubtsCount)
        writer.name("daily_remaining_open_doubts_count")
        nullableIntAdapter.toJson(writer, value.dailyRemainingOpenDoubtsCount)
        writer.name("daily_total_open_doubts_count")
        nullableIntAdapter.toJson(writer, value.dailyTotalOpenDoubtsCount)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.name("asd_state")
        nullableStringAdapter.toJson(writer, value.asdState)
        writer.name("allow_subject_update")
        nullableBooleanAdapter.toJson(writer, value.allowUpdateSubject)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 characters for GeneratedJsonAdapter(, 13 for DoubtSolution and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DoubtSolution").append(')')
    }
}
