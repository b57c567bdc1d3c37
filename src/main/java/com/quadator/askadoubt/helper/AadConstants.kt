/*
 * Holds shared constants: paging offsets and sizes, fallback image addresses, corner radii, alpha
 * levels, temp-file naming, string keys and goal id lists.
 */
package com.quadator.askadoubt.helper

/**
 * Paging starts at offset 0; the LIMIT values below are plain counts, ranging from 2 to 10.
 */
internal const val INITIAL_OFFSET = 0
internal const val LIMIT_HOME_MY_DOUBTS = 6
internal const val LIMIT_HOME_PAPER_SET = 4
internal const val LIMIT_HOME_TEXT_BOOK = 2
internal const val LIMIT = 10
/**
 * Fallback image addresses for books, chapters and paper sets.
 */
internal const val BOOK_ICON_DEFAULT =
    "https://static.uacdn.net/catalogue/default/icon/book_default.jpg"
internal const val PAPER_SET_CHAPTER_DEFAULT =
    "https://static.uacdn.net/catalogue/default/icon/chapter_default.jpg"
internal const val PAPER_SET_ICON_DEFAULT =
    "https://static.uacdn.net/catalogue/default/icon/paperset_default.jpg"
internal const val CLASS_TYPE = "live_class"
internal const val IMAGE_DOUBT = "Image doubt"
internal const val ROUNDED_CORNER_RADIUS_4_DP = 4
internal const val ROUNDED_CORNER_RADIUS_16_DP = 16
internal const val ROUNDED_CORNER_RADIUS_32_DP = 32

internal const val ALL = "ALL"
internal const val AVAILABLE = "AVAILABLE"
internal const val PENDING = "PENDING"
internal const val POSITIVE = "positive"
internal const val FADE_IN_FADE_OUT_ANIMATION_TIME = 400L
internal const val CLX_TO_ACTION_MORE_SUGGESTIONS = "MORE_SUGGESTIONS"

internal const val CLX_TO_ASK_A_NEW_DOUBT = "Demo"
internal const val QUESTIONS_GROUP_HEADER = "questions_group_header"
internal const val AI_DOUBT_SOLUTION = "ai_doubt_solution"

internal const val SHOW_TOOL_TIP = "show_tool_tip_aad_camera"
internal const val HAS_EXPLORED_AAD = "has_explored_aad"
/**
 * createFileInPicturesDirectory passes these to File.createTempFile, which gives names of IMG_
 * followed by random digits, ending in .jpg.
 */
internal const val FILE_PREFIX = "IMG_"
internal const val FILE_SUFFIX = ".jpg"
/**
 * Alpha values lie in 0..1, where 1 is fully opaque and 0.4 fades a view the most.
 */
internal const val ALPHA_THUMB_ICON = 0.4f
internal const val ALPHA_OPAQUE = 1f
internal const val ALPHA_HALF_TRANSPARENCY = 0.6f

/**
 * Only this first goal id list is internal; the other two are visible outside the module.
 */
internal val SC_FEEDBACK_EXP_ENABLED_GOAL_IDS = listOf("TMUVD","KSCGY","YOTUH","RTPSX","VLEMN","PESHE")
val SC_BATCH_RECOMMENDATION_ENABLED_GOAL_IDS = listOf("RTPSX","TMUVD","YOTUH","SDDOC","KSCGY","VLEMN","XNDUS","QJEJG")
val CLASS_EXIT_EXPERIMENT_GOAL_IDS = listOf("PESHE","RTPSX","TMUVD","YOTUH","KSCGY","XNDUS","VLEMN","QJEJG","TEWDQ")
