/*
 * Turns the remote netbanking response into display rows for a bank list. getIntentData copies the
 * popular and other bank groups plus downtime messages into NbIntentData, and getNbControllerData
 * then flattens that into header and bank rows with string ids and downtime text attached. The
 * alias table and type constants are shared by both steps, and sanitizeSearchString cleans query
 * text independently of them.
 */
package com.quadator.payment.utils

import com.quadator.payment.api.data.local.NbIntentData
import com.quadator.payment.api.data.local.NetbankingControllerData
import com.quadator.payment.api.data.local.NetbankingEpoxyModelTypes
import com.quadator.payment.api.data.local.NetbankingModel
import com.quadator.payment.api.data.remote.Data

object NetbankingUtils {

    /**
     * These values are compared with each group's type in getIntentData and also stamped on each
     * bank row as its paymentMethodLabel.
     */
    const val BANK_TYPE_POPULAR = "popular"
    const val BANK_TYPE_OTHER = "other"

    /**
     * Search aliases keyed by payment method code; a bank whose code is absent here gets null
     * aliases on its row.
     */
    private val netBankingAliases = hashMapOf(
        "NB_SBI" to listOf("sbi"),
        "NB_ICICI" to listOf("icici"),
        "NB_HDFC" to listOf("hdfc"),
        "NB_AXIS" to listOf("axis"),
        "NB_BOM" to listOf("bom"),
        "NB_COSMOS" to listOf("cosmos"),
        "NB_CANR" to listOf("canr"),
        "NB_CSB" to listOf("csb"),
        "NB_CBI" to listOf("cbi"),
        "NB_CITI" to listOf("citi"),
        "NB_CUB" to listOf("cub"),
        "NB_DBS" to listOf("dbs"),
        "NB_DCBB" to listOf("dcbb"),
        "NB_DCB" to listOf("dcb"),
        "NB_DEUT" to listOf("deut"),
        "NB_DSL" to listOf("dsl"),
        "NB_DLBCORP" to listOf("dlbcorp"),
        "NB_ESAF" to listOf("esaf"),
        "NB_EQUITAS" to listOf("equitas"),
        "NB_FED" to listOf("fed"),
        "NB_ICICICORP" to listOf("icicicorp"),
        "NB_IDFC" to listOf("idfc"),
        "NB_ING" to listOf("ing"),
        "NB_INDB" to listOf("indb"),
        "NB_IOB" to listOf("iob"),
        "NB_INDUS" to listOf("indus"),
        "NB_IDBI" to listOf("idbi"),
        "NB_JNK" to listOf("jnk"),
        "NB_JANA" to listOf("jana"),
        "NB_JSB" to listOf("jsb"),
        "NB_KLB" to listOf("klb"),
        "NB_KJSB" to listOf("kjsb"),
        "NB_KARN" to listOf("karn"),
        "NB_KVB" to listOf("kvb"),
        "NB_KVBCORP" to listOf("kvbcorp"),
        "NB_LVBCORP" to listOf("lvbcorp"),
        "NB_LVB" to listOf("lvb"),
        "NB_MUCOOP" to listOf("mucoop"),
        "NB_NESFB" to listOf("nesfb"),
        "NB_NKGSB" to listOf("nkgsb"),
        "NB_PNBCORP" to listOf("pnbcorp"),
        "NB_PMCN" to listOf("pmcn"),
        "NB_RBL" to listOf("rbl"),
        "NB_RATN" to listOf("ratn"),
        "NB_RATNCORP" to listOf("ratncorp"),
        "NB_RBS" to listOf("rbs"),
        "NB_SVCB" to listOf("svcb"),
        "NB_SVCCORP" to listOf("svccorp"),
        "NB_SOIB" to listOf("soib"),
        "NB_SCB" to listOf("scb"),
        "NB_SSFB" to listOf("ssfb"),
        "NB_TJSB" to listOf("tjsb"),
        "NB_TNSC" to listOf("tnsc"),
        "NB_TMB" to listOf("tmb"),
        "NB_TBSB" to listOf("tbsb"),
        "NB_UCOB" to listOf("ucob"),
        "NB_UBI" to listOf("ubi"),
        "NB_VCB" to listOf("vcb"),
        "NB_YESB" to listOf("yesb"),
    )

    /**
     * Trims first, then deletes every character other than letters, digits, comma, space,
     * ampersand, slash and hyphen, so spaces next to deleted characters can remain at the ends: "
     * @ sbi" trims to "@ sbi" and becomes " sbi".
     */
    fun sanitizeSearchString(searchStr: String) = searchStr.trim().replace(Regex("[^a-zA-Z0-9, &/-]"), "")

