/*
 * Copies a batch response's label, subText, text and image one-to-one into the epoxy card's Data.
 */
package com.quadator.discover.helper

import com.quadator.discover.data.remote.YourBatchResponse
import com.quadator.discover.epoxy.model.YourBatchCardModel

fun YourBatchResponse.toYourBatchCardItemModel(): YourBatchCardModel.Data {
    return YourBatchCardModel.Data(
        label = this.label,
        subText = this.subText,
        text = this.text,
        image = this.image
    )
}
