package com.quadator.batch.api.batches

/**
 * What was clicked on the batch screens; each value is passed as the clickType argument of
 * BatchClickListener.onClicked, together with the clicked item.
 */
enum class ClickTypes {
    OPEN_SESSION_BS,
    OPEN_PDF_VIEWER,
    OPEN_PARTNER_BATCH_BS,
    OPEN_EDUCATORS,
    OPEN_DST,
    ON_LESSON_CARD_CLICK,
    ON_MENU_CLICK
}
