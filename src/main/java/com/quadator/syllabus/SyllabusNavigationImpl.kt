/*
 * Opens SyllabusActivity in one of four modes by packing arguments into Intent extras and starting
 * it from the given context. Each method builds its own explicit Intent, so the extra keys written
 * here are the only contract with the activity. The activity must read the same literal names,
 * such as topicUid, flow_type, isTopicScreen and chapter_uid, or the values arrive unseen.
 */
package com.quadator.syllabus

import android.content.Context
import android.content.Intent
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.syllabus.ui.SyllabusActivity

class SyllabusNavigationImpl : SyllabusNavigation {

    /**
     * Sets no isTopicScreen flag. A null topicUid or flowType is still stored under its key, with
     * a null value.
     */
    override fun goToSyllabusScreen(context: Context, topicUid: String?, flowType: String?) {
        val intent = Intent(context, SyllabusActivity::class.java)
        intent.putExtra("topicUid", topicUid)
        intent.putExtra("flow_type", flowType)
        context.startActivity(intent)
    }

    override fun goToSyllabusTopicScreen(context: Context, topicUid: String?) {
        val intent = Intent(context, SyllabusActivity::class.java)
        intent.putExtra("isTopicScreen", true)
        intent.putExtra("topicUid", topicUid)
        context.startActivity(intent)
    }

    override fun goToSyllabusChapterScreen(
        context: Context,
        chapterUid: String?,
        topicUid: String?,
        isChapterExpanded: Boolean?
    ) {
        val intent = Intent(context, SyllabusActivity::class.java)
        // The nullable flag passes through sanitized() before it is stored. The chapter screen
        // shares isTopicScreen and topicUid with goToSyllabusTopicScreen and adds chapter_uid.
        intent.putExtra("is_chapter_expanded_flag", isChapterExpanded.sanitized())
        intent.putExtra("isTopicScreen", true)
        intent.putExtra("topicUid", topicUid)
        intent.putExtra("chapter_uid", chapterUid)
        context.startActivity(intent)
    }

    /**
     * Marks this mode with is_educator_syllabus instead of isTopicScreen. Every key it adds is
     * snake_case, unlike topicUid.
     */
    override fun goToEducatorSyllabusTopicScreen(
        context: Context,
        topicUid: String?,
        topicName: String?,
        educatorUid: String?,
        educatorName: String?,
    ) {
        val intent = Intent(context, SyllabusActivity::class.java)
        intent.putExtra("is_educator_syllabus", true)
        intent.putExtra("topicUid", topicUid)
        intent.putExtra("topic_name", topicName)
        intent.putExtra("educator_uid", educatorUid)
        intent.putExtra("educator_name", educatorName)
        context.startActivity(intent)
    }
}
