/*
 * Identifies a payment card's network from its digits and checks the card number, CVV and expiry
 * against that network's rules. getCardType scans the ordered cardTypes list, trying each entry's
 * prefix pattern and then its numeric ranges on the first six digits, and the first hit wins.
 * CardValidatorV2 normalizes its number, runs that lookup, a Luhn check and a length check, and
 * stores the matched type's CVV lengths, gaps and lengths in its fields. validateCvv and
 * validateExpiry rely on those fields and run validateCard first when no type is stored yet.
 * Expiry is compared against a base date given to setBaseDate or taken from today.
 */
package com.quadator.payment.utils

import java.util.Calendar

const val UNKNOWN_CARD = "unknown"

/**
 * Order matters because getCardType returns the first entry that matches. visa_electron must come
 * before the broader ^4 visa prefix, and laser claims 6304 before maestro does. Entries without a
 * pattern, such as mastercard, match only through range, whose pairs are inclusive bounds on the
 * first six digits. rupay's pattern equals maestro's, so rupay is reached only through its ranges.
 */
var cardTypes: List<CardType> = listOf(
    CardType(
        "amex", "AMEX", Regex("^3[47]"), listOf(15), listOf(4), listOf(4, 10),
        typeRaw = "american-express"
    ),
    CardType(
        "diners_club_carte_blanche", "DINERS", Regex("^30[0-5]"), listOf(14), listOf(3), listOf(4, 10),
        typeRaw = "diners-club"
    ),
    CardType(
        "diners_club_international", "DINERS", Regex("^3([689]|09)"), listOf(14), listOf(3), listOf(4, 10),
        typeRaw = "diners-club"
    ),
    CardType(
        "jcb", "JCB", Regex("^35(2[89]|[3-8][0-9])"), listOf(16), listOf(3), listOf(4, 10),
        typeRaw = "jcb"
    ),
    CardType(
        "laser", "", Regex("^(6304|670[69]|6771)"), listOf(16, 17, 18, 19),
        gaps = listOf(4, 8, 12, 16),
        typeRaw = "laser"
    ),
    CardType(
        "visa_electron", "VISA", Regex("^(4026|417500|4508|4844|491(3|7))"), listOf(16), listOf(3),
        listOf(4, 8, 12),
        typeRaw = "visa"
    ),
    CardType(
        "visa", "VISA", Regex("^4"), listOf(16), listOf(3), listOf(4, 8, 12),
        typeRaw = "visa"
    ),
    CardType(
        "mastercard", "MASTERCARD",
        valid_length = listOf(16),
        cvv_length = listOf(3),
        gaps = listOf(4, 8, 12),
        range = listOf(listOf(222100L, 272099L), listOf(510000L, 559999L)),
        typeRaw = "master-card"
    ),
    CardType(
        "maestro", "MAESTRO",
        Regex("^(5018|5081|5044|5020|5038|603845|6304|6759|676[1-3]|6220|504834|504817|504645)\\d*"),
        listOf(12, 13, 14, 15, 16, 17, 18, 19), listOf(0, 3), listOf(4, 8, 12, 16),
        typeRaw = "maestro"
    ),
    CardType(
        "rupay", "RUPAY",
        Regex("^(5018|5081|5044|5020|5038|603845|6304|6759|676[1-3]|6220|504834|504817|504645)\\d*"),
        listOf(16), listOf(3), listOf(4, 8, 12),
        listOf(
            listOf(508500L, 508999L),
            listOf(606985L, 607384L),
            listOf(607385L, 607484L),
            listOf(607485L, 607984L),
            listOf(608001L, 608100L),
            listOf(608101L, 608200L),
            listOf(608201L, 608300L),
            listOf(608301L, 608350L),
            listOf(608351L, 608500L),
            listOf(652150L, 652849L),
            listOf(652850L, 653049L),
            listOf(653050L, 653149L),
            listOf(817200L, 819899L),
            listOf(819900L, 820199L)
        ),
        "rupay"
    ),
    CardType(
        "discover", "DISCOVER",
        Regex("^^(6011|622(12[6-9]|1[3-9][0-9]|[2-8][0-9]{2}|9[0-1][0-9]|92[0-5]|64[4-9])|65)"),
        listOf(16), listOf(3), listOf(4, 8, 12),
        typeRaw = "discover"
    ),
    CardType(
        "sodexo", "", Regex("^(637513)"), listOf(16), listOf(3), listOf(4, 8, 12),
        typeRaw = "sodexo"
    )
)
    /**
     * The list can be replaced only from inside this file; code elsewhere can only read it.
     */
    private set

class CardValidatorV2(private var cardNumber: String) {

    /**
     * Stays UNKNOWN_CARD until a lookup matches. A later lookup that matches nothing leaves the
     * previous match's values in this field and the fields below.
     */
    private var cardType: String = UNKNOWN_CARD

