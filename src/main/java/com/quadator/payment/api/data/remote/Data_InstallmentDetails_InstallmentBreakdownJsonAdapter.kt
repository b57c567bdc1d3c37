/*
 * Converts InstallmentBreakdown to and from a JSON object with "no_of_installment" and
 * "installment_details", where the second key holds a list of lists of
 * InstallmentBreakdownDetails. fromJson records in a bit mask whether the count key was seen. When
 * the key is present it uses the primary constructor; when it is absent it passes the mask to a
 * constructor found by reflection, so the class supplies its default.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class Data_InstallmentDetails_InstallmentBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data.InstallmentDetails.InstallmentBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "no_of_installment",
      "installment_details")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "noOfInstallment")

  private val nullableListOfListOfInstallmentBreakdownDetailsAdapter:
      JsonAdapter<List<List<Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails>>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java,
      Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails::class.java)),
      emptySet(), "installmentDetails")

  /**
   * Stays null until the first fromJson call that finds no "no_of_installment". It is volatile so
   * that a reference stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<Data.InstallmentDetails.InstallmentBreakdown>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"Data.InstallmentDetails.InstallmentBreakdown"})"

  override fun fromJson(reader: JsonReader): Data.InstallmentDetails.InstallmentBreakdown {
    var noOfInstallment: Int? = null
    var installmentDetails: List<List<Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails>>? =
        null
    // All bits start set. Bit 0 stands for noOfInstallment and is cleared once that key is read,
    // even if its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed
        0 -> {
          noOfInstallment = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // This branch leaves mask0 unchanged, so whether "installment_details" is present never
        // affects which constructor is chosen.
        1 -> {
          installmentDetails =
              nullableListOfListOfInstallmentBreakdownDetailsAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 of -1 gives -2, so this holds exactly when "no_of_installment" appeared. For
    // example, {"installment_details":[]} leaves mask0 at -1 and falls through to the reflective
    // path.
    if (mask0 == -2) {
      // Every parameter with a default value was present, so the primary constructor is enough.
      return Data.InstallmentDetails.InstallmentBreakdown(
          noOfInstallment = noOfInstallment,
          installmentDetails = installmentDetails)
    }
    // Set bits in mask0 make the synthetic constructor use the default values.
    var constructorRef:
        Constructor<Data.InstallmentDetails.InstallmentBreakdown>? =
        this@Data_InstallmentDetails_InstallmentBreakdownJsonAdapter.constructorRef
    if (constructorRef == null) {
      // The parameter types are the two properties, an int mask and the marker type. They must
      // match the class's declared constructor, or the lookup throws NoSuchMethodException.
      constructorRef = Data.InstallmentDetails.InstallmentBreakdown::class.java
          .getDeclaredConstructor(Int::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this@Data_InstallmentDetails_InstallmentBreakdownJsonAdapter.constructorRef = constructorRef
    }
    // The trailing null fills the marker parameter.
    return constructorRef.newInstance(noOfInstallment, installmentDetails, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Data.InstallmentDetails.InstallmentBreakdown?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no_of_installment")
    nullableIntAdapter.toJson(writer, value.noOfInstallment)
    writer.name("installment_details")
    nullableListOfListOfInstallmentBreakdownDetailsAdapter.toJson(writer,
        value.installmentDetails)
    writer.endObject()
  }
}
