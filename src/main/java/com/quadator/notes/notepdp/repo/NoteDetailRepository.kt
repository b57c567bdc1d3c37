/*
 * Turns the note endpoints of NoteDetailService into cold Flows and a cached FAQ lookup. The pre-
 * and post-purchase detail fetches emit Loading first, then one Success or Error built from the
 * NetworkResponse. The SKU fetch emits a single matching subscription entry or null. The FAQ
 * lookup is not a flow: it goes through the remote cache provider under a per-note key. Nothing is
 * stored in the repository between calls, so each collection runs its request again.
 */
package com.quadator.notes.notepdp.repo

import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.constants.getSubscriptionFAQSCacheKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NoteDetailRepository(
    private val service: NoteDetailService,
    private val cmsService: CmsService,
    private val remoteCacheProvider: RemoteCacheProviderInterface
) {

    /**
     * Nothing runs until the flow is collected, and then a collector gets exactly two values with
     * Loading first. Any response that is not NetworkResponse.Success, whatever its variant, falls
     * into the else branch and becomes an Error.
     */
    suspend fun fetchNoteDetailPreSub(noteUid: String): Flow<ApiState<List<NoteDetailBlock>>> {
        return flow {
            emit(ApiState.Loading)
            val response = service.getNoteDetailPrePurchase(noteUid)
            when (response) {
                is NetworkResponse.Success -> {
                    emit(ApiState.Success(data = response.body))
                }

                else -> {
                    emit(ApiState.Error(response.errorData))
                }
            }
        }
    }

    /**
     * Follows the same Loading then Success or Error sequence as the pre-purchase fetch, but calls
     * the post-purchase endpoint.
     */
    suspend fun fetchNoteDetailPostSub(noteUid: String): Flow<ApiState<List<NoteDetailBlock>>> {
        return flow {
            emit(ApiState.Loading)
            val response = service.getNoteDetailPostPurchase(noteUid)
            when (response) {
                is NetworkResponse.Success -> {
                    emit(ApiState.Success(data = response.body))
                }

                else -> {
                    emit(ApiState.Error(response.errorData))
                }
            }
        }
    }

    suspend fun fetchNoteSkuDetail(
        noteUid: String,
        goalUid: String
    ): Flow<StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs?> {
        return flow {
            when (val response =
           service.getStoreSku(
                        contentTypeId = 600,
                        objectUid = noteUid,
                        goalUid = goalUid
                    )) {
                is NetworkResponse.Success -> {
                    val body = response.body
                    // Picks the first notesCombo entry whose objectUid equals the requested note.
                    // A null anywhere in the chain, or no match, emits null.
                    val sku = body.metaInfo?.latestUserSkusTypeWise?.notesCombo?.find {
                        it.objectUid == noteUid
                    }
                    emit(sku)
                }

                else -> {
                    // A failed request also emits null, so a collector cannot tell an error apart
                    // from a note with no matching SKU.
                    emit(null)
                }
            }
        }
    }

    suspend fun fetchNoteFaq(noteUid: String): FaqData? {
        // The duration argument is an absolute instant, the current millis plus 3,600,000
        // (1*60*60*1000). A cached or fresh result that is not a Success yields null.
        return remoteCacheProvider.hitWithCache(
            key = getSubscriptionFAQSCacheKey(noteUid),
            duration = System.currentTimeMillis() + (1 * 60 * 60 * 1000), // 1 Hr Cache
            tag = "SUBSCRIPTION_FAQS_CMS_EVICT_KEY",
            responseClass = FaqData::class.java
        ) {
            cmsService.fetchBatchFaq(noteUid)
        }.let {
            (it as? NetworkResponse.Success)?.body
        }
    }

}
