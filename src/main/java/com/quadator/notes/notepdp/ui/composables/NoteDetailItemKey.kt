package com.quadator.notes.notepdp.ui.composables

import com.quadator.notes.notepdp.ui.data.NoteData

/**
 * Key of a note detail list item: the block's type and its position, unique within the list.
 */
internal class NoteDetailItemKey(
    private val blockList: List<NoteData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = "${blockList[index].blockType}_$index"
}
