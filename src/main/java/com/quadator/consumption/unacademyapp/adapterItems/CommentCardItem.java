/*
 * Wraps comments as FastAdapter rows. Each row is rendered by handing its view, the comment and
 * the lesson context to ApplicationHelper.renderComment.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.entity.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentCardItem extends AbstractItem<CommentCardItem, CommentCardItem.ViewHolder> {
    public Comment obj;
    public BaseActivity activity;
    public String lesson_id;
    public String lesson_author_uid;

    /**
     * All items from one call share the activity, lesson id and lesson author uid, so only the
     * comment differs. Each item gets a fresh identifier from
     * ApplicationHelper.getStableIfForAdapterItem().
     */
    public static List<CommentCardItem> convert(List<Comment> list, BaseActivity activity, String lesson_id, String lesson_author_uid) {
        List<CommentCardItem> items = new ArrayList<>();
        for (Comment obj : list)
            items.add(new CommentCardItem(obj, activity, lesson_id, lesson_author_uid)
                    .withIdentifier(ApplicationHelper.getStableIfForAdapterItem())
            );
        return items;
    }

    public CommentCardItem(Comment obj, BaseActivity activity, String lesson_id, String lesson_author_uid) {
        this.obj = obj;
        this.activity = activity;
        this.lesson_id = lesson_id;
        this.lesson_author_uid = lesson_author_uid;
    }

    @Override
    public int getType() {
        return R.id.comment_card_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.comment_item_row;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The row item itself is passed to the holder along with its fields.
        holder.bind(obj, lesson_id, lesson_author_uid, activity, this);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void bind(Comment obj, String lesson_id, String lesson_author_uid, BaseActivity activity, CommentCardItem itm) {
            // Passes the flags false and true in this fixed order for every row, so all comments
            // here render the same way apart from their own data.
            ApplicationHelper.renderComment(obj, activity, itemView, false, true, lesson_id, lesson_author_uid);
        }
    }
}
