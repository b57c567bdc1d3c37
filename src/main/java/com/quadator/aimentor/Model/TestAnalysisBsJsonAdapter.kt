/*
 * Converts between JSON objects and TestAnalysisBs for Moshi, mapping snake_case keys such as
 * session_id onto the class's properties. fromJson collects each value into a local and tracks in
 * a bit mask which of the first four keys appeared. It then calls either the primary constructor
 * or a reflected constructor that fills the missing ones with defaults. toJson writes the six keys
 * in a fixed order through the same delegate adapters, and the reflected constructor is cached
 * across calls.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to resolve the delegate adapters once per adapter object.
 */
class TestAnalysisBsJsonAdapter(moshi: Moshi) : JsonAdapter<TestAnalysisBs>() {
  /**
   * The position in this list is the index selectName returns, and it must match the when branches
   * in fromJson: 0 is data and 5 is limit_exceeded_cta_details.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "session_id", "plan_type",
      "quota_type", "quota_details", "limit_exceeded_cta_details")

  /**
   * One nullable String adapter is shared by data and session_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "data")

  /**
   * The boxed Int type lets a JSON null read as null; this adapter is shared by plan_type and
   * quota_type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "planType")

  private val nullableQuotaDetailsAdapter: JsonAdapter<QuotaDetails?> =
      moshi.adapter(QuotaDetails::class.java, emptySet(), "quotaDetails")

  private val nullableListOfLimitExceededCtaDetailsAdapter:
      JsonAdapter<List<LimitExceededCtaDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LimitExceededCtaDetails::class.java), emptySet(), "limitExceededCtaDetails")

  /**
   * Holds the reflected defaults constructor after its first lookup; volatile so other threads see
   * it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TestAnalysisBs>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TestAnalysisBs").append(')') }

  override fun fromJson(reader: JsonReader): TestAnalysisBs {
    var data: String? = null
    var sessionId: String? = null
    var planType: Int? = null
    var quotaType: Int? = null
    var quotaDetails: QuotaDetails? = null
    var limitExceededCtaDetails: List<LimitExceededCtaDetails>? = null
    // All bits start set, and each of the first four keys clears its own bit when read, so a bit
    // still set means that parameter was missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null overrides any default, and a
          // repeated key overwrites the earlier value.
          data = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          planType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          quotaType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // quota_details and the CTA list clear no bit, so they never affect which constructor is
        // chosen; when absent they stay null.
        4 -> quotaDetails = nullableQuotaDetailsAdapter.fromJson(reader)
        5 -> limitExceededCtaDetails = nullableListOfLimitExceededCtaDetailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // This is true only when data, session_id, plan_type and quota_type all appeared, clearing
    // bits 0 to 3. For example, JSON lacking plan_type leaves mask0 at 0xfffffff4, so the
    // reflected path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return TestAnalysisBs(data, sessionId, planType, quotaType, quotaDetails,
          limitExceededCtaDetails)
    }

    // Some defaulted fields were absent: use the synthetic defaults constructor.
    val localConstructor: Constructor<TestAnalysisBs> = this.constructorRef
        ?: TestAnalysisBs::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        QuotaDetails::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with their declared defaults, and
    // the final null fills the marker parameter.
    return localConstructor.newInstance(data, sessionId, planType, quotaType, quotaDetails,
        limitExceededCtaDetails, mask0, null)
  }

  /**
   * Every key is written each time, and null values are emitted or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TestAnalysisBs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value.data)

    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)

    writer.name("plan_type")
    nullableIntAdapter.toJson(writer, value.planType)

    writer.name("quota_type")
    nullableIntAdapter.toJson(writer, value.quotaType)

    writer.name("quota_details")
    nullableQuotaDetailsAdapter.toJson(writer, value.quotaDetails)

    writer.name("limit_exceeded_cta_details")
    nullableListOfLimitExceededCtaDetailsAdapter.toJson(writer, value.limitExceededCtaDetails)

    writer.endObject()
  }
}
