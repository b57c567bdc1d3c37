/*
 * Drives a live-quiz card bound to a LiveQuizBinding. fetchAndSetupTheQuiz loads a Quiz through
 * CourseService, either from a cached copy via cacheResponse or from a network response.
 * setupQuizLayout then picks the upcoming, ongoing, results, expired or not-allowed view. The
 * upcoming and ongoing states start a one-second countdown on the main thread; when it reaches
 * zero it disposes itself and refetches the quiz, so the card moves on to its next state. The
 * buttons open the quiz permalink through the activity's gotoReactActivity. onDestroy disposes the
 * timer and clears binding, activity and context, after which the fetch callbacks skip their
 * updates.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.databinding.LiveQuizBinding;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Quiz;
import com.quadator.download.helper.OfflineCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class QuizHelper {
    /**
     * Every view update goes through this binding; onDestroy sets it to null.
     */
    private LiveQuizBinding binding;
    /**
     * The running countdown, replaced each time a countdown starts and disposed before any new
     * layout is built.
     */
    private Disposable disposable;
    /**
     * Seconds left on the running countdown, seeded from time_remaining or quiz_over_in and
     * decremented once per tick.
     */
    private long countDownDuration;
    private Context context;
    private BaseActivity activity;
    private CourseService courseService;

    /**
     * Binds the frame layout that is passed in rather than inflating one, and takes the context
     * from that view.
     */
    public QuizHelper(FrameLayout frameLayout, BaseActivity activity, CourseService courseService) {
        binding = LiveQuizBinding.bind(frameLayout);
        context = frameLayout.getContext();
        this.activity = activity;
        this.courseService = courseService;
    }

    private void setupQuizLayout(Quiz quiz) {
        // Disposing first ensures two timers never write the same text.
        disposePreviousFlowable();
        setQuizTitle(quiz.title);
        setDefaultViewVisibility();
        // Branch order matters. A positive time_remaining wins over quiz_over_in, and results show
        // only when both are zero and there is a latest session but no active one.
        if (quiz.allowed) {
            if (quiz.time_remaining > 0) {
                // Time remaining is greater than 0 this means quiz is not started yet.
                // User can start the quiz when the quiz will start
                setQuizInfoText(quiz, true);
            } else if (quiz.quiz_over_in > 0) {
                // Time remaining is 0 & quiz over in is greater than 0 this means quiz is ongoing
                // User can start the quiz if the user haven't started it yet, when quiz will end then it will be moved to expired state or result state
                setQuizInfoText(quiz, false);
            } else if (quiz.latest_session != null && quiz.user_active_session == null) {
                // Time remaining = 0 & quiz over in = 0 & user have already submitted the quiz this means quiz results are out now, user can see the quiz report
                setScoreLayout(quiz);
            } else {
                // Time remaining = 0 & quiz over in = 0 & user haven't started and submitted the quiz this means quiz is expired, user cannot attempt the quiz
                showOnlyQuizDuration(quiz);
            }
            setUpButtonsIfQuizIsAllowed(quiz);
        } else {
            // Quiz is not allowed for the user: show only the info and a link to the quiz page
            showAfterQuizSubmitInfo(quiz);
        }
    }

    /**
     * Hides the optional sections so that a refetch does not leave the previous state's info,
     * results or re-attempt views visible.
     */
    private void setDefaultViewVisibility() {
        binding.quizInfo.setVisibility(View.GONE);
        binding.results.setVisibility(View.GONE);
        binding.quizReAttempt.setVisibility(View.GONE);
    }

    private void setQuizTitle(String title) {
        binding.quizTitle.setText(title);
    }

    private void setScoreLayout(Quiz quiz) {
        binding.results.setVisibility(View.VISIBLE);
        // Truncated to an int, so 87.6 becomes 87, which is used both as the text and as the
        // progress value. The caller guarantees latest_session is non-null.
        int testPercentage = (int) quiz.latest_session.percentage;
        String percentage = testPercentage + "";
        binding.scoreLayout.percentage.setText(percentage);
        binding.scoreLayout.quizScoreProgress.setProgress(testPercentage);
        String quizScoreText = "You got " + quiz.latest_session.score + " out of " + quiz.num_questions + " questions correct";
        binding.resultSummary.setText(quizScoreText);
    }

    /**
     * Shows the question count and whole minutes, e.g. a duration of 600 reads "10 minutes". The
     * upcoming state shows no icon; the ongoing state adds the red dot. Either way the countdown
     * starts from the matching field.
     */
    private void setQuizInfoText(Quiz quiz, boolean isUpcoming) {
        binding.quizInfo.setVisibility(View.VISIBLE);
        String quizDurationQuestions = quiz.num_questions + " " + context.getString(R.string.questions) + " " + context.getString(R.string.middle_dot) + " " + getDurationInMinutes(quiz.duration);
        binding.quizDurationQuestions.setText(quizDurationQuestions);
        binding.quizStartEndInfo.setVisibility(View.VISIBLE);
        if (isUpcoming) {
            String durationText = getDurationInClockFormat(quiz.time_remaining);
            String quizStartInText = context.getString(R.string.live_quiz_starts_in) + " " + durationText;
            binding.quizStartEndInfo.setText(quizStartInText);
            binding.quizStartEndInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            countDownDuration = quiz.time_remaining;
        } else {
            String durationText = getDurationInClockFormat(quiz.quiz_over_in);
            String quizEndInText = context.getString(R.string.ongoing) + " " + context.getString(R.string.middle_dot) + " " + durationText + " " + context.getString(R.string.remaining);
            binding.quizStartEndInfo.setText(quizEndInText);
            binding.quizStartEndInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.dot_red), null, null, null);
            countDownDuration = quiz.quiz_over_in;
        }
        getCountDownDisposable(isUpcoming, quiz.uid);
    }

    /**
     * Expired state: only the questions and minutes are shown, and the start/end line is hidden.
     */
    private void showOnlyQuizDuration(Quiz quiz) {
        binding.quizInfo.setVisibility(View.VISIBLE);
        String quizDurationQuestions = quiz.num_questions + " " + context.getString(R.string.questions) + " " + context.getString(R.string.middle_dot) + " " + getDurationInMinutes(quiz.duration);
        binding.quizDurationQuestions.setText(quizDurationQuestions);
        binding.quizStartEndInfo.setVisibility(View.GONE);
    }

    /**
     * Not-allowed state. setUpButtonsIfQuizIsAllowed is not called here, so the re-attempt button
     * stays hidden by setDefaultViewVisibility.
     */
    private void showAfterQuizSubmitInfo(Quiz quiz) {
        binding.quizInfo.setVisibility(View.VISIBLE);
        String quizDurationQuestions = quiz.num_questions + " " + context.getString(R.string.questions) + " " + context.getString(R.string.middle_dot) + " " + getDurationInMinutes(quiz.duration);
        binding.quizDurationQuestions.setText(quizDurationQuestions);
        binding.quizStartEndInfo.setVisibility(View.VISIBLE);
        binding.quizStartEndInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        binding.quizStartEndInfo.setText(context.getString(R.string.after_submit_message));
        binding.quizFilledButton.setText(context.getString(R.string.go_to_quiz));
        binding.quizFilledButton.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink));
    }

    // Set up quiz buttons
    private void setUpButtonsIfQuizIsAllowed(Quiz quiz) {
        // An active session is checked before a finished one, so a user in the middle of an
        // attempt is sent to continue rather than to results.
        if (quiz.user_active_session != null) {
            // If user is already attempting the quiz then user will click on continue the quiz
            binding.quizFilledButton.setText(context.getString(R.string.go_to_quiz));
            binding.quizFilledButton.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink));
        } else if (quiz.latest_session != null) {
            // If user has already completed quiz then user has access to re-attempt or can see the results
            binding.quizFilledButton.setText(context.getString(R.string.see_results));
            binding.quizReAttempt.setVisibility(View.VISIBLE);
            binding.quizReAttempt.setText(context.getString(R.string.re_attempt));
            binding.quizReAttempt.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink));
            // See results opens the permalink with "/result" appended, while re-attempt opens the
            // plain permalink.
            binding.quizFilledButton.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink + "/result"));
        } else if (quiz.time_remaining > 0) {
            // If quiz hasn't started yet then user can go to the quiz page and start the quiz when the quiz will start
            binding.quizFilledButton.setText(context.getString(R.string.go_to_quiz));
            binding.quizFilledButton.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink));
        } else {
            // If user has not attempted the quiz i.e. the quiz is not attempted before and not active too
            binding.quizFilledButton.setText(context.getString(R.string.start_quiz));
            binding.quizFilledButton.setOnClickListener(v -> activity.gotoReactActivity(quiz.permalink));
            binding.quizReAttempt.setVisibility(View.GONE);
        }
    }

    /**
     * Emits every second after subscription. Ticks that cannot be delivered are dropped rather
     * than buffered. onError and onComplete are empty.
     */
    private void getCountDownDisposable(boolean isUpcomingQuiz, String quizUID) {
        disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Decrementing before display means a countdown seeded with 3 shows "00 :
                        // 02", then "00 : 01", and on the third tick switches state and refetches.
                        countDownDuration--;
                        if (isUpcomingQuiz) {
                            if (countDownDuration > 0) {
                                String durationText = getDurationInClockFormat(countDownDuration);
                                String quizStartInText = context.getString(R.string.live_quiz_starts_in) + " " + durationText;
                                binding.quizStartEndInfo.setText(quizStartInText);
                            } else {
                                binding.quizStartEndInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.dot_red), null, null, null);
                                String quizStartedText = context.getString(R.string.ongoing);
                                binding.quizStartEndInfo.setText(quizStartedText);
                                // Disposing inside onNext stops further ticks before the refetch
                                // lays out the next state; the later disposePreviousFlowable sees
                                // the subscription already disposed and skips it.
                                disposable.dispose();
                                // Quiz has started now, now fetching if the quiz is active for user to attempt and display it on UI
                                fetchAndSetupTheQuiz(quizUID);
                            }
                        } else {
                            if (countDownDuration > 0) {
                                String durationText = getDurationInClockFormat(countDownDuration);
                                String quizEndedInText = context.getString(R.string.ongoing) + " " + context.getString(R.string.middle_dot) + " " + durationText + " " + context.getString(R.string.remaining);
                                binding.quizStartEndInfo.setText(quizEndedInText);
                            } else {
                                binding.quizStartEndInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                                binding.quizStartEndInfo.setVisibility(View.GONE);
                                disposable.dispose();
                                // Quiz has ended now, now fetching if the quiz is in result state or expired state for user to see it on UI
                                fetchAndSetupTheQuiz(quizUID);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void fetchAndSetupTheQuiz(String quizUUID) {
        // Shows the loader and hides any earlier error before the request is queued.
        binding.progressParent.setVisibility(View.VISIBLE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.quizError.setVisibility(View.GONE);
        courseService.fetchQuizDetails(quizUUID).enqueue(new OfflineCallBack<Quiz>() {
            @Override
            public void cacheResponse(Call<Quiz> call, Quiz quiz) {
                // Each callback first checks that the activity still exists and is not finishing,
                // so no view is touched after onDestroy clears activity. A null cached quiz only
                // hides the progress area.
                if (activity != null && !activity.isFinishing()) {
                    binding.progressParent.setVisibility(View.GONE);
                    if (quiz != null) {
                        setupQuizLayout(quiz);
                    }
                }
            }

            @Override
            public void onResponse(@NonNull Call<Quiz> call, @NonNull Response<Quiz> response) {
                if (activity != null && !activity.isFinishing()) {
                    binding.progressParent.setVisibility(View.GONE);
                    // ApplicationHelper decides whether the response counts as a success;
                    // otherwise the progress area is hidden and the layout is not rebuilt.
                    boolean isSuccess = ApplicationHelper.checkForErrorsAndProceed(FacebookSdk.getApplicationContext(), response);
                    if (isSuccess) {
                        setupQuizLayout(response.body());
                    }
                }
            }

            @Override
            public void sameResponse(Call<Quiz> call, Response response) {
            }

            @Override
            public void onFailure(@NonNull Call<Quiz> call, @NonNull Throwable t) {
                if (activity != null && !activity.isFinishing()) {
                    // Hides the spinner but not progressParent, and shows the error text.
                    binding.loader.setVisibility(View.GONE);
                    binding.quizError.setVisibility(View.VISIBLE);
                    binding.quizError.setText(context.getString(R.string.quiz_fetch_error));
                }
            }
        });
    }

    public void onDestroy() {
        // The timer is disposed before the references are cleared, so no later tick runs against a
        // null binding.
        disposePreviousFlowable();
        binding = null;
        activity = null;
        context = null;
    }

    private void disposePreviousFlowable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private static String getDurationInMinutes(long duration) {
        // Whole minutes, truncated: 90 seconds gives "1 minutes".
        int minutes = (int) duration / 60;
        return minutes + " minutes";
    }

    /**
     * Hours are shown only when there is at least one. Example: 3,725 s gives 62 minutes, which
     * becomes 1 hour and 2 minutes, plus 5 seconds, printed as "01 : 02 : 05"; 125 s gives "02 :
     * 05".
     */
    private String getDurationInClockFormat(long duration) {
        int mins = (int) (duration / 60);
        int hrs = mins / 60;
        mins = mins - (hrs * 60);
        String durationText = "";
        if (hrs > 0) {
            durationText = getFormattedDuration(hrs) + " : ";
        }
        durationText = durationText + getFormattedDuration(mins) + " : " + getFormattedDuration((int) (duration % 60));
        return durationText;
    }

    /**
     * Pads to two digits. 0 becomes "00", 7 becomes "07", and values of 10 or more are left
     * unchanged, so 120 prints as "120".
     */
    private static String getFormattedDuration(int value) {
        if (value == 0) {
            return value + "0";
        } else if (value < 10) {
            return "0" + value;
        }
        return value + "";
    }
}
