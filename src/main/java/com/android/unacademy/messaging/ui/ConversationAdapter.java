package com.android.unacademy.messaging.ui;

import android.content.Context;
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

import com.android.unacademy.messaging.R;
import com.android.unacademy.messaging.modelmanager.MessagingManager;
import com.android.unacademy.messaging.modelmanager.MessagingModelManager;
import com.android.unacademy.messaging.utils.AndroidUtils;
import com.quadator.quadator_model.models.messaging.Conversation;
import com.quadator.quadator_model.models.messaging.MessagingUser;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Lists conversations from a live Realm collection. Each row shows the participant who is not the
 * signed-in user.
 */
public class ConversationAdapter extends RealmRecyclerViewAdapter<Conversation, ConversationAdapter.ConversationHolder> {


    public ConversationAdapter(@Nullable final OrderedRealmCollection<Conversation> data) {
        // Passing true turns on auto-update, so rows refresh by themselves when the Realm results
        // change.
        super(data, true);
    }

    @Override
    public ConversationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.msg__conversation_item_layout, parent, false);
        return new ConversationHolder(view);
    }

    @Override
    public void onBindViewHolder(ConversationHolder holder, int position) {
        // When getItem gives null, the row is left unbound and keeps whatever a recycled holder
        // showed before.
        Conversation conversation = getItem(position);

        if (conversation != null) {
            MessagingUser otherUser;
            // If user_one is not the current user, user_one is the other party; otherwise user_two
            // is. Avatar and name both come from the same otherUser.
            if (!MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(conversation.realmGet$user_one().realmGet$uid())) {
                otherUser = conversation.realmGet$user_one();
                holder.name.setText(otherUser.realmGet$first_name());
            } else {
                otherUser = conversation.realmGet$user_two();
                holder.name.setText(conversation.realmGet$user_two().realmGet$first_name());
            }

            // On a null time string, the time is cleared so a recycled row shows none.
            String nowString = AndroidUtils.getMessagingDisplayDate(conversation.realmGet$updated_at());
            if (nowString != null) {
                holder.time.setText(nowString);
            } else {
                holder.time.setText(null);
            }

            boolean unreadMessage = MessagingModelManager.getInstance().areMessagesUnread(conversation.realmGet$uid());
            // INVISIBLE rather than GONE keeps the dot's space, so row text does not shift between
            // read and unread rows.
            holder.blueDot.setVisibility(unreadMessage ? View.VISIBLE : View.INVISIBLE);

            if (conversation.realmGet$last_message() != null) {
                holder.msg.setText(conversation.realmGet$last_message().realmGet$text());

                // Bold is used only when the last message is unread and addressed to the current
                // user. A message the current user sent stays normal even while unread.
                if (conversation.realmGet$last_message().realmGet$read_at() == null &&
                        MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(conversation.realmGet$last_message().realmGet$receiver_uid())) {

                    // Each branch sets both typefaces and the colour because holders are recycled.
                    // Leaving one out would carry another row's styling over.
                    holder.msg.setTypeface(null, Typeface.BOLD);
                    holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_primary_text));
                    holder.name.setTypeface(null, Typeface.BOLD);
                } else {
                    holder.msg.setTypeface(null, Typeface.NORMAL);
                    holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_tertiary_text));
                    holder.name.setTypeface(null, Typeface.NORMAL);
                }

            } else {
                // This resets the same styling as the read branch, so an empty chat never inherits
                // bold from a recycled row.
                holder.msg.setText(R.string.no_messages_in_chat_list);
                holder.name.setTypeface(null, Typeface.NORMAL);
                holder.msg.setTypeface(null, Typeface.NORMAL);
                holder.msg.setTextColor(ContextCompat.getColor(holder.msg.getContext(), R.color.msg_tertiary_text));
            }

            AndroidUtils.loadImageCircular(holder.thumb.getContext(), otherUser.realmGet$avatar(), holder.thumb, null);


        }
    }

    /**
     * Holds one row's views, which are looked up once per holder rather than on every bind.
     */
    public class ConversationHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView time;
        public TextView msg;
        public ImageView thumb;
        public ImageView blueDot;
        public LinearLayout mainContainer;


        public ConversationHolder(View itemView) {
            super(itemView);
            bind(itemView);
        }

        public void bind(View view) {
            name = view.findViewById(R.id.user_name);
            time = view.findViewById(R.id.user_time);
            msg = view.findViewById(R.id.user_msg);
            thumb = view.findViewById(R.id.user_thumb);
            blueDot = view.findViewById(R.id.blueDot);
            // The dot drawable depends only on the app type, so it is chosen once when the holder
            // is created.
            if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
                blueDot.setImageResource(R.drawable.msg__unread_circle_educate);
            } else {
                blueDot.setImageResource(R.drawable.msg__unread_circle_learner);
            }
            mainContainer = view.findViewById(R.id.mainContainer);
            mainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), MessagesListAndReplyActivity.class);
                    // The position is read at click time, not captured at bind, because live
                    // updates can move rows after binding.
                    Conversation chatsModel = getItem(getAdapterPosition());
                    if (chatsModel != null) {
                        // Uses the same "chat_id" extra key that ConversationsFragment uses when
                        // it opens a chat directly.
                        intent.putExtra("chat_id", chatsModel.realmGet$uid());
                        v.getContext().startActivity(intent);
                    }
                }
            });

        }
    }


}
