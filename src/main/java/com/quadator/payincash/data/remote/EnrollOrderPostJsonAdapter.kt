/*
 * Moshi adapter that converts between EnrollOrderPost and a JSON object with snake_case keys.
 * fromJson walks the object once, matching each key against options by index, decoding it with the
 * adapter for that value type and clearing the matching bit in mask0. Unknown keys are skipped. If
 * every key was present it calls the plain constructor; otherwise it calls a defaults constructor
 * found by reflection and cached in constructorRef, so absent fields take their declared defaults.
 * toJson writes all thirteen keys in the same order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EnrollOrderPostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrollOrderPost>() {
  @Volatile
  private var constructorRef: Constructor<EnrollOrderPost>? = null

  /**
   * Key order fixes the index that selectName returns: index i selects when-branch i and bit i of
   * mask0, so adding or reordering a key means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("renew", "referral", "scheme",
      "use_credits", "phone", "gateway", "upgrade", "payment_method_type", "payment_method",
      "is_partial", "no_of_installments", "bank_name", "emi_data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "renew")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referral")

  /**
   * Only scheme and upgrade use the primitive Int and Boolean adapters; every other field uses a
   * boxed, nullable adapter, and one adapter instance is shared by all fields of its type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "scheme")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gateway")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "upgrade")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EnrollOrderPost").append(')') }

  public override fun fromJson(reader: JsonReader): EnrollOrderPost {
    var renew: Boolean? = null
    var referral: String? = null
    var scheme: Int? = 0
    var useCredits: Boolean? = null
    var phone: String? = null
    var gateway: Int? = null
    var upgrade: Boolean? = false
    var paymentMethodType: String? = null
    var paymentMethod: String? = null
    var isPartial: Boolean? = null
    var noOfInstallments: Int? = null
    var bankName: String? = null
    var emiData: String? = null

    // Starts with all 32 bits set, and each key read clears its own bit, so after the loop a set
    // bit among bits 0–12 marks an absent field. For example, if only scheme (index 2) is missing,
    // mask0 ends as 0xffffe004.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          renew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          referral = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A scheme key that is present but null fails here, with the field named in the error,
          // instead of falling back to a default.
          scheme = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme", "scheme",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          useCredits = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gateway = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          upgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgrade",
              "upgrade", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          paymentMethodType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          paymentMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isPartial = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          noOfInstallments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          emiData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // An unknown key is dropped along with its whole value, including any nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with bits 0–12 cleared, so it means all thirteen keys were read. In that
    // case scheme and upgrade were assigned non-null values and the !! below cannot fail.
    if (mask0 == 0xffffe000.toInt()) {
      return EnrollOrderPost(
        renew = renew,
        referral = referral,
        scheme = scheme!!,
        useCredits = useCredits,
        phone = phone,
        gateway = gateway,
        upgrade = upgrade!!,
        paymentMethodType = paymentMethodType,
        paymentMethod = paymentMethod,
        isPartial = isPartial,
        noOfInstallments = noOfInstallments,
        bankName = bankName,
        emiData = emiData
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic defaults constructor
      val localConstructor: Constructor<EnrollOrderPost> = this.constructorRef
          ?: EnrollOrderPost::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter list is the thirteen field types followed by an Int mask and the marker
          // type. It must match EnrollOrderPost's constructor exactly, or getDeclaredConstructor
          // throws.
          this.constructorRef = it }
      // mask0 tells the constructor which arguments to ignore in favour of their declared
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          renew,
          referral,
          scheme,
          useCredits,
          phone,
          gateway,
          upgrade,
          paymentMethodType,
          paymentMethod,
          isPartial,
          noOfInstallments,
          bankName,
          emiData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EnrollOrderPost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and each field goes through the same adapter
    // that reads it.
    writer.beginObject()
    writer.name("renew")
    nullableBooleanAdapter.toJson(writer, value.renew)
    writer.name("referral")
    nullableStringAdapter.toJson(writer, value.referral)
    writer.name("scheme")
    intAdapter.toJson(writer, value.scheme)
    writer.name("use_credits")
    nullableBooleanAdapter.toJson(writer, value.useCredits)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("gateway")
    nullableIntAdapter.toJson(writer, value.gateway)
    writer.name("upgrade")
    booleanAdapter.toJson(writer, value.upgrade)
    writer.name("payment_method_type")
    nullableStringAdapter.toJson(writer, value.paymentMethodType)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("is_partial")
    nullableBooleanAdapter.toJson(writer, value.isPartial)
    writer.name("no_of_installments")
    nullableIntAdapter.toJson(writer, value.noOfInstallments)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value.bankName)
    writer.name("emi_data")
    nullableStringAdapter.toJson(writer, value.emiData)
    writer.endObject()
  }
}
