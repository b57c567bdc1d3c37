package com.quadator.consumption.messagingModule.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.messagingModule.R;
import com.quadator.consumption.messagingModule.modelmanager.MessagingManager;
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager;
import com.quadator.consumption.messagingModule.utils.AndroidUtils;
import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Lists the user's conversations straight from a Realm collection. Each row shows the other
 * participant, the last message and an unread marker.
 */
public class ConversationAdapter extends RealmRecyclerViewAdapter<Conversation, ConversationAdapter.ConversationHolder> {

    public ConversationAdapter(@Nullable OrderedRealmCollection<Conversation> data) {
        // Passing true makes the Realm adapter listen to the collection and post change
        // notifications itself. Rows update without manual notify calls.
        super(data, true);
    }

    @Override
    public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg__conversation_item_layout, parent, false);
        return new ConversationHolder(v);
    }

    @Override
    public void onBindViewHolder(ConversationHolder holder, int position) {
        Conversation conversation = getItem(position);
        // Only rows with a known first-participant uid are bound, because that uid decides which
        // side is the other party.
        if (conversation != null && conversation.user_one != null && conversation.user_one.uid != null) {
            String avatarUrl;
            // If the current user is user_one, the row shows user_two's name and avatar. Otherwise
            // it shows user_one's.
            if (MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(conversation.user_one.uid)) {
                avatarUrl = conversation.user_two.avatar;
                holder.name.setText(conversation.user_two.first_name);
            } else {
                avatarUrl = conversation.user_one.avatar;
                holder.name.setText(conversation.user_one.first_name);
            }
            String createdAtDisplayDate = AndroidUtils.getMessagingDisplayDate(conversation.updated_at);
            if (createdAtDisplayDate != null) {
                holder.time.setText(createdAtDisplayDate);
            } else {
                holder.time.setText(null);
            }
            if (MessagingModelManager.getInstance().areMessagesUnread(conversation.uid)) {
                // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not
                // shift when read state changes.
                holder.blueDot.setVisibility(View.VISIBLE);
            } else {
                holder.blueDot.setVisibility(View.INVISIBLE);
            }
            if (conversation.last_message != null) {
                holder.msg.setText(conversation.last_message.text);
                // Bold only when the last message is unread and addressed to the current user. An
                // unread message the current user sent stays normal.
                if (conversation.last_message.read_at == null && MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(conversation.last_message.receiver_uid)) {
                    holder.msg.setTypeface(null, Typeface.BOLD);
                    holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_primary_text));
                    holder.name.setTypeface(null, Typeface.BOLD);
                } else {
                    // Both branches set typeface and colour because holders are recycled; a row
                    // once shown bold would otherwise stay bold.
                    holder.msg.setTypeface(null, Typeface.NORMAL);
                    holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_tertiary_text));
                    holder.name.setTypeface(null, Typeface.NORMAL);
                }
            } else {
                // With no last message, show placeholder text and reset the style left by any
                // earlier binding.
                holder.msg.setText(R.string.no_messages_in_chat_list);
                holder.name.setTypeface(null, Typeface.NORMAL);
                holder.msg.setTypeface(null, Typeface.NORMAL);
                holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_tertiary_text));
            }
            AndroidUtils.loadImageCircular(holder.thumb.getContext(), avatarUrl, holder.thumb, null);
        }
    }

    /**
     * A non-static inner class, so the click listener can call the adapter's getItem.
     */
    public class ConversationHolder extends RecyclerView.ViewHolder {

        public TextView time;
        public ImageView thumb;
        public TextView msg;
        public TextView name;
        public ImageView blueDot;
        public LinearLayout mainContainer;

        public ConversationHolder(View view) {
            super(view);
            bind(view);
        }

        public void bind(View view) {
            name = view.findViewById(R.id.user_name);
            time = view.findViewById(R.id.user_time);
            msg = view.findViewById(R.id.user_msg);
            thumb = view.findViewById(R.id.user_thumb);
            blueDot = view.findViewById(R.id.blueDot);
            // The dot drawable depends on the host app and is chosen once, when the holder is
            // created.
            if(MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
                blueDot.setImageResource(R.drawable.msg__unread_circle_educate);
            } else {
                blueDot.setImageResource(R.drawable.msg__unread_circle_learner);
            }
            mainContainer = view.findViewById(R.id.mainContainer);
            mainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), MessagesListAndReplyActivity.class);
                    // The position is read at click time, so rows moved by Realm updates open the
                    // conversation now shown.
                    Conversation conversation = getItem(getAdapterPosition());
                    if (conversation != null) {
                        // The conversation uid travels under KEY_CHAT_ID, the key the message
                        // screen reads.
                        intent.putExtra(ConversationsFragment.KEY_CHAT_ID, conversation.uid);
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
}
