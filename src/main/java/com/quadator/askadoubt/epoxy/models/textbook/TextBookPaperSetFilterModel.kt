package com.quadator.askadoubt.epoxy.models.textbook

import com.quadator.askadoubt.epoxy.models.MyDoubtsFilterModel

/**
 * Declares no members; all behaviour comes from MyDoubtsFilterModel.
 */
abstract class TextBookPaperSetFilterModel : MyDoubtsFilterModel()