    fun getIntentData(data: Data?): NbIntentData? {
        // A null response yields null rather than an empty NbIntentData.
        data ?: return null
        // Downtime is always built, even when its message list ends up null; each bank list comes
        // from the first group whose type matches, and is null when no group matches or that group
        // has no banks.
        return NbIntentData(
            downtime = NbIntentData.Downtime(
                messageDetails = data.metaInfo?.downtime?.messageDetails?.map { details ->
                    NbIntentData.Downtime.MessageDetails(
                        text = details.text,
                        state = details.state
                    )
                }
            ),
            popularBanks = data.data?.find { it.type == BANK_TYPE_POPULAR }?.banks?.map { bank ->
                NbIntentData.Banks(
                    paymentMethod = bank.paymentMethod,
                    image = bank.image,
                    description = bank.description,
                    grayscaleImageUrl = bank.grayscaleImageUrl,
                    paymentMethodType = bank.paymentMethodType,
                    downtimeState = bank.downtime?.state
                )
            },
            otherBanks = data.data?.find { it.type == BANK_TYPE_OTHER }?.banks?.map { bank ->
                NbIntentData.Banks(
                    paymentMethod = bank.paymentMethod,
                    image = bank.image,
                    description = bank.description,
                    grayscaleImageUrl = bank.grayscaleImageUrl,
                    paymentMethodType = bank.paymentMethodType,
                    downtimeState = bank.downtime?.state
                )
            },
        )
    }

    fun getNbControllerData(data: NbIntentData?): List<NetbankingModel> {
        // Null input yields an empty list, so callers get no rows and no headers.
        data ?: return listOf()
        // Downtime message text keyed by downtime state
        val downtimeMessages: MutableMap<Int, CharSequence> = mutableMapOf()
        // A later message with the same state overwrites an earlier one; entries with a null state
        // or empty text are skipped, so their banks get no error message.
        data.downtime?.messageDetails?.forEach { msgDetail ->
            val state = msgDetail.state
            val text = msgDetail.text
            if (state != null && !text.isNullOrEmpty()) {
                downtimeMessages[state] = text
            }
        }
        val popularBanks = data.popularBanks
        val otherBanks = data.otherBanks
        val nbList: MutableList<NetbankingModel> = mutableListOf()
        // The header row is added only when there is at least one popular bank, so an empty group
        // leaves no orphan heading.
        if (!popularBanks.isNullOrEmpty()) {
            nbList.add(
                NetbankingModel(
                    NetbankingEpoxyModelTypes.HEADER,
                    NetbankingControllerData.Heading("100", "Popular banks")
                )
            )
        }
        // Ids start at 101 after the header's "100", so the third popular bank (index 2) gets
        // "102"; a bank without a downtime state finds no message and its errorMsg is null.
        popularBanks?.forEachIndexed { index, bank ->
            val downtimeMessage = downtimeMessages[bank.downtimeState] as String?
            nbList.add(
                NetbankingModel(
                    NetbankingEpoxyModelTypes.BANK,
                    NetbankingControllerData.NetbankingData(
                        id = (index + 101).toString(),
                        title = bank.description ?: "",
                        errorMsg = downtimeMessage,
                        errorState = bank.downtimeState,
                        image = bank.image,
                        greyScaleImage = bank.grayscaleImageUrl,
                        paymentMethod = bank.paymentMethod,
                        paymentMethodLabel = BANK_TYPE_POPULAR,
                        aliases = netBankingAliases[bank.paymentMethod]
                    )
                )
            )
        }
        // The second group's header uses "1000" and its banks start at "1001", which keeps ids
        // distinct from the popular range only while there are fewer than 899 popular banks.
        if (!otherBanks.isNullOrEmpty()) {
            nbList.add(
                NetbankingModel(
                    NetbankingEpoxyModelTypes.HEADER,
                    NetbankingControllerData.Heading("1000", "More banks")
                )
            )
        }
        // Same row-building as the popular loop, differing only in the id offset and the
        // BANK_TYPE_OTHER label.
        otherBanks?.forEachIndexed { index, bank ->
            val downtimeMessage = downtimeMessages[bank.downtimeState] as String?
            nbList.add(
                NetbankingModel(
                    NetbankingEpoxyModelTypes.BANK,
                    NetbankingControllerData.NetbankingData(
                        id = (index + 1001).toString(),
                        title = bank.description ?: "",
                        errorMsg = downtimeMessage,
                        errorState = bank.downtimeState,
                        image = bank.image,
                        greyScaleImage = bank.grayscaleImageUrl,
                        paymentMethod = bank.paymentMethod,
                        paymentMethodLabel = BANK_TYPE_OTHER,
                        aliases = netBankingAliases[bank.paymentMethod]
                    )
                )
            )
        }
        // Rows come out in a fixed order: popular header, popular banks, more-banks header, other
        // banks, each group in its source order.
        return nbList
    }
}
