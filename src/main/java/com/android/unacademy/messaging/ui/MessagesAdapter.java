/*
 * Adapter for one chat's messages, backed by a Realm collection with autoUpdate on, so the list
 * refreshes when the data changes. Each row shows the sender's name and avatar and a time. The
 * last row and the one row the user tapped show the full text with a "to" line; the others show
 * the text only in the subscript view. Tapping a row records its position in expandedPos and
 * rebinds the whole list, so at most one tapped row is open at a time.
 */
package com.android.unacademy.messaging.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.unacademy.messaging.R;
import com.android.unacademy.messaging.modelmanager.MessagingManager;
import com.android.unacademy.messaging.utils.AndroidUtils;
import com.quadator.quadator_model.models.messaging.Message;
import com.quadator.quadator_model.models.messaging.MessagingUser;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MessagesAdapter extends RealmRecyclerViewAdapter<Message, MessagesAdapter.MessageHolder> {


    public final MessagingUser currentUser;
    public final MessagingUser recipientUser;
    /**
     * Adapter position of the row the user opened, or -1 for none. The last row shows open
     * whatever this holds.
     */
    public int expandedPos = -1;

    public MessagesAdapter(@Nullable OrderedRealmCollection<Message> data, MessagingUser currentUser, MessagingUser recipientUser) {
        super(data, true);
        // If the first user given is not the signed-in user, the two are swapped, so currentUser
        // is the side whose messages are labelled "me".
        if (MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(currentUser.realmGet$uid())) {
            this.currentUser = currentUser;
            this.recipientUser = recipientUser;
        } else {
            this.currentUser = recipientUser;
            this.recipientUser = currentUser;
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.msg__message_item_layout, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        Message messagesModel = getItem(position);

        if (messagesModel != null) {
            String senderName = null;
            String imageUrl = null;
            String recipientName = null;
            // With a null sender id the name, avatar URL and recipient name all stay null, so the
            // name view is cleared.
            if (messagesModel.realmGet$sender_uid() != null) {

                // Messages from currentUser are labelled with the "me" string and addressed to the
                // recipient's first name. Any other sender is taken to be the recipient, and the
                // lowercase "me" string becomes the addressee.
                if (messagesModel.realmGet$sender_uid().equals(currentUser.realmGet$uid())) {
                    senderName = holder.name.getContext().getString(R.string.me);
                    imageUrl = currentUser.realmGet$avatar();
                    recipientName = recipientUser.realmGet$first_name();
                } else {
                    senderName = recipientUser.realmGet$first_name();
                    imageUrl = recipientUser.realmGet$avatar();
                    recipientName = holder.name.getContext().getString(R.string.lowercase_me);
                }
            }
            holder.name.setText(senderName);
            AndroidUtils.loadImageCircular(holder.thumb.getContext(), imageUrl, holder.thumb, null);
            // Example: with 5 items and expandedPos 1, rows 1 and 4 show the full text, and rows
            // 0, 2 and 3 show it only in the subscript. Both branches set every view they touch,
            // because holders are recycled between positions.
            if ((position == getItemCount() - 1) || (position == expandedPos)) {
                holder.msg.setVisibility(View.VISIBLE);
                holder.msg.setText(messagesModel.realmGet$text());
                holder.msg_subScript.setText(holder.msg_subScript.getContext().getString(R.string.to_recipient, recipientName));
            } else {
                holder.msg_subScript.setText(messagesModel.realmGet$text());
                holder.msg.setVisibility(View.GONE);
            }

            // On a null time string, the time is cleared so a recycled row shows none.
            String timeString = AndroidUtils.getMessagingDisplayDate(messagesModel.realmGet$created_at());
            if (timeString != null) {
                holder.time.setText(timeString);
            } else {
                holder.time.setText(null);
            }
        }
    }

    /**
     * Inner, not static, so its click listener can read and write expandedPos and notify the
     * enclosing adapter.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView time;
        public TextView msg;
        public TextView msg_subScript;
        public ImageView thumb;
        public LinearLayout mainContainer;

        public MessageHolder(View itemView) {
            super(itemView);
            bind(itemView);
        }

        public void bind(View view) {
            name = view.findViewById(R.id.user_name);
            time = view.findViewById(R.id.user_time);
            msg = view.findViewById(R.id.msgText);
            msg_subScript = view.findViewById(R.id.user_msg);
            thumb = view.findViewById(R.id.user_thumb);
            mainContainer = view.findViewById(R.id.mainContainer);
            mainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open row sets -1 and closes it, while tapping another row moves
                    // the position there. notifyDataSetChanged rebinds every row, so the row that
                    // was open before collapses too.
                    if (expandedPos == getAdapterPosition())
                        expandedPos = -1;
                    else
                        expandedPos = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });

        }
    }

}
