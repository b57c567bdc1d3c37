/*
 * Converts a DoubtSolution to and from a JSON object with fourteen keys, handing each value to the
 * Moshi adapter for its type. fromJson accepts keys in any order and records which ones appeared
 * in a bitmask. It then passes the values and the mask to DoubtSolution's default-argument
 * constructor, so absent keys get the class defaults while keys present with null get null. That
 * constructor is looked up by reflection once and cached in constructorRef. toJson emits the
 * fourteen names in a fixed order, whatever was originally read.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.aadmodel.mydoubts.Attachment
import com.quadator.consumption.entitiesModule.aadmodel.mydoubts.Subject
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DoubtSolutionJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtSolution>() {
  /**
   * The position of each key here is the index selectName returns, and both the when branches in
   * fromJson and the mask bit positions depend on it. Inserting a key shifts every later branch
   * and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachments",
      "solutions", "state", "subject", "tag", "timestamp", "uid", "ask_to_educator", "eta",
      "daily_remaining_doubts_count", "daily_total_doubts_count", "daily_remaining_open_doubts_count",
      "daily_total_open_doubts_count", "subscription")

  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java), emptySet(),
      "attachments")

  private val nullableListOfSolutionAdapter: JsonAdapter<List<Solution>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Solution::class.java), emptySet(),
      "solutions")

  /**
   * One adapter per value type is shared: this one serves state, tag and uid. The third argument
   * names a property for Moshi's error messages, so it shows only the first property that uses the
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "state")

  private val nullableSubjectAdapter: JsonAdapter<Subject?> = moshi.adapter(Subject::class.java,
      emptySet(), "subject")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "askToEducator")

  /**
   * eta is parsed by whatever adapter Moshi finds for Duration, which is DurationJsonAdapter
   * because Duration is annotated for a generated adapter.
   */
  private val nullableDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, emptySet(), "eta")

  /**
   * Serves all four daily count fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dailyRemainingDoubtsCount")

  private val nullableSubscriptionAdapter: JsonAdapter<DoubtSolution.Subscription?> =
      moshi.adapter(DoubtSolution.Subscription::class.java, emptySet(), "subscription")

  @Volatile
  private var constructorRef: Constructor<DoubtSolution>? = null

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(DoubtSolution)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DoubtSolution").append(')') }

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
    // A set bit means the matching parameter keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. On no match it returns -1
      // and leaves the name unread, which is why the -1 branch calls skipName.
      when (reader.selectName(options)) {
        // Each branch clears the bit at its key's index: index 0 clears bit 0 (0xfffffffe) and
        // index 13 clears bit 13 (0xffffdfff). If only tag and uid are present, the mask ends as
        // 0xffffffaf, so every other parameter takes its default. A repeated key overwrites the
        // earlier value, and its bit is already clear.
        0 -> {
          attachments = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          solutions = nullableListOfSolutionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null still clears the bit, so state becomes null rather than its
          // constructor default.
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subject = nullableSubjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          askToEducator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          eta = nullableDurationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          dailyRemainingDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          dailyTotalDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          dailyRemainingOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          dailyTotalOpenDoubtsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          subscription = nullableSubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, which keeps
          // the reader positioned at the next name. If the reader has failOnUnknown set, skipName
          // throws instead.
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader positioned after this object for any enclosing
    // adapter.
    reader.endObject()
    // These types must match DoubtSolution's synthetic default-argument constructor: the 14
    // properties in order as boxed JVM types, then an int mask and the DefaultConstructorMarker.
    // Any mismatch throws NoSuchMethodException on the first call.
    val localConstructor = constructorRef
        ?: DoubtSolution::class.java.getDeclaredConstructor(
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
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The trailing null fills the marker parameter, and any exception thrown by the constructor
    // reaches the caller wrapped by reflection.
    return localConstructor.newInstance(
        attachments,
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
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DoubtSolution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null name/value pair actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    // The names match the options list, so the written object reads back to equal values. However,
    // the difference between an absent key and a null is lost when nulls are dropped.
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
    writer.endObject()
  }
}
