/*
 * Uses MyDoubtsFilterModel's behaviour unchanged and only gives it the my_doubts_filer_item layout
 * through the annotation.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.askadoubt.epoxy.models.MyDoubtsFilterModel

@EpoxyModelClass(layout = com.quadator.askadoubt.R.layout.my_doubts_filer_item)
abstract class TextBookPaperSetFilterModel : MyDoubtsFilterModel()
