/*
 * Shows the messages of the chat whose id comes in the "chat_id" argument, or an empty-thread
 * notice when that chat has none. onCreateView binds the views and reads the id. onActivityCreated
 * then builds the adapter, starts a message fetch and subscribes to Realm change events that
 * re-run the empty check. Both subscriptions go to addDisposable from the base class. The progress
 * bar shows only while the fetch runs.
 */
package com.android.unacademy.messaging.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.unacademy.messaging.R;
import com.android.unacademy.messaging.modelmanager.MessagingModelManager;
import com.quadator.quadator_model.models.messaging.MessagingUser;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;

public class MessagesFragment extends BaseMessageFragment {

    public RecyclerView recyclerView;
    public MessagesAdapter adapter;
    public TextView emptyMsgThread;
    public ProgressBar progress;
    /**
     * Chat id from the arguments, or an empty string when there are none. Every model lookup here
     * is keyed by it, so it must be set before setEmptyViewVisibility or setUpRecyclerView runs.
     */
    public String chatId;

    public MessagesFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpRecyclerView();
        // The filter drops change events while the fragment is not added, so the visibility check
        // runs only with the fragment attached.
        addDisposable(MessagingModelManager.getInstance().getRealmChangeObservable().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return isAdded();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                setEmptyViewVisibility();
            }
        }));
    }

    public final void setEmptyViewVisibility() {
        // Counts the chat's stored messages anew on each call; a count of 0 shows the empty-thread
        // text instead of the list.
        if (MessagingModelManager.getInstance().getMessages(chatId).size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMsgThread.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyMsgThread.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg__activity_msgs_fragment, container, false);
        emptyMsgThread = view.findViewById(R.id.emptyThreadMsg);
        // The layout is shared with the conversations screen. Its empty-conversations container is
        // hidden here, and emptyThreadMsg is used instead.
        View emptyMsgContainer = view.findViewById(R.id.emptyMsgContainer);
        progress = view.findViewById(R.id.replyProgress);
        chatId = getArguments() != null ? getArguments().getString("chat_id") : "";
        recyclerView = view.findViewById(R.id.msgs_list);
        emptyMsgContainer.setVisibility(View.GONE);
        // Runs after chatId is read above, since the count is looked up by that id.
        setEmptyViewVisibility();
        return view;
    }


    public void scrollToBottom() {
        // Scrolls to the last index, item count minus one, using the adapter built in
        // setUpRecyclerView.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public final DisposableSingleObserver<Boolean> getFetchMessageSubscriber() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                // After the spinner is hidden, the error goes to handleError from the base class;
                // the list keeps the messages already stored.
                handleError(e);
            }
        };
    }


    public void setUpRecyclerView() {
        MessagingUser user1 = MessagingModelManager.getInstance().getMessagingUser1(chatId);
        MessagingUser user2 = MessagingModelManager.getInstance().getMessagingUser2(chatId);
        // The fetch observer only toggles the progress bar. The rows come from the stored messages
        // for chatId, which is the same collection that setEmptyViewVisibility counts.
        Disposable message_thread = MessagingModelManager.getInstance().fetchMessages(chatId, getFetchMessageSubscriber());
        addDisposable(message_thread);
        // The two chat users are passed in the order the model returns them, and MessagesAdapter
        // puts the signed-in one first.
        adapter = new MessagesAdapter(MessagingModelManager.getInstance().getMessages(chatId), user1, user2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Positions at the last stored message, count minus one, so the thread opens at its end.
        recyclerView.scrollToPosition(MessagingModelManager.getInstance().getMessages(chatId).size() - 1);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }
}
