/*
 * Converts SectionWiseInfo to and from a JSON object with Moshi. fromJson walks the object's names
 * and matches each one against options by index. It reads the value with one of four shared value
 * adapters and clears that name's bit in a mask. After the loop, the mask picks either the plain
 * constructor or a reflected defaults constructor. toJson writes the eleven names in a fixed order
 * through the same adapters. The only state kept between calls is the cached constructor.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionWiseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionWiseInfo>() {
  /**
   * The order here fixes the index that selectName returns, so the when branches 0 to 10 in
   * fromJson must follow it name for name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "doc_count",
      "section_title", "actual_positive_score_sum", "positive_score_sum", "negative_score_sum",
      "time_taken", "total_questions_count", "attempted_questions_count", "correct_questions_count",
      "unanswered_score_sum")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "key")

  /**
   * This one adapter reads and writes every Int property: docCount, timeTaken and all three
   * question counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "docCount")

  private val nullableListOfKeyDocCountAdapter: JsonAdapter<List<KeyDocCount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyDocCount::class.java),
      emptySet(), "sectionTitle")

  /**
   * Shared by all four Double score sums, in both directions.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "actualPositiveScoreSum")

  @Volatile
  private var constructorRef: Constructor<SectionWiseInfo>? = null

  /**
   * The capacity of 37 is the exact length of the result, GeneratedJsonAdapter(SectionWiseInfo).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionWiseInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SectionWiseInfo {
    var key: Long? = null
    var docCount: Int? = null
    var sectionTitle: List<KeyDocCount>? = null
    var actualPositiveScoreSum: Double? = null
    var positiveScoreSum: Double? = null
    var negativeScoreSum: Double? = null
    var timeTaken: Int? = null
    var totalQuestionsCount: Int? = null
    var attemptedQuestionsCount: Int? = null
    var correctQuestionsCount: Int? = null
    var unansweredScoreSum: Double? = null
    // Starts with every bit set. Bit n is cleared when the name at options index n is read, even
    // if its value is null, so a name given as null and a name left out stay distinct.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          docCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          sectionTitle = nullableListOfKeyDocCountAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          actualPositiveScoreSum = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          positiveScoreSum = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          negativeScoreSum = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          timeTaken = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          totalQuestionsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          attemptedQuestionsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          correctQuestionsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          unansweredScoreSum = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all eleven names were seen, the low eleven bits are clear and mask0 equals the inverse
    // of 0x7FF, so the primary constructor gets every value as read.
    return if (mask0 == 0x000007FF.inv()) {
      SectionWiseInfo(
        key = key,
        docCount = docCount,
        sectionTitle = sectionTitle,
        actualPositiveScoreSum = actualPositiveScoreSum,
        positiveScoreSum = positiveScoreSum,
        negativeScoreSum = negativeScoreSum,
        timeTaken = timeTaken,
        totalQuestionsCount = totalQuestionsCount,
        attemptedQuestionsCount = attemptedQuestionsCount,
        correctQuestionsCount = correctQuestionsCount,
        unansweredScoreSum = unansweredScoreSum
      )
    } else {
      // Otherwise Kotlin's defaults constructor takes the eleven values, the mask and a marker,
      // and each set bit makes that parameter use its declared default. For example, JSON with
      // only key and doc_count leaves the low bits at 0x7FC, so parameters 2 to 10 take their
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          SectionWiseInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructor.newInstance(
        key,
        docCount,
        sectionTitle,
        actualPositiveScoreSum,
        positiveScoreSum,
        negativeScoreSum,
        timeTaken,
        totalQuestionsCount,
        attemptedQuestionsCount,
        correctQuestionsCount,
        unansweredScoreSum,
        mask0,
        null
      )
    }
  }

  /**
   * Writes the eleven names in options order, null values included, passing each value to the same
   * adapter that fromJson uses for it.
   */
  override fun toJson(writer: JsonWriter, value: SectionWiseInfo?): Unit = writer.run {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("key")
    nullableLongAdapter.toJson(this, value.key)
    name("doc_count")
    nullableIntAdapter.toJson(this, value.docCount)
    name("section_title")
    nullableListOfKeyDocCountAdapter.toJson(this, value.sectionTitle)
    name("actual_positive_score_sum")
    nullableDoubleAdapter.toJson(this, value.actualPositiveScoreSum)
    name("positive_score_sum")
    nullableDoubleAdapter.toJson(this, value.positiveScoreSum)
    name("negative_score_sum")
    nullableDoubleAdapter.toJson(this, value.negativeScoreSum)
    name("time_taken")
    nullableIntAdapter.toJson(this, value.timeTaken)
    name("total_questions_count")
    nullableIntAdapter.toJson(this, value.totalQuestionsCount)
    name("attempted_questions_count")
    nullableIntAdapter.toJson(this, value.attemptedQuestionsCount)
    name("correct_questions_count")
    nullableIntAdapter.toJson(this, value.correctQuestionsCount)
    name("unanswered_score_sum")
    nullableDoubleAdapter.toJson(this, value.unansweredScoreSum)
    endObject()
  }
}
