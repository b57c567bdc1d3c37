/*
 * Shows the user's conversation list, or in its place a prompt to enable messaging or a notice
 * that there are no conversations. onCreateView binds the views and picks the first layout. The
 * Android lifecycle runs onActivityCreated after it, and there the RecyclerView is wired to the
 * stored conversations, a chat fetch starts and Realm change events are subscribed to. The fetch
 * observer and every change event call displayAppropriateLayoutBasedOnMessages again, so the
 * visible state follows the data. A "chat_id" argument opens that chat's message screen once, on
 * top of the list.
 */
package com.android.unacademy.messaging.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.unacademy.messaging.R;
import com.android.unacademy.messaging.modelmanager.MessagingManager;
import com.android.unacademy.messaging.modelmanager.MessagingModelManager;
import com.quadator.quadator_model.models.messaging.Conversation;
import com.quadator.quadator_model.utils.MyErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;
import io.realm.RealmResults;

public class ConversationsFragment extends BaseMessageFragment {

    public RecyclerView recyclerView;

    public ImageView mEmptyImageView;

    public Button enableMsgButton;
    public LinearLayout emptyMsgContainer;
    public TextView msgSubtitle;
    public TextView msgSubDesc;
    public ProgressBar progress;

    /**
     * Realm change subscription, held here and disposed in onDestroyView so change events stop
     * reaching the views once they are destroyed; each onActivityCreated sets it again.
     */
    private Disposable realmChangeSub;

    public ConversationsFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpRecyclerView();
        // The filter drops events while the fragment is not added, since the layout update calls
        // getString, which needs an attached fragment.
        realmChangeSub = MessagingModelManager.getInstance().getRealmChangeObservable().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return isAdded();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                displayAppropriateLayoutBasedOnMessages();
            }
        });
        // The id is removed from the arguments Bundle before the activity starts. A later
        // onActivityCreated on the same fragment, for instance after its view is rebuilt, then
        // finds no id and does not open the chat a second time.
        Bundle args = getArguments();
        if (args != null) {
            String chatId = args.getString("chat_id");
            if (chatId != null) {
                Intent intent = new Intent(getContext(), MessagesListAndReplyActivity.class);
                intent.putExtra("chat_id", chatId);
                args.remove("chat_id");
                startActivity(intent);
            }
        }
    }

    /**
     * Chooses among three states. Messaging disabled gives the enable prompt whatever the count;
     * enabled with a count of, say, 3 gives the list; enabled with 0 gives the empty notice. The
     * spinner is hidden first in every case, so a call from any caller ends the loading state.
     */
    public final void displayAppropriateLayoutBasedOnMessages() {
        progress.setVisibility(View.GONE);

        if (MessagingManager.getInstance().getMessagingInterface().isMsgingEnabled()) {
            if (MessagingModelManager.getInstance().getConversationsCount() > 0) {
                showConversationsList();
            } else {
                showEmptyConversationsInfo();
            }
        } else {
            showEnableMessagingPrompt();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg__activity_msgs_fragment, container, false);
        enableMsgButton = view.findViewById(R.id.enableMsg);
        emptyMsgContainer = view.findViewById(R.id.emptyMsgContainer);
        recyclerView = view.findViewById(R.id.msgs_list);
        msgSubDesc = view.findViewById(R.id.msgSubDesc);
        msgSubtitle = view.findViewById(R.id.msgSubtitle);
        progress = view.findViewById(R.id.replyProgress);
        mEmptyImageView = view.findViewById(R.id.msgImage);
        // The button hands off to the host's credit settings screen. The layout here changes only
        // on a later change event, fetch result or view rebuild.
        enableMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessagingManager.getInstance().getMessagingInterface().openCreditSettingsScreen();
            }
        });

        // Educator and learner builds get different empty-state artwork; the text for each state
        // is set by the show methods below.
        if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            mEmptyImageView.setImageResource(R.drawable.msg__ic_edu_message);
        } else {
            mEmptyImageView.setImageResource(R.drawable.msg__message_big);
        }

        // Called here so a state shows as soon as the view exists, before any fetch result or
        // change event arrives.
        displayAppropriateLayoutBasedOnMessages();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (realmChangeSub != null) {
            realmChangeSub.dispose();
            realmChangeSub = null;
        }
        super.onDestroyView();
    }

    public final void showConversationsList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyMsgContainer.setVisibility(View.GONE);
        enableMsgButton.setVisibility(View.GONE);
    }

    /**
     * Reuses the empty-state container, this time with the enable button shown and the list
     * hidden.
     */
    public final void showEnableMessagingPrompt() {
        enableMsgButton.setVisibility(View.VISIBLE);
        msgSubtitle.setText(getString(R.string.enable_messaging_prompt));
        msgSubDesc.setText(getString(R.string.enable_messaging_info));
        emptyMsgContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public final void showEmptyConversationsInfo() {
        enableMsgButton.setVisibility(View.GONE);
        msgSubtitle.setText(getString(R.string.no_conversations));
        if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            msgSubDesc.setText(getString(R.string.no_conversations_info_educator));
        } else {
            msgSubDesc.setText(getString(R.string.no_conversations_info_learner));
        }
        emptyMsgContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    /**
     * A new observer is made for each fetch because a DisposableSingleObserver can be subscribed
     * only once.
     */
    public final DisposableSingleObserver<Boolean> getFetchChatsSubscriber() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                // Hiding the empty container while loading keeps a stale empty notice from showing
                // under the spinner.
                progress.setVisibility(View.VISIBLE);
                emptyMsgContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                progress.setVisibility(View.GONE);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Scrolls to the top only when the adapter has rows. It then lets
                // displayAppropriateLayoutBasedOnMessages pick the layout.
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                displayAppropriateLayoutBasedOnMessages();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progress.setVisibility(View.GONE);
                // Only errors that processThrowable maps to MyErrorHandler.Err show a toast with
                // their message. Any other result is only printed above, and the layout stays as
                // it was.
                Exception error = MyErrorHandler.processThrowable(e);
                if (error instanceof MyErrorHandler.Err) {
                    Toast.makeText(getContext(), ((MyErrorHandler.Err) error).message, Toast.LENGTH_LONG).show();
                }
            }
        };
    }


    public final void setUpRecyclerView() {
        RealmResults<Conversation> conversations = MessagingModelManager.getInstance().getConversations();
        ConversationAdapter adapter = new ConversationAdapter(conversations);
        // The fetch starts before the adapter is attached, and its disposable goes to
        // addDisposable from the base class. The adapter shows the RealmResults from
        // getConversations.
        Disposable chatSub = MessagingModelManager.getInstance().fetchChats(getFetchChatsSubscriber());
        addDisposable(chatSub);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }
}