    private var cardTypeMapping: String = UNKNOWN_CARD

    private var cvvLength: List<Int> = listOf()

    private var gaps: List<Int> = listOf()

    private var supportedLengths: List<Int> = listOf()

    private var valid = false

    private var luhnValid = false

    private var lengthValid = false

    private var maxLength: Int? = null

    /**
     * Base date for expiry checks, filled by setBaseDate either explicitly or from the current
     * calendar.
     */
    private var month: Int? = null

    private var year: Int? = null
    /**
     * CardType from the most recent lookup, or null when it matched nothing. isValidLength reads
     * it, and validateCvv and validateExpiry use null to decide whether to validate first.
     */
    private var card: CardType? = null

    private var typeRaw: String? = null

    companion object {
        fun normalize(number: String): String {
            // Strips only spaces and hyphens; any other separator stays in the number and makes
            // the Luhn check fail.
            return number.replace("[ -]".toRegex(), "")
        }

        fun isValidLuhn(number: String): Boolean {
            var s1 = 0L
            var s2 = 0L
            // Digits are walked from the rightmost. Even positions count as they are, and odd ones
            // are doubled, with 9 subtracted when the double reaches 10. Example "59": reversed it
            // is 9,5, giving 9 + (10 - 9) = 10, which is divisible by 10, so the number is valid.
            // An empty string sums to 0 and passes.
            val arrNumber = number.toCharArray().reversed()
            arrNumber.forEachIndexed { index, item ->
                val digit: Long
                try {
                    digit = arrNumber[index].toString().toLong()
                } catch (e: Exception) {
                    // Any non-digit character makes the whole number invalid.
                    return false
                }
                if (index % 2 == 0) {
                    s1 += digit
                } else {
                    s2 += (digit * 2)
                        .let { if (it >= 10) it - 9 else it }
                }
            }

            return (s1 + s2) % 10 == 0L
        }

        fun isNumeric(toCheck: String): Boolean {
            // Empty input counts as non-numeric.
            return if (toCheck.isNotEmpty()) {
                (0 until toCheck.length).all { i ->
                    Character.isDigit(toCheck[i])
                }
            } else {
                false
            }
        }


        /**
         * Returns the first type whose prefix regex matches, or whose range contains the first six
         * digits (or the whole number if it is shorter). Example "5500000000000004": no pattern
         * before mastercard matches, and 550000 lies in 510000..559999, so mastercard is returned.
         */
        fun getCardType(number: String): CardType? {
            cardTypes.forEachIndexed { i, _ -> 
                val cardObj = cardTypes[i]
                val range = cardObj.range
                if (cardObj.pattern != null) {
                    cardObj.pattern?.let {
                        if (it.containsMatchIn(number)){
                            return@getCardType cardObj
                        } else {
                            false
                        }
                    } ?: false
                }
                // A card without a pattern match may still match by its BIN range
                if (range != null) {
                    val newNum =
                        if (number.length >= 6) number.substring(0, 6) else number
                    val newNumLong: Long = try {
                      newNum.toLong()
                    } catch (ok: Exception) {
                      // A non-numeric prefix ends the whole search with null as soon as an entry
                      // with a range is reached, even if a later pattern could have matched.
                      return@getCardType null
                    }
                    // Bounds are inclusive. A number shorter than six digits is compared as a
                    // smaller value, so "5100" becomes 5100 and misses every range.
                    val isMatch = (0 until range.size).any { j ->
                        range[j][0] <= newNumLong && newNumLong <= range[j][1]
                    }
                    if (isMatch) return@getCardType cardObj
                }
            }
            return null
        }


    }

    fun validateCardNumber(number: String): CardValidationData {
        val matchedPattern = getCardType(number)
        card = matchedPattern
        if(matchedPattern != null && cardType.isNotEmpty()) {
            cardType = matchedPattern.name
            cardTypeMapping = matchedPattern.name_mapping
            luhnValid = isValidLuhn(number)
            lengthValid = isValidLength(number, matchedPattern)
            cvvLength = matchedPattern.cvv_length ?: listOf()
            gaps = matchedPattern.gaps
            supportedLengths = matchedPattern.valid_length
            // Takes the last entry of valid_length, which is the largest only because each list in
            // cardTypes is ascending; an empty list would throw here.
            maxLength = supportedLengths[supportedLengths.size - 1]
            typeRaw = matchedPattern.typeRaw
        }
        // Validity needs both the Luhn and the length check. With no match, these flags keep their
        // earlier values, which are false on a fresh instance.
        val cardValid = luhnValid && lengthValid
        // A missing maximum length and raw type are reported as -1 and an empty string.
        return CardValidationData(cardType, cardTypeMapping, cardValid, luhnValid, lengthValid, cvvLength, gaps, supportedLengths, maxLength ?: -1, typeRaw ?: "")
    }

