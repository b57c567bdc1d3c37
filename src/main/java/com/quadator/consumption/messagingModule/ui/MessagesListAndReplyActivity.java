/*
 * Shows one chat thread, picked by the chat id in the launching intent. A MessagesFragment lists
 * the messages, and this screen adds a reply box, a send button and an options menu around it.
 * Each user action calls the MessagingModelManager singleton with an RxJava observer built here.
 * That observer shows the shared progress bar when it starts, hides it when it finishes, and
 * reports errors by toast or through BaseMessageFragment.handleError. The choice between showing
 * the reply box and the conversation-ended panel is recomputed at creation and on every emission
 * of the manager's change observable, until onDestroy disposes that subscription. Outside the
 * educator app, an ended conversation starts an educator profile fetch, and its result decides
 * what the panel offers.
 */
package com.quadator.consumption.messagingModule.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadator.consumption.messagingModule.R;
import com.quadator.consumption.messagingModule.modelmanager.MessagingManager;
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager;
import com.quadator.consumption.messagingModule.utils.AndroidUtils;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public class MessagesListAndReplyActivity extends AppCompatActivity {

    /**
     * Read once from the "chat_id" intent extra in onCreate. It stays null when the intent has no
     * extras, yet every manager call below still passes it.
     */
    private String chatId;
    private EditText replyBox;
    private LinearLayout replyEditTextContainer;
    private View conversationEndedContainer;
    private Button continueConversationButton;
    private TextView conversationEndedTextView;
    private String chatName;
    /**
     * Kept so onDestroy can stop the change callbacks. Without disposal, the subscription would
     * keep calling setReplyBoxAndConversationEndedVisibility on a destroyed activity's views.
     */
    private Disposable realmChangeDisposable;
    /**
     * Shared by every observer below: each one makes it visible in onStart and hides it on success
     * or on error.
     */
    public ProgressBar progress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg__activity_msg_reply);
        //initialize the views

        conversationEndedContainer = findViewById(R.id.conversationEndedContainer);
        conversationEndedTextView = (TextView) findViewById(R.id.conversation_ended_text_view);
        continueConversationButton = (Button) findViewById(R.id.continue_conversation_button);

        replyBox = (EditText)findViewById(R.id.reply_editBox);
        TextView replyName = (TextView)findViewById(R.id.msgReplyName);
        ImageView menuOptions = (ImageView)findViewById(R.id.edit_btn);
        ImageView sendBtn = (ImageView)findViewById(R.id.sendBtn);
        ImageView back_btn = (ImageView)findViewById(R.id.back_btn);
        ImageView recipientPic = (ImageView)findViewById(R.id.educator_thumb);
        progress = (ProgressBar) findViewById(R.id.loader);

        replyEditTextContainer = (LinearLayout) findViewById(R.id.replyEditTextContainer);

        // The container and the edit box both route taps to onReplyClicked, so tapping either one
        // reveals the box and raises the keyboard.
        replyEditTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReplyClicked();
            }
        });

        replyBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReplyClicked();
            }
        });

        MessagesFragment messagesFragment = new MessagesFragment();

        // With no extras, chatId and chatName stay null and the fragment gets no arguments. The
        // title at the setText call below is then formatted with a null name.
        if (getIntent().getExtras() != null) {
            chatId = getIntent().getExtras().getString("chat_id");
            // The avatar URL and the name come from the model manager, looked up by chat id,
            // rather than from the intent.
            String recipientImageUrl = com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager.getInstance().getRecipientAvatar(chatId);
            chatName = MessagingModelManager.getInstance().getRecipientName(chatId);
            AndroidUtils.loadImageCircular(recipientPic.getContext(),recipientImageUrl,recipientPic, null);
            // The fragment receives the chat id under the same "chat_id" key this activity read it
            // from.
            Bundle extras = new Bundle();
            extras.putString("chat_id", chatId);
            messagesFragment.setArguments(extras);
        }

        menuOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuOptions(menuOptions);
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This runs after the extras block, so chatName is already set when there were extras.
        replyName.setText(getString(R.string.reply_to_recipient,chatName));

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored, but text made only of spaces passes isEmpty and is sent.
                // The box is cleared only in getSendMessageSubscriber's onSuccess, so a failed
                // send keeps the typed text.
                String messageText = replyBox.getText().toString();
                if (TextUtils.isEmpty(messageText))
                    return;
                MessagingModelManager.getInstance().sendMessage(chatId, messageText, getSendMessageSubscriber());
            }
        });

        replyBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the icon changes here: any non-empty text shows blue in the educator app
                // and green otherwise, and empty text shows the disabled icon. Sending is gated
                // separately by the empty check in the send click handler.
                if(charSequence.length() > 0){
                    if(MessagingManager.getInstance().getMessagingInterface().isEducatorApp()){
                        sendBtn.setImageResource(R.drawable.msg__ic_send_blue);
                    }else {
                        sendBtn.setImageResource(R.drawable.msg__ic_send_green);
                    }
                }else{
                    sendBtn.setImageResource(R.drawable.msg__ic_send_disabled);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // The "MessagesFragment" tag is what getSendMessageSubscriber uses to find this fragment
        // and scroll it after a send.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction msg_fragment_transaction = fm.beginTransaction();
        msg_fragment_transaction.replace(R.id.threadMsgFragment, messagesFragment, "MessagesFragment");
        msg_fragment_transaction.commit();

        // Every emission, whatever its Boolean value, re-runs the visibility logic.
        realmChangeDisposable = MessagingModelManager.getInstance().getRealmChangeObservable()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        setReplyBoxAndConversationEndedVisibility();
                    }
                });


        continueConversationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recreate observer only manages the progress bar and errors; it changes no
                // other view itself.
                MessagingModelManager.getInstance().recreateChat(chatId,getRecreateChatSubscriber());
            }
        });
        // The first call makes the layout match the stored conversation state before any change
        // emission arrives. checkChatStatus then asks the manager to check this chat's status.
        setReplyBoxAndConversationEndedVisibility();
        checkChatStatus();
    }

    /**
     * Shows progress while the chat is recreated and hides it on success. On failure it hides
     * progress, hands the error to BaseMessageFragment.handleError, and prints the stack trace.
     */
    public final DisposableSingleObserver<Boolean> getRecreateChatSubscriber() {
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
                BaseMessageFragment.handleError(e, MessagesListAndReplyActivity.this);
                e.printStackTrace();
            }
        };
    }

    /**
     * There are two cases. If the conversation state is false and this is not the educator app,
     * the reply box, its container and the ended panel are all hidden, and the recipient's
     * educator profile is fetched; the panel appears only when that fetch's observer gets a
     * result. Otherwise the reply container is shown and the panel hidden. replyBox's own
     * visibility is left unchanged in that branch, and onReplyClicked is what makes it visible.
     */
    public final void setReplyBoxAndConversationEndedVisibility() {
        // Any exception from the lookups is printed and swallowed, leaving the views as they were.
        // For example, getConversation returning null for an unknown chat id would throw a
        // NullPointerException on .state.
        try {
            if (!com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager.getInstance().getConversation(chatId).state && !MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
                replyBox.setVisibility(View.GONE);
                replyEditTextContainer.setVisibility(View.GONE);
                conversationEndedContainer.setVisibility(View.GONE);
                // A new observer is built on every call. Because this runs on each change
                // emission, repeated emissions while the chat is ended start repeated profile
                // fetches.
                com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager.getInstance().getEducatorProfile(com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager.getInstance().getRecipient(chatId).uid, getEducatorProfileSubscriber());
            } else {
                replyEditTextContainer.setVisibility(View.VISIBLE);
                conversationEndedContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onNext always reveals the ended panel. If direct_messaging is true, the credit count picks
     * the text through setMessageCredits. If it is false, a centred "disabled" message is shown
     * and the continue button is hidden. onError shows a centred no-network message, also hides
     * the button, and calls handleError. onComplete changes nothing, so the panel keeps what
     * onNext set.
     */
    public final DisposableObserver<PublicUser> getEducatorProfileSubscriber() {

        return new DisposableObserver<PublicUser>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(PublicUser publicUser) {
                progress.setVisibility(View.GONE);
                conversationEndedContainer.setVisibility(View.VISIBLE);
                if (publicUser.direct_messaging) {
                    setMessageCredits(publicUser.message_credits);
                } else {
                    conversationEndedTextView.setText(getString(R.string.educator_disabled_messaging));
                    conversationEndedTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    continueConversationButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                conversationEndedContainer.setVisibility(View.VISIBLE);
                conversationEndedTextView.setText(getString(R.string.chat_state_disabled_no_network));
                conversationEndedTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                continueConversationButton.setVisibility(View.GONE);
                BaseMessageFragment.handleError(e, MessagesListAndReplyActivity.this);
            }

            @Override
            public void onComplete() {

            }

        };
    }

    /**
     * With a positive count, the label is an image marker followed by the number. For example, 3
     * credits gives "Continue for [img src=msg__ic_credits_small/] 3", and that Spannable goes
     * through AndroidUtils.addImagesInText before being set on the button. A count of zero or
     * below uses the no-credits strings for both the button and the text. Neither branch changes
     * the button's visibility.
     */
    public final void setMessageCredits(int messageCredits) {
        if (messageCredits > 0) {
            conversationEndedTextView.setText(getString(R.string.recreate_chat_info));
            String buttonText = "Continue for [img src=msg__ic_credits_small/] " + messageCredits;
            Spannable text = Spannable.Factory.getInstance().newSpannable(buttonText);
            AndroidUtils.addImagesInText(getApplicationContext(), text);
            continueConversationButton.setText(text);
        } else {
            continueConversationButton.setText(getString(R.string.recreate_chat_continue_button_no_credits));
            conversationEndedTextView.setText(getString(R.string.recreate_chat_info_no_credits));
        }
    }

    /**
     * The box is made visible and focused right away. The keyboard request is posted to the UI
     * queue so it runs after this click has been handled, when the newly visible box can take
     * input.
     */
    public void onReplyClicked() {
        replyBox.setVisibility(View.VISIBLE);
        replyBox.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyBox, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        replyBox.requestFocus();

    }

    /**
     * On success, this clears the box and scrolls the fragment found by the tag set in onCreate;
     * the cast assumes that tag still holds a MessagesFragment. On error,
     * MyErrorHandler.processThrowable converts the throwable. Only a MyErrorHandler.Err result
     * shows a toast with its message; any other result only leaves the printed stack trace.
     */
    public final DisposableSingleObserver<Boolean> getSendMessageSubscriber() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean result) {
                progress.setVisibility(View.GONE);
                replyBox.setText("");
                MessagesFragment fragment = (MessagesFragment) getSupportFragmentManager().findFragmentByTag("MessagesFragment");
                fragment.scrollToBottom();
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                Exception error = MyErrorHandler.processThrowable(e);
                if (error instanceof MyErrorHandler.Err) {
                    MyErrorHandler.Err err = (MyErrorHandler.Err) error;
                    Toast.makeText(MessagesListAndReplyActivity.this, err.message, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * The menu is rebuilt on each tap. It is inflated from the educator or the learner resource,
     * depending on the app.
     */
    public void showMenuOptions(final ImageView menuOptions) {
        MenuBuilder menu = new MenuBuilder(menuOptions.getContext());
        MenuInflater inflater = new MenuInflater(menuOptions.getContext());

        if (MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            inflater.inflate(R.menu.msg__menu_educator, menu);
        } else {
            inflater.inflate(R.menu.msg__menu_learner, menu);
        }
        // Anchors the popup to the tapped image view.
        MenuPopupHelper optionsHelper = new MenuPopupHelper(menuOptions.getContext(), menu, menuOptions);

        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // The delete, block and report ids each run their handler and return true to mark
                // the item handled. Any other id returns false.
                int itemId = item.getItemId();
                if (itemId == R.id.delete) {
                    onDeleteClick();
                    return true;
                }
                if (itemId == R.id.block) {
                    onBlockClick();
                    return true;
                }
                if (itemId == R.id.report) {
                    onReportClick();
                    return true;
                }
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });
        optionsHelper.show();
    }

    /**
     * A custom-layout confirmation dialog. Touches outside it are ignored, so its buttons are the
     * way to close it by touch. Delete dismisses the dialog first, then calls deleteChat.
     */
    public void onDeleteClick() {
        final LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = inflater.inflate(R.layout.msg__delete_dialog,null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        TextView deleteButton = (TextView)dialogView.findViewById(R.id.deleteComment);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MessagingModelManager.getInstance().deleteChat(chatId, getDeleteChatSubscriber());
            }
        });

        TextView cancelButton = (TextView)dialogView.findViewById(R.id.cancelDelete);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On success it shows a toast but leaves this screen open, while the block and report
     * observers call finish. Errors are handled the same way as in getSendMessageSubscriber.
     */
    public final DisposableSingleObserver<Boolean> getDeleteChatSubscriber() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean result) {
                progress.setVisibility(View.GONE);
                Toast.makeText(MessagesListAndReplyActivity.this,"Conversation deleted",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progress.setVisibility(View.GONE);
                Exception error = MyErrorHandler.processThrowable(e);
                if (error instanceof MyErrorHandler.Err) {
                    MyErrorHandler.Err err = (MyErrorHandler.Err) error;
                    Toast.makeText(MessagesListAndReplyActivity.this, err.message, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    /**
     * Calls blockLearner straight away, with no confirmation dialog. On success it shows a toast
     * and closes the activity; on error it shows the Err message, if there is one, in a toast.
     */
    public void onBlockClick() {
        MessagingModelManager.getInstance().blockLearner(chatId, new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean result) {
                progress.setVisibility(View.GONE);
                Toast.makeText(MessagesListAndReplyActivity.this,"User blocked successfully!",Toast.LENGTH_SHORT).show();
                MessagesListAndReplyActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                Exception error = MyErrorHandler.processThrowable(e);
                if (error instanceof MyErrorHandler.Err) {
                    MyErrorHandler.Err err = (MyErrorHandler.Err) error;
                    Toast.makeText(MessagesListAndReplyActivity.this, err.message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * The dialog title is formatted with the recipient name looked up by chat id. An empty reason
     * keeps the dialog open and shows a toast. A non-empty reason dismisses the dialog and sends
     * the report through reportLearner.
     */
    public void onReportClick() {
        final LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = inflater.inflate(R.layout.msg__report_dialog,null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        TextView reportButton = (TextView)dialogView.findViewById(R.id.reportEducator);
        TextView reportDialogTitle = (TextView)dialogView.findViewById(R.id.report_dialog_title);
        final EditText enterReportReason = (EditText) dialogView.findViewById(R.id.report_educator_edit_text);
        String title = getString(R.string.dialog_title_report_message,MessagingModelManager.getInstance().getRecipientName(chatId));
        reportDialogTitle.setText(title);
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = enterReportReason.getText().toString();
                if(!TextUtils.isEmpty(msg)) {
                    dialog.dismiss();
                    MessagingModelManager.getInstance().reportLearner(chatId, msg, getReportEducatorSubscriber());
                }else {
                    Toast.makeText(MessagesListAndReplyActivity.this, "Please enter a reason for reporting the educator", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView cancelButton = (TextView)dialogView.findViewById(R.id.cancelReport);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On success it shows a toast and closes the activity. On error it leaves the screen open and
     * shows the Err message, if there is one, in a toast.
     */
    public final DisposableSingleObserver<Boolean> getReportEducatorSubscriber() {
        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean result) {
                progress.setVisibility(View.GONE);
                Toast.makeText(MessagesListAndReplyActivity.this,"Educator reported successfully!",Toast.LENGTH_SHORT).show();
                MessagesListAndReplyActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                Exception error = MyErrorHandler.processThrowable(e);
                if (error instanceof MyErrorHandler.Err) {
                    MyErrorHandler.Err err = (MyErrorHandler.Err) error;
                    Toast.makeText(MessagesListAndReplyActivity.this, err.message, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public final void checkChatStatus()
    {
        // No observer is passed, so this screen does not handle the result directly.
        MessagingModelManager.getInstance().checkChatsStatus(chatId);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further change callbacks from reaching views that
        // are being torn down.
        if (realmChangeDisposable != null) {
            realmChangeDisposable.dispose();
        }
        super.onDestroy();
    }

}
