/*
 * Converts Datum to and from a JSON object through Moshi, one property per key. fromJson reads
 * each name in the object, matches it against the options table by position and decodes its value
 * with the shared adapter for that property's type, then builds Datum once the object is closed.
 * toJson writes all eighteen keys back in the same fixed order. The names in options, the indices
 * in fromJson's when and the names written by toJson have to be kept in step, since only their
 * order links them.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A [com.squareup.moshi.JsonAdapter] for [Datum].
 */
class DatumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Datum>() {
  /**
   * The position of each name is the index selectName returns, so 15 means "notes" and 16 means
   * "reasons"; inserting a name here shifts every later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_referral_required", "referral_count",
      "label", "rewards", "referrals", "type", "icon", "sub_label", "extended_label", "extended_sub_label",
      "sub_header", "header", "heading", "sub_heading", "referral_code", "notes", "reasons", "cta_details")

  /**
   * Shared by both Int? properties, minReferralRequired and referralCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minReferralRequired")

  /**
   * Shared by all eleven String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableListOfRewardAdapter: JsonAdapter<List<Reward>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(),
      "rewards")

  private val nullableListOfUserReferralDataAdapter: JsonAdapter<List<UserReferralData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserReferralData::class.java),
      emptySet(), "referrals")

  /**
   * Reads and writes both string lists, under the "notes" and "reasons" keys.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "importantPoints")

  private val nullableCtaDetailAdapter: JsonAdapter<CtaDetail?> = moshi.adapter(CtaDetail::class.java,
      emptySet(), "ctaDetails")

  /**
   * The capacity of 27 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 5 for "Datum" and 1 for ")".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Datum").append(')')
  }

  /**
   * Each local starts null and is set only when its key appears, so an absent key and an explicit
   * JSON null both leave the property null; if a key repeats, each occurrence is decoded and the
   * last one wins.
   */
  override fun fromJson(reader: JsonReader): Datum {
    var minReferralRequired: Int? = null
    var referralCount: Int? = null
    var label: String? = null
    var rewards: List<Reward>? = null
    var referrals: List<UserReferralData>? = null
    var type: String? = null
    var icon: String? = null
    var subLabel: String? = null
    var extendedLabel: String? = null
    var extendedSubLabel: String? = null
    var subHeader: String? = null
    var header: String? = null
    var heading: String? = null
    var subHeading: String? = null
    var referralCode: String? = null
    var importantPoints: List<String>? = null
    var noRewardReason: List<String>? = null
    var ctaDetails: CtaDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match selectName consumes the name; on a miss it returns -1 and leaves the name in
      // place, which is why that branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> minReferralRequired = nullableIntAdapter.fromJson(reader)
        1 -> referralCount = nullableIntAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> rewards = nullableListOfRewardAdapter.fromJson(reader)
        4 -> referrals = nullableListOfUserReferralDataAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> icon = nullableStringAdapter.fromJson(reader)
        7 -> subLabel = nullableStringAdapter.fromJson(reader)
        8 -> extendedLabel = nullableStringAdapter.fromJson(reader)
        9 -> extendedSubLabel = nullableStringAdapter.fromJson(reader)
        10 -> subHeader = nullableStringAdapter.fromJson(reader)
        11 -> header = nullableStringAdapter.fromJson(reader)
        12 -> heading = nullableStringAdapter.fromJson(reader)
        13 -> subHeading = nullableStringAdapter.fromJson(reader)
        14 -> referralCode = nullableStringAdapter.fromJson(reader)
        // JSON "notes" fills importantPoints and "reasons" below fills noRewardReason, so key
        // names and property names differ here.
        15 -> importantPoints = nullableListOfStringAdapter.fromJson(reader)
        16 -> noRewardReason = nullableListOfStringAdapter.fromJson(reader)
        17 -> ctaDetails = nullableCtaDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits just after this object when the caller
    // resumes.
    reader.endObject()
    return Datum(
        minReferralRequired = minReferralRequired,
        referralCount = referralCount,
        label = label,
        rewards = rewards,
        referrals = referrals,
        type = type,
        icon = icon,
        subLabel = subLabel,
        extendedLabel = extendedLabel,
        extendedSubLabel = extendedSubLabel,
        subHeader = subHeader,
        header = header,
        heading = heading,
        subHeading = subHeading,
        referralCode = referralCode,
        importantPoints = importantPoints,
        noRewardReason = noRewardReason,
        ctaDetails = ctaDetails
    )
  }

  /**
   * Writes every key in the options order, including those whose value is null; whether a null
   * pair shows up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Datum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_referral_required")
    nullableIntAdapter.toJson(writer, value_.minReferralRequired)
    writer.name("referral_count")
    nullableIntAdapter.toJson(writer, value_.referralCount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("rewards")
    nullableListOfRewardAdapter.toJson(writer, value_.rewards)
    writer.name("referrals")
    nullableListOfUserReferralDataAdapter.toJson(writer, value_.referrals)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("sub_label")
    nullableStringAdapter.toJson(writer, value_.subLabel)
    writer.name("extended_label")
    nullableStringAdapter.toJson(writer, value_.extendedLabel)
    writer.name("extended_sub_label")
    nullableStringAdapter.toJson(writer, value_.extendedSubLabel)
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value_.subHeader)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("sub_heading")
    nullableStringAdapter.toJson(writer, value_.subHeading)
    writer.name("referral_code")
    nullableStringAdapter.toJson(writer, value_.referralCode)
    // Written under the same renamed keys that fromJson reads, so a round trip keeps
    // importantPoints and noRewardReason apart.
    writer.name("notes")
    nullableListOfStringAdapter.toJson(writer, value_.importantPoints)
    writer.name("reasons")
    nullableListOfStringAdapter.toJson(writer, value_.noRewardReason)
    writer.name("cta_details")
    nullableCtaDetailAdapter.toJson(writer, value_.ctaDetails)
    writer.endObject()
  }
}