    /**
     * Reads the length list from the card field, not from the cardType argument. It therefore
     * depends on validateCardNumber storing the lookup result just before the call, and it returns
     * false when no card is stored.
     */
    fun isValidLength(number: String, cardType: CardType): Boolean {
        val index = card?.valid_length?.indexOf(number.length)?: -1
        return index >= 0
    }

    fun getCardDetails(): CardValidationData {
        if (cardNumber.isEmpty()) {
            throw Exception("Invalid cardNumber property set")
        }
        // Normalizing here means validateCardNumber receives the number without spaces or hyphens.
        return validateCardNumber(normalize(cardNumber))
    }

    @Throws(Exception::class)
    fun validateCard(): Boolean {
        if (cardNumber.isEmpty()) {
            throw Exception("Invalid cardNumber property set")
        }

        return getCardDetails().valid
    }

    fun validateCvv(cvv: String? = "") : Boolean {
        if (cardNumber.isEmpty()) {
            throw Exception("Invalid cardNumber property set")
        }

        // Fills cvvLength when no lookup has run yet. If the number matched nothing, cvvLength
        // stays empty and every CVV fails.
        if(card == null) {
            validateCard()
        }
        // Maestro accepts a missing CVV. Otherwise the CVV must be numeric and have a length
        // listed for the type, which is 0 or 3.
        if (cardType.isNotEmpty() && cardType == "maestro") {
            return if (!(cvv.isNullOrEmpty() || (isNumeric(cvv) && cvvLength.indexOf(cvv.length) >= 0))) {
                return false
            } else true
        }
        // For other types, a missing or non-numeric CVV throws instead of returning false. For
        // example, a visa returns false for "12" but throws for "12a".
        if (cvv.isNullOrEmpty() || (!isNumeric(cvv))) {
            throw Exception("CVV should be a number")
        }
        return cvvLength.indexOf(cvv.length) >= 0
    }

    fun validateExpiry(expiry: String? = ""): Boolean {
        val cardExpiry = "^(0[1-9]|1[0-2])-2[0-9]{3}$".toRegex()
        if (cardNumber.isEmpty()) {
            throw Exception("Invalid cardNumber property set")
        }
        if (expiry.isNullOrEmpty()) {
            throw Exception("Expiry should not be empty")
        }
        if(card == null) {
            validateCard()
        }

        // Missing parts of the base date are taken from today, while parts already set are kept.
        if(month == null || year == null) {
            setBaseDate(month?.toString() ?: "", year?.toString() ?: "")
        }

        val expMonthYear = expiry.let {
            if (it.isEmpty()) {
                listOf("", "")
            } else {
                // Splitting on '-' means the accepted form is MM-YYYY.
                it.split('-')
            }

        }

        when {
            expMonthYear.size >= 2 && expMonthYear[0].isNotEmpty() && expMonthYear[1].isNotEmpty() -> {
                if (isNumeric(expMonthYear[0]) && isNumeric(expMonthYear[1])) {
                    // A month earlier than the base month in the base year counts as expired. With
                    // base month 6, month 05 of that year returns false.
                    if (( expMonthYear.size == 2 && (year?.let { expMonthYear[1].toInt() == it } == true) && (expMonthYear[0].toInt() < (month ?: 0 ) ) ) ) {
                        return false
                    }
                    // Beyond that, the month must be two digits from 01 to 12, the year four
                    // digits starting with 2, and the year no earlier than the base year.
                    if (cardExpiry.containsMatchIn(
                            expiry
                        ) && (expMonthYear[0].toInt() > 0 && expMonthYear[0].toInt() < 13) && (year?.let { expMonthYear[1].toInt() >= it } == true)
                    ) {
                        return true
                    }
                    return false
                }
            }
        }
        // Reached when there are fewer than two non-empty parts or when either part is not
        // numeric.
        throw Exception("Expiry should be in MM/YYYY format")
    }


    @Throws(Exception::class)
    fun setBaseDate(month: String, year: String) {
        // Each part may be empty. When given, it must be numeric, and the month must lie between 1
        // and 12.
        if (month.isNotEmpty() && !isNumeric(month) || year.isNotEmpty() && !isNumeric(
                year
            ) || month.isNotEmpty() && month.toInt() < 1 || month.isNotEmpty() && month.toInt() > 12
        ) {
            throw Exception("Invalid date format. Use MM, YYYY format")
        }
        if (month.isEmpty() || year.isEmpty()) {
            val today = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1.
            val month2 = today.get(Calendar.MONTH) + 1
            val year2 = today.get(Calendar.YEAR)

            this.month = if (month.isEmpty()) month2 else month.toInt()
            this.year = if (year.isEmpty()) year2 else year.toInt()
        } else {
            this.month = month.toInt()
            this.year = year.toInt()
        }

        println("month ${this.month}")
        println("year ${this.year}")
    }
}
