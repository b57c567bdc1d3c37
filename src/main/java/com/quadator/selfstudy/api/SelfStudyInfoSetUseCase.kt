/*
 * Accepts menu data to store; the signature allows a null argument.
 */
package com.quadator.selfstudy.api

import com.quadator.selfstudy.api.model.SelfStudyItemsData

interface SelfStudyInfoSetUseCase {
    fun setMenuInfo(selfStudyItemsData: SelfStudyItemsData?)
}
