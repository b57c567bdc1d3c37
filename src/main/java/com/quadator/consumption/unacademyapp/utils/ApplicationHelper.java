/*
 * Static helpers used across the app's screens: pixel sizes, date and count formatting, comment
 * rows, analytics key shaping, React Native map conversion, notifications and alarms. Only
 * getTimeAgo is an instance method; it is the override required by AppHelperInterface. Loading the
 * class computes the dp fields from the system display metrics and fills the suffixes table that
 * format reads, so both are ready before any method runs. Comment rows are built as a chain:
 * renderComment fills one row, renderReply inflates a row for each reply and calls renderComment
 * again with replies and the reply button turned off, and setUpvoteCommentButton sends the upvote
 * request and redraws the row through setCommentUpvoteButtonCorrectState. The Bundle and map
 * converters pass every key through formatStringForEvent, and the date helpers all parse the same
 * pattern in the IST zone and return an empty result when parsing fails.
 */
package com.quadator.consumption.unacademyapp.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.transition.ChangeBounds;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.events.CreditsUpdateEvent;
import com.quadator.consumption.unacademyapp.helpers.CardHelper;
import com.quadator.consumption.unacademyapp.models.PlusDateModel;
import com.quadator.consumption.messagingModule.utils.CenteredImageSpan;
import com.quadator.course.entity.Comment;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.PublicUser;
import com.quadator.download.DownloadService;
import com.quadator.download.multidownload.FileDownloadHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationHelper implements AppHelperInterface {
    /**
     * These pixel sizes are computed once, when the class loads, from the system display density
     * through dpToPixels, and the fractional part is dropped. On a density of 2.0, dp16 is 32 and
     * dp1 is 2. They are public and not final, so a write anywhere changes them for every later
     * reader.
     */
    public static int dp64 = ApplicationHelper.dpToPixels(64);
    public static int dp32 = ApplicationHelper.dpToPixels(32);
    public static int dp24 = ApplicationHelper.dpToPixels(24);
    public static int dp16 = ApplicationHelper.dpToPixels(16);
    public static int dp18 = ApplicationHelper.dpToPixels(18);
    public static int dp8 = ApplicationHelper.dpToPixels(8);
    public static int dp4 = ApplicationHelper.dpToPixels(4);
    public static int dp1 = ApplicationHelper.dpToPixels(1);

    /**
     * These are fixed-length units. A month is always 30 days and a year 365 days, so the
     * getTimeAgo buckets ignore real month lengths and leap years.
     */
    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long MONTH_MILLIS = 30 * DAY_MILLIS;
    private static final long WEEK_MILLIS = 7 * DAY_MILLIS;
    private static final long YEAR_MILLIS = 365 * DAY_MILLIS;

    /**
     * The 16f literal forces float division, so the ratio is about 1.777 rather than the integer
     * 1.
     */
    public static final float DEFAULT_ASPECT_RATIO = 16f / 9;
    /**
     * Together with PHOTO_HEIGHT_PIXELS this gives 1920 by 1080, which is the same 16:9 shape as
     * DEFAULT_ASPECT_RATIO.
     */
    public static final int PHOTO_WIDTH_PIXELS = 1920;

    public static final int PHOTO_HEIGHT_PIXELS = 1080;

    /**
     * Each key is a power of 1000 mapped to its short suffix. format calls floorEntry, which picks
     * the largest key not above the value, so 2_500_000 maps to the 1_000_000 entry. The exa entry
     * is the largest power of 1000 that fits in a long.
     */
    private final static NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        // The static block fills the table when the class loads, before any call to format can
        // read it.
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * The field is volatile, so a write on one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile boolean REGISTERING_DEVICE = false;

    public static String FOLLOW_BTN_TYPE_PREFIX = "FOLLOW_BTN_TYPE";
    public static String COURSE_TAG_PREFIX = "COURSE_TAG_";

    /**
     * Returns the same result as isNullOrEmpty: true for null and for "", false for any other
     * string, including one made only of spaces.
     */
    public static boolean isEmptyOrNull(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Any exception from setting up or showing the dialog is swallowed, so a dialog whose window
     * is gone simply does not appear. Because setCancelable(false) blocks the back button, the
     * caller must dismiss the dialog itself.
     */
    public static void showLoadingDialog(String message, ProgressDialog progressDialog) {
        try {
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * The user fetch with the true flag runs on the io scheduler and reports back on the main
     * thread. Both callbacks are empty, so nothing here uses the returned user or the error.
     */
    public static void updateMe(QuadatorApplication app) {
        AuthUtil.getInstance().getSingleUserDetails(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<PrivateUser>() {
            @Override
            public void onSuccess(PrivateUser oldPrivateUser) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * On success, every EventBus subscriber receives the fresh credit count on the main thread. On
     * error, no event is posted, so subscribers keep the value they already have.
     */
    public static void updateUserDetailsForCredits() {
        AuthUtil.getInstance().getSingleUserDetails(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<PrivateUser>() {
            @Override
            public void onSuccess(PrivateUser updatedUser) {
                EventBus.getDefault().post(new CreditsUpdateEvent(updatedUser.getCredits()));
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * A null placeholder falls back to the ic_avatar drawable. Catching Throwable means a bad URL
     * or an illegal Picasso argument leaves the view unchanged instead of crashing the caller.
     */
    public static void loadImage(Context context, final String imageUrl, final ImageView imageView, final Integer placeholderImage) {
        try {
            if (placeholderImage != null) {
                Picasso.get().load(imageUrl).placeholder(placeholderImage).into(imageView);
            } else {
                Picasso.get().load(imageUrl).placeholder(R.drawable.ic_avatar).into(imageView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * fit() scales the image to the ImageView's measured size, so Picasso waits until the view has
     * been laid out before it loads. The placeholder rules and the error handling are the same as
     * in loadImage.
     */
    public static void loadImageWithFit(Context context, final String imageUrl, final ImageView imageView, final Integer placeholderImage) {
        try {
            if (placeholderImage != null) {
                Picasso.get().load(imageUrl).placeholder(placeholderImage).fit().into(imageView);
            } else {
                Picasso.get().load(imageUrl).placeholder(R.drawable.ic_avatar).fit().into(imageView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * This overload loads a drawable resource id instead of a URL. Any error from Picasso is
     * swallowed, as in the URL overloads.
     */
    public static void loadImageWithFit(Context context, final Integer drawableId, final ImageView imageView) {
        try {
            Picasso.get().load(drawableId).centerCrop().into(imageView);
        } catch (Throwable e) {
        }
    }

    /**
     * Converts local time to server time by subtracting the stored offset, where the offset is
     * local minus server. With a local clock of 1_000_500 ms and a difference of 500, the result
     * is 1_000_000.
     */
    public static long getServerTimeStamp() {
        return System.currentTimeMillis() - QuadatorApplication.getInstance().getServerTimeDifference();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Only counts above 1 take the plural, so zero and negative counts use the singular word.
     * pluralize(0, "Reply", "replies") gives "0 Reply", and pluralize(3, "Reply", "replies") gives
     * "3 replies".
     */
    public static String pluralize(int count, String one, String plural) {
        if (count > 1) {
            return count + " " + plural;
        } else {
            return count + " " + one;
        }
    }

    /**
     * Same rule as pluralize, but the count goes through format first, so 1500 with "Upvote" and
     * "upvotes" gives "1.5k upvotes".
     */
    public static String formattedPluralize(int count, String one, String plural) {
        if (count > 1) {
            return format(count) + " " + plural;
        } else {
            return format(count) + " " + one;
        }
    }

    /**
     * A finishing Activity returns false before the response is even checked, so callers can skip
     * updating a screen that is closing. Otherwise the result is Retrofit's isSuccessful, which is
     * true only for a 2xx status.
     */
    public static boolean checkForErrorsAndProceed(Context context, Response<?> response) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        if (response.isSuccessful()) {
            return true;
        }

        return false;
    }

    /**
     * Only Integer, Boolean, String and Double values are copied. org.json gives large whole
     * numbers as Long, and those are dropped, as are nested objects, arrays and JSON null. If the
     * string is not valid JSON, the parse fails first and an empty Bundle is returned.
     */
    public static Bundle convertAnalyticsExtraDataToBundle(String extraData) {
        Bundle extraParams = new Bundle();
        try {
            JSONObject jsonExtraData = new JSONObject(extraData);
            Iterator<String> iterator = jsonExtraData.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (jsonExtraData.get(key) instanceof Integer)
                    extraParams.putInt(key, jsonExtraData.getInt(key));
                else if (jsonExtraData.get(key) instanceof Boolean)
                    extraParams.putBoolean(key, jsonExtraData.getBoolean(key));
                else if (jsonExtraData.get(key) instanceof String)
                    extraParams.putString(key, jsonExtraData.getString(key));
                else if (jsonExtraData.get(key) instanceof Double)
                    extraParams.putDouble(key, jsonExtraData.getDouble(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extraParams;
    }

    /**
     * The pattern reads 'Z' as a literal letter, so the text is taken as IST wall-clock time, not
     * UTC. A scheduled time that falls on the device's current day gives "Today, 5:30 PM", the
     * next day gives "Tomorrow, 5:30 PM", and any other day uses the full weekday-and-month form.
     */
    public static String getRelativePlusFormattedDate(String dateStr) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When parsing fails, the exception is only printed and date stays null, so the caller
        // gets an empty string.
        if (date == null) return "";

        Calendar scheduledAt = Calendar.getInstance();
        scheduledAt.setTime(date);

        DateFormat dateFormat = new SimpleDateFormat("h:mm a");
        // Calendar.getInstance uses the device's default zone. The parsed instant is therefore
        // compared against today as the device sees it, not as IST sees it.
        Calendar today = Calendar.getInstance();
        if (isSameDay(scheduledAt, today)) {
            return "Today, " + dateFormat.format(scheduledAt.getTime());
        } else {
            // This moves today forward one day in place, so the second isSameDay check tests for
            // tomorrow.
            today.add(Calendar.DATE, 1);
            if (isSameDay(scheduledAt, today)) {
                return "Tomorrow, " + dateFormat.format(scheduledAt.getTime());
            } else {
                DateFormat df = new SimpleDateFormat("EEEE, dd MMMM, h:mm a");
                return df.format(date);
            }
        }
    }

    /**
     * Uses the same parsing and the same day choice as getRelativePlusFormattedDate, but it fills
     * a PlusDateModel. When parsing fails, the model comes back with none of its fields set.
     */
    public static PlusDateModel getRelativePlusTime(String dateStr) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));

        PlusDateModel plusDateModel = new PlusDateModel();

        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return plusDateModel;

        Calendar scheduledAt = Calendar.getInstance();
        scheduledAt.setTime(date);

        DateFormat dateFormat = new SimpleDateFormat("h:mm a");
        Calendar today = Calendar.getInstance();
        if (isSameDay(scheduledAt, today)) {
            plusDateModel.startTime = "Today • " + dateFormat.format(scheduledAt.getTime());
        } else {
            today.add(Calendar.DATE, 1);
            if (isSameDay(scheduledAt, today)) {
                plusDateModel.startTime = "Tomorrow • " + dateFormat.format(scheduledAt.getTime());
            } else {
                // Dates beyond tomorrow get only the time here, because the day of the month and
                // the month are carried separately in date and month.
                plusDateModel.startTime = dateFormat.format(scheduledAt.getTime());
            }
        }
        // The day of the month has no zero padding, so the fifth gives "5". The month uses the
        // short US name, such as "Jan", whatever the device locale.
        plusDateModel.date = scheduledAt.get(Calendar.DAY_OF_MONTH) + "";
        plusDateModel.month = scheduledAt.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);

        return plusDateModel;
    }

    /**
     * Only the day, month and year are compared, so the time of day is ignored. Each field is read
     * in its own Calendar's zone.
     */
    public static boolean isSameDay(Calendar day1, Calendar day2) {
        return (day1.get(Calendar.DAY_OF_MONTH) == (day2.get(Calendar.DAY_OF_MONTH)) && day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH) && day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR));
    }

    /**
     * Parses like the other date helpers, then formats as the full month name, a two-digit day and
     * a 12-hour time with AM/PM.
     */
    public static String getFormattedDateWithTime(String dateStr) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";

        DateFormat df = new SimpleDateFormat("MMMM dd, h:mm a");
        return df.format(date);
    }

    /**
     * Gives a two-digit day followed by the full month name. The month name follows the device
     * locale.
     */
    public static String getFormattedDateWithoutYear(String dateStr) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";

        DateFormat df = new SimpleDateFormat("dd MMMM");
        return df.format(date);
    }

    /**
     * The same as getFormattedDateWithoutYear, with a four-digit year added after a comma.
     */
    public static String getFormattedDateWithYear(String dateStr) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";

        DateFormat df = new SimpleDateFormat("dd MMMM, yyyy");
        return df.format(date);
    }

    /**
     * duration is in minutes. The end time is the start time plus duration, and both are formatted
     * as "h:mm a". A start of 9:30 PM with 90 minutes gives "9:30 PM - 11:00 PM". An end past
     * midnight shows only its clock time.
     */
    public static String getLiveClassTimings(String dateStr, int duration) {
        Date date = null;
        DateFormat plusDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        plusDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
        try {
            date = plusDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return "";

        DateFormat dateFormat = new SimpleDateFormat("h:mm a");

        String startTime = dateFormat.format(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, duration);

        return startTime + " - " + dateFormat.format(cal.getTime());
    }


    /**
     * Null, future and non-positive times give "". Otherwise the age falls into the first bucket
     * it fits. For example, 5 hours gives "5 hr ago", 45 days gives "1 month ago" because it is
     * under 60 days, 90 days gives "3 months ago", and 800 days gives "2 years ago".
     */
    @NonNull
    @Override
    public String getTimeAgo(Long time) {
        String result = "";
        if (time == null) {
            return result;
        }

        // Current epoch times counted in seconds are ten digits and stay below this threshold,
        // while times counted in milliseconds are thirteen digits and stay above it. That is how
        // the unit is detected.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // A time ahead of the device clock, for example because of clock skew, gives an empty
        // string rather than a negative age.
        if (time > now || time <= 0) {
            return result;
        }

        final long diff = now - time;
        // Each bucket divides with integer division, so the number is rounded down. A gap of 59
        // min 59 s reads "59 mins ago", and 23 h 59 min reads "23 hr ago".
        if (diff < MINUTE_MILLIS) {
            return "Just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1 min ago";
        } else if (diff < 60 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " mins ago";
        } else if (diff < 2 * HOUR_MILLIS) {
            return "1 hr ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hr ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "1 day ago";
        } else if (diff < 30 * DAY_MILLIS) {
            return diff / DAY_MILLIS + " days ago";
        } else if (diff < 2 * MONTH_MILLIS) {
            return "1 month ago";
        } else if (diff < YEAR_MILLIS) {
            return diff / MONTH_MILLIS + " months ago";
        } else if (diff < 2 * YEAR_MILLIS) {
            return "1 year ago";
        } else {
            return diff / YEAR_MILLIS + " years ago";
        }
    }

    /**
     * Long.MIN_VALUE cannot be negated, so it is moved up by one and then formatted as a negative.
     * For 1_234_567, floorEntry picks 1_000_000 and "M", truncated is 1_234_567 / 100_000 = 12,
     * and since 1.2 is not a whole number the result is "1.2M". For 15_000 the result is "15k",
     * and for 2_000 it is "2k".
     */
    public static String format(long value) {
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1_000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one decimal digit as an integer, so 12 here stands
        // for 1.2 units. The extra digit is truncated, not rounded.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only below 10 units and only when the tenth digit is not zero. From
        // 10 units upward, the result is whole units.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Sets the verified icon at the end side, which is the right in left-to-right layouts. Both
     * branches replace all four compound drawables, so any other icon on the TextView is removed.
     */
    public static void setupVerifiedEducatorBadge(TextView textView, BaseActivity activity, PublicUser educator) {
        if (educator.isVerifiedEducator()) {
            Drawable async = ContextCompat.getDrawable(activity, R.drawable.ic_verified_medium);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, async, null);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

    }

    /**
     * Fills a mini_user_card with the user's avatar and name (with the verified educator badge); the
     * follow button shows the user's follow state, or is hidden when showFollowButton is false.
     */
    public static void renderMiniUserCard(View view, BaseActivity activity, PublicUser user, boolean showFollowButton) {
        // Each child view is looked up and styled only if it exists, so layouts that leave out the
        // avatar, name or button still render.
        ImageView avatar = view.findViewById(R.id.avatar);
        if (avatar != null) {
            loadImage(activity, user.avatar, avatar, null);
        }
        TextView name = view.findViewById(R.id.name);
        if (name != null) {
            name.setText(user.name());
            setupVerifiedEducatorBadge(name, activity, user);
        }
        View followBtn = view.findViewById(R.id.followButton);
        if (followBtn != null) {
            followBtn.setVisibility(showFollowButton ? View.VISIBLE : View.GONE);
            if (showFollowButton) {
                // setFollowButtonCorrectState finds the button again by id within the same card
                // view.
                setFollowButtonCorrectState(view, activity, user.is_following);
            }
        }
    }

    /**
     * A divider line between the rows of a vertical list.
     */
    public static void setItemDecorator(RecyclerView recyclerView) {
        // Each call adds another decoration, so calling it twice on the same RecyclerView draws
        // each divider twice.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * The button is styled only when it is a Button, so any other view type with this id is left
     * as it is. "Following" uses the active background with secondary-colored text, and "Follow"
     * uses the plain background with white text.
     */
    public static void setFollowButtonCorrectState(View view, BaseActivity activity, boolean isFollowing) {
        View followBtn = view.findViewById(R.id.followButton);
        if (followBtn != null && followBtn instanceof Button) {
            if (isFollowing) {
                followBtn.setBackgroundResource(R.drawable.main_button_active);
                ((Button) followBtn).setTextColor(ContextCompat.getColor(activity, R.color.secondary));
                ((Button) followBtn).setText("Following");
            } else {
                view.findViewById(R.id.followButton).setBackgroundResource(R.drawable.main_button);
                ((Button) followBtn).setTextColor(ContextCompat.getColor(activity, R.color.white));
                ((Button) followBtn).setText("Follow");
            }
        }
    }

    /**
     * duration is in seconds. Above 45 minutes, it is shown in hours, using the minutes left over
     * past the hour to round to halves: 5400 s has 30 minutes over and gives "1.5 hours", 3000 s
     * has 50 minutes over and gives "1 hours", and 7300 s has 1 minute over and gives "2 hours".
     * At 45 minutes or less, it is whole minutes rounded down, so 2000 s gives "33 minutes of
     * learning".
     */
    public static String getCourseDuration(Float duration) {
        String durationText = "";
        if (duration > 45 * 60) {
            float toDiv = 3600;
            int min = (int) ((duration % toDiv) / 60);
            if (min < 15) {
                durationText = (int) (duration / toDiv) + " hours of learning";
            } else if (min < 45) {
                // Adding 0.5 turns the sum into a double, so the text shows "1.5". In the other
                // branches the sum stays an int, so no decimal appears.
                durationText = (int) (duration / toDiv) + 0.5 + " hours of learning";
            } else {
                durationText = (int) (duration / toDiv) + 1 + " hours of learning";
            }
        } else {
            float toDiv = 60;
            durationText = (int) (duration / toDiv) + " minutes of learning";
        }

        return durationText;
    }

    /**
     * The color must be a string that Color.parseColor accepts, such as "#06be7f"; anything else
     * throws IllegalArgumentException. The radius is converted from dp to whole pixels.
     */
    public static void setRoundedCornersInDp(View view, String color, float radiusDp) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius(dpToPixels(radiusDp));
        view.setBackground(gd);
        gd.mutate();
    }

    /**
     * Renders one comment row into the view. The name styling is reset first, so the result does
     * not depend on how the view was styled before. Then one of three cases is chosen: a verified
     * educator who is the lesson's educator gets a dark pill with a check mark, an unverified
     * lesson educator gets a green pill, and any other verified user gets the end badge.
     */
    public static void renderComment(final Comment comment, final BaseActivity activity, final View view, boolean areRepliesShown, boolean showReplyButton, final String lessonId, final String educatorUid) {
        ApplicationHelper.loadImage(activity, comment.user.realmGet$avatar(), (ImageView) view.findViewById(R.id.comment_user_avatar), null);

        ((TextView) view.findViewById(R.id.comment_user_name)).setText(comment.user.name());
        ((TextView) view.findViewById(R.id.comment_user_name)).setTextColor(ContextCompat.getColor(activity, R.color.primary));
        ((TextView) view.findViewById(R.id.comment_user_name)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        ((TextView) view.findViewById(R.id.comment_user_name)).setPadding(0, 0, 0, 0);
        view.findViewById(R.id.comment_user_name).setBackground(null);

        // A null educatorUid, or a user without a uid, skips all the highlighting and leaves the
        // reset plain style.
        if (educatorUid != null && comment.user != null && comment.user.realmGet$uid() != null) {
            // The order of checks matters. The verified-and-matching case must come first, because
            // the second case tests only the uid match and would otherwise catch verified
            // educators too.
            if (comment.user.isVerifiedEducator() && comment.user.realmGet$uid().equalsIgnoreCase(educatorUid)) {
                view.findViewById(R.id.comment_user_name).setBackground(ContextCompat.getDrawable(activity, R.drawable.dark_blue_button));
                ((TextView) view.findViewById(R.id.comment_user_name)).setTextColor(ContextCompat.getColor(activity, R.color.white));
                ((TextView) view.findViewById(R.id.comment_user_name)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_check_white_18dp), null);
                ((TextView) view.findViewById(R.id.comment_user_name)).setPadding(ApplicationHelper.dp8, ApplicationHelper.dp1, ApplicationHelper.dp4, ApplicationHelper.dp1);
            } else if (comment.user.realmGet$uid().equalsIgnoreCase(educatorUid)) {
                ((TextView) view.findViewById(R.id.comment_user_name)).setTextColor(ContextCompat.getColor(activity, R.color.white));
                view.findViewById(R.id.comment_user_name).setBackground(ContextCompat.getDrawable(activity, R.drawable.green_transparent_button_active));
                ((TextView) view.findViewById(R.id.comment_user_name)).setPadding(ApplicationHelper.dp8, ApplicationHelper.dp1, ApplicationHelper.dp8, ApplicationHelper.dp1);
            } else if (comment.user.isVerifiedEducator()) {
                ((TextView) view.findViewById(R.id.comment_user_name)).setTextColor(ContextCompat.getColor(activity, R.color.primary));
                setupVerifiedEducatorBadge(((TextView) view.findViewById(R.id.comment_user_name)), activity, comment.user);
            }
        }

        ((TextView) view.findViewById(R.id.comment_text)).setText(comment.text.replaceFirst("\\s++$", ""));

        // Tapping either the avatar or the name opens the author's profile by username.
        view.findViewById(R.id.comment_user_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoProfile(comment.user.realmGet$username());
            }
        });

        view.findViewById(R.id.comment_user_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.gotoProfile(comment.user.realmGet$username());
            }
        });
        // Reply rows are added to this container and it is never cleared, so rendering the same
        // view twice adds the replies twice.
        final LinearLayout replyListWrap = (LinearLayout) view.findViewById(R.id.reply_list);
        if (areRepliesShown) {
            if (comment.comments != null && comment.comments.results.size() > 0) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for (Comment replyComment : comment.comments.results) {
                    // renderReply renders each reply with replies and the reply button turned off,
                    // so only one level of nesting is drawn.
                    renderReply(replyListWrap, inflater, activity, replyComment, lessonId, educatorUid);
                }
                view.findViewById(R.id.no_replies).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.no_replies).setVisibility(View.VISIBLE);
            }
        } else {
            replyListWrap.setVisibility(View.GONE);
        }

        // The reply button label uses the reply count: 1 gives "1 Reply" and 3 gives "3 replies".
        // The upvote button is wired only in this branch, so reply rows have no working upvote.
        if (showReplyButton) {
            view.findViewById(R.id.reply_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.gotoCommentThread(comment.id, lessonId, educatorUid);
                }
            });
            if (comment.comments != null) {
                ((TextView) view.findViewById(R.id.reply_btn)).setText(pluralize(comment.comments.count, "Reply", "replies"));
            }
            setUpvoteCommentButton(comment, activity, view);
        } else {
            view.findViewById(R.id.reply_btn_wrap).setVisibility(View.GONE);
        }

        ImageView showMoreOptions = (ImageView) view.findViewById(R.id.show_more_options);

        // The report menu is attached only to comments that have an id, because that id is what
        // the report screen needs.
        if (comment.id != null) {
            showMoreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showPopupForReport(comment.id, v, activity);
                }
            });
        }
    }

    /**
     * The popup uses the report menu. Choosing report sends a missing or anonymous user to login
     * first. Otherwise it opens a React screen whose URL ends with the comment id. Returning true
     * marks the click as handled.
     */
    public static void showPopupForReport(final String commentId, View v, final BaseActivity activity) {
        PopupMenu popupMenu = new PopupMenu(activity, v);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.report) {
                    PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
                    if (privateUser == null || privateUser.isAnonymous()) {
                        activity.gotoLoginActivity();
                    } else {
                        activity.gotoReactActivity("https://app.example/report/9/" + commentId);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        popupMenu.inflate(R.menu.report);
        popupMenu.show();
    }

    /**
     * The row is inflated with the list as its parent but not attached to it, so it gets that
     * parent's layout params. It is then rendered and added at the end of the list, and the added
     * row is returned.
     */
    public static View renderReply(LinearLayout replyListWrap, LayoutInflater inflater, BaseActivity activity, Comment replyComment, final String lessonId, final String educatorUid) {
        View lessonViewItem = inflater.inflate(R.layout.comment_item_row, replyListWrap, false);
        renderComment(replyComment, activity, lessonViewItem, false, false, lessonId, educatorUid);
        replyListWrap.addView(lessonViewItem);
        return lessonViewItem;
    }

    /**
     * The button's current state is drawn first, then the click handler is set. The click sends
     * "delete_upvote" if the comment is already upvoted and "upvote" if it is not.
     */
    public static void setUpvoteCommentButton(final Comment comment, final BaseActivity activity, final View view) {
        ApplicationHelper.setCommentUpvoteButtonCorrectState(view, activity, comment);
        view.findViewById(R.id.comment_like_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuadatorModelManager.getInstance().getApiService().upvoteComment(comment.id, comment.upvoted ? "delete_upvote" : "upvote").enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // Retrofit calls onResponse for error status codes too, so the local count
                        // and flag flip on any HTTP reply. A network failure leaves them
                        // unchanged.
                        if (comment.upvoted) {
                            comment.upvotes_count--;
                        } else {
                            comment.upvotes_count++;
                        }
                        comment.upvoted = !comment.upvoted;
                        ApplicationHelper.setCommentUpvoteButtonCorrectState(view, activity, comment);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
            }
        });
    }

    /**
     * The label comes from formattedPluralize: 1 gives "1 Upvote" and 1200 gives "1.2k upvotes".
     * Green text with a green thumb marks an upvoted comment, and secondary text with a gray thumb
     * marks one that is not. The icon sits on the left.
     */
    public static void setCommentUpvoteButtonCorrectState(View view, BaseActivity activity, Comment comment) {
        ((TextView) view.findViewById(R.id.comment_like_btn)).setText(ApplicationHelper.formattedPluralize(comment.upvotes_count, "Upvote", "upvotes"));
        final TextView likeCommentBtn = ((TextView) view.findViewById(R.id.comment_like_btn));

        if (comment.upvoted) {
            likeCommentBtn.setTextColor(ContextCompat.getColor(activity, R.color.green));
            likeCommentBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_thumb_up_green_18dp), null, null, null);
        } else {
            likeCommentBtn.setTextColor(ContextCompat.getColor(activity, R.color.secondary));
            likeCommentBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_thumb_up_gray_18dp), null, null, null);
        }
    }

    /**
     * Uses the system Resources, so the result follows the display's density rather than any
     * per-context override. The cast truncates: 1 dp at density 1.5 gives 1, not 2.
     */
    public static int dpToPixels(float dp) {
        Resources r = Resources.getSystem();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    /**
     * An Activity's own window manager is used when one is given. Any other context goes through
     * the WINDOW_SERVICE system service. The width is for the current orientation.
     */
    public static int getScreenWidthPixels(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels;
    }

    /**
     * getSize fills x with the width and y with the height for the current rotation. The local
     * names hold them the other way round, but only the smaller of the two is returned, so the
     * result is the portrait width either way. A landscape size of 2340 by 1080 gives 1080.
     */
    public static int getScreenWidthInPortrait(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(size);

        int width = size.y;
        int height = size.x;

        width = width > height ? height : width;

        return width;
    }

    /**
     * Returns the larger of the two sides, which is the portrait height whatever the current
     * rotation.
     */
    public static int getScreenHeightInPortrait(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(size);

        int width = size.y;
        int height = size.x;

        height = width > height ? width : height;

        return height;
    }

    public static int getScreenHeightPixels(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * The browser must already have layout params, because they are changed in place. In portrait,
     * the height is 9/16 of the screen width, so 1080 gives 607. Any other orientation string
     * gives full width and full screen height.
     */
    public static void setBrowser(Context context, WebView browser, String orientation) {
        if (browser == null) {
            return;
        }
        ViewGroup.LayoutParams videoWrapParams = browser.getLayoutParams();
        videoWrapParams.width = ApplicationHelper.getScreenWidthPixels(context);
        if (orientation.equalsIgnoreCase("portrait")) {
            videoWrapParams.height = (int) (videoWrapParams.width * 9f / 16);
        } else {
            videoWrapParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoWrapParams.height = ApplicationHelper.getScreenHeightPixels(context);
        }

        browser.setLayoutParams(videoWrapParams);
    }

    /**
     * Turns the throwable into its stack trace text, or "N/A" if building that text itself throws.
     */
    public static String getExceptionString(Throwable t) {
        try {
            return Log.getStackTraceString(t);
        } catch (Throwable e) {
            return "N/A";
        }
    }

    /**
     * Numbers below 1000, including negatives, are returned as they are. Exact multiples of 1000
     * or 1,000,000 get no decimal, so 3000 gives "3k". Other values get at most one decimal from
     * DecimalFormat in the default locale, so 1234 gives "1.2k" and 2_500_000 gives "2.5M". The
     * decimal separator can be a comma on some locales.
     */
    public static String getNumberInMOrK(int num) {
        if (num < 1000000) {
            if (num < 1000) {
                return String.valueOf(num);
            } else if (num % 1000 == 0) {
                return (num / 1000) + "k";
            } else {
                double value = ((double) num) / 1000.0;
                DecimalFormat format = new DecimalFormat("#.#");
                return format.format(value) + "k";
            }
        } else {
            if (num % 1000000 == 0) {
                return (num / 1000000) + "M";
            } else {
                double value = ((double) num) / 1000000.0;
                DecimalFormat format = new DecimalFormat("#.#");
                return format.format(value) + "M";
            }
        }
    }

    public static void showKeyboard(EditText commentInput, Context context) {
        if (context != null) {
            // The field is focused first, because the input method shows the keyboard only for the
            // focused view. SHOW_IMPLICIT marks the request as not coming directly from the user,
            // and a null context does nothing.
            commentInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The year class of the device (the YearClass library's estimate), e.g. 2013 for an old phone.
     */
    public static int getPhoneYear() {
        return com.quadator.download.helper.LessonFileHelper.getPhoneYear(QuadatorApplication.getInstance().getApplication());
    }

    public static String getHttpUrlFromHttps(String url) {
        return com.quadator.download.helper.LessonFileHelper.getHttpUrlFromHttps(url);
    }

    /**
     * Shows a notification (e.g. the daily streak reminder) that opens the app when tapped. The
     * channel is named after the alert's kind (channelName) on Android O and above.
     */
    public static void sendInAppNotification(Context context, String title, String message, String channelName) {
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // The channel id comes from the channel name, so "Streak Reminder" becomes
        // "streak_reminder". The lowercasing uses the default locale.
        String channelId = channelName.toLowerCase().replace(' ', '_');
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so calling this
            // every time is harmless. Below Android O, channels do not exist and the id is
            // ignored.
            notificationManager.createNotificationChannel(new android.app.NotificationChannel(
                    channelId, channelName, android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch intent, contentIntent is null and tapping the notification
        // only dismisses it. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a
        // PendingIntent.
        PendingIntent contentIntent = launchIntent == null ? null
                : PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(channelName)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The notification id is the hash of the channel id, so a new alert with the same
        // channelName replaces the previous one instead of stacking.
        notificationManager.notify(channelId.hashCode(), builder.build());
    }

    /**
     * Hides the soft keyboard that the view's window shows. A null view is ignored.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the view's window token, so the view must be attached to a window for the
            // keyboard to close.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fades the view's background from light gray to white over 3 s. ArgbEvaluator blends each
     * color channel separately. When the fade ends, the background is plain white, and any earlier
     * background drawable is gone.
     */
    public static void animateBackground(final View itemView) {
        final ValueAnimator colorAnim = new ValueAnimator();
        colorAnim.setIntValues(Color.parseColor("#F5F5F5"), Color.parseColor("#FFFFFF"));
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                itemView.setBackgroundColor((Integer) animation
                        .getAnimatedValue());
            }
        });
        colorAnim.setDuration(3000);
        colorAnim.start();
    }

    public static Bundle getFacebookBundleFromReadableMap(ReadableMap readableMap) {
        Bundle bundle = new Bundle();
        try {
            // getGsonObject is used as a check: if the map cannot be converted to JSON, nothing is
            // copied and an empty Bundle is returned.
            if (getGsonObject(readableMap) != null) {
                ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();

                    // Keys are reshaped by formatStringForEvent, so "course_id" becomes "Course
                    // Id". String, Number and Boolean values are copied, and Numbers are read as
                    // int. Null, map and array values are skipped.
                    if (readableMap.getType(key).equals(ReadableType.String)) {
                        bundle.putString(formatStringForEvent(key), readableMap.getString(key));
                    } else if (readableMap.getType(key).equals(ReadableType.Number)) {
                        bundle.putInt(formatStringForEvent(key), readableMap.getInt(key));
                    } else if (readableMap.getType(key).equals(ReadableType.Boolean)) {
                        bundle.putBoolean(formatStringForEvent(key), readableMap.getBoolean(key));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bundle;
    }

    /**
     * Booleans are stored as int 1 or 0. Integer, String, Double and Float values keep their type,
     * and any other value type, such as Long, is skipped. A null map or a non-String key throws
     * inside the try, and the Bundle built so far is returned.
     */
    public static Bundle getFacebookBundleFromNormalMap(Map readableMap) {
        Bundle bundle = new Bundle();
        try {
            Set<String> set = readableMap.keySet();
            for (String key : set) {
                if (readableMap.get(key) instanceof Integer) {
                    bundle.putInt(formatStringForEvent(key), (Integer) readableMap.get(key));
                } else if (readableMap.get(key) instanceof Boolean) {
                    int val = (boolean) readableMap.get(key) ? 1 : 0;
                    bundle.putInt(formatStringForEvent(key), val);
                } else if (readableMap.get(key) instanceof String) {
                    bundle.putString(formatStringForEvent(key), (String) readableMap.get(key));
                } else if (readableMap.get(key) instanceof Double) {
                    bundle.putDouble(formatStringForEvent(key), (Double) readableMap.get(key));
                } else if (readableMap.get(key) instanceof Float) {
                    bundle.putFloat(formatStringForEvent(key), (Float) readableMap.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bundle;
    }

    /**
     * Only the keys change; the values are copied unchanged. Two keys that reshape to the same
     * text, such as "course_id" and "Course Id", end up under one key, and the one the HashMap
     * visits last wins. A null map gives an empty map.
     */
    public static HashMap<String, Object> cleanUpEventPropsForAppsFlyer(HashMap<String, Object> properties) {

        HashMap<String, Object> updatedProps = new HashMap<>();
        try {
            if (properties != null) {
                Set<String> set = properties.keySet();
                for (String key : set) {
                    updatedProps.put(formatStringForEvent(key), properties.get(key));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updatedProps;
    }


    /**
     * Collects build fields from the running device. APP_VERSION is a fixed number written into
     * the code, not read from the package, and SDK is boxed to an Integer.
     */
    public static HashMap<String, Object> createDeviceDataMap() {
        HashMap<String, Object> deviceData = new HashMap<>();
        deviceData.put("OS", Build.VERSION.RELEASE);
        deviceData.put("BOARD", Build.BOARD);
        deviceData.put("DEVICE", Build.DEVICE);
        deviceData.put("MODEL", Build.MODEL);
        deviceData.put("PRODUCT", Build.PRODUCT);
        deviceData.put("TAGS", Build.TAGS);
        deviceData.put("SDK", Build.VERSION.SDK_INT);
        deviceData.put("APP_VERSION", 197495);

        return deviceData;
    }


    // Returns a spannable where occurrence of [img src=name/] is replaced
    // with the image corresponding to name.
    public static Spannable addImagesInText(Context context, Spannable spannable) {
        // \Q and \E quote "[img src=" and "/]" literally. The group takes one or more letters,
        // digits or underscores, and because it is lazy it stops at the first "/]". For "Hi [img
        // src=smile/]", group 1 is "smile" and the match covers the whole 16-character token.
        Pattern p = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher matcher = p.matcher(spannable);
        while (matcher.find()) {
            boolean canAddSpan = true;
            // getSpans returns every image span that overlaps the match. Spans lying fully inside
            // the match are removed so they can be replaced. Any span that starts or ends outside
            // it stops a new span from being added here.
            CenteredImageSpan[] spans = spannable.getSpans(matcher.start(),
                    matcher.end(), CenteredImageSpan.class);
            for (CenteredImageSpan span : spans) {
                if (spannable.getSpanStart(span) >= matcher.start()
                        && spannable.getSpanEnd(span) <= matcher.end()) {
                    // A span already exists inside this range, replace it.
                    spannable.removeSpan(span);
                } else {
                    // A span overlaps this range from outside, don't add one here.
                    canAddSpan = false;
                    break;
                }
            }
            String name = spannable.subSequence(matcher.start(1), matcher.end(1)).toString();
            name = name.trim();
            // getIdentifier returns 0 when the package has no drawable with that name.
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (canAddSpan) {
                // The token text stays in the spannable, and the span draws the image over its
                // whole range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside
                // the image. The same spannable is changed in place and returned.
                spannable.setSpan(new CenteredImageSpan(context, resId), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static String getMimeType(String mime) {
        return FileDownloadHelper.getMimeType(mime);
    }

    /**
     * Underscores become spaces, the text is split on single spaces, and each word is capitalized
     * with the rest lowercased, then joined with spaces: "course_id" gives "Course Id" and "SCREEN
     * NAME" gives "Screen Name". An empty word, as from "a__b" or an empty key, reaches
     * substring(0, 1) and throws StringIndexOutOfBoundsException.
     */
    public static String formatStringForEvent(String eventKey) {
        String[] words = eventKey.replaceAll("_", " ").split(" ");
        StringBuilder formattedString = new StringBuilder();
        for (String str : words) {
            String camelCaseStr;
            if (str.length() > 1)
                camelCaseStr = str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
            else
                camelCaseStr = str.substring(0, 1).toUpperCase();

            formattedString.append(camelCaseStr + " ");
        }

        return formattedString.toString().trim();
    }

    /**
     * Slashes and colons are removed, spaces become underscores, and every word is fully
     * lowercased and rejoined with underscores: "Course Page: Open" gives "course_page_open".
     * Empty words between separators are kept, so "a__b" stays "a__b". split drops trailing empty
     * words, so "Open/" gives "open" and "a_" gives "a".
     */
    public static String formatStringForFireBaseEvent(String eventKey) {
        String[] words = eventKey.replaceAll("/", "").replaceAll(":", "").replaceAll(" ", "_").split("_");
        StringBuilder formattedString = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String str = words[i];
            String camelCaseStr = str;
            if (str.length() > 1)
                camelCaseStr = str.substring(0, 1).toLowerCase() + str.substring(1).toLowerCase();
            else if (str.length() == 1)
                camelCaseStr = str.substring(0, 1).toLowerCase();

            if (i < words.length - 1)
                formattedString.append(camelCaseStr + "_");
            else
                formattedString.append(camelCaseStr);
        }

        return formattedString.toString().trim();
    }

    /**
     * Only spaces become underscores, and letter case is kept. The split and rejoin only drop
     * trailing underscores, so "Course Page " gives "Course_Page", while a leading "_a" stays
     * "_a".
     */
    public static String formatStringAsUnderScores(String eventKey) {
        String[] words = eventKey.replaceAll(" ", "_").split("_");
        StringBuilder formattedString = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String str = words[i];
            String camelCaseStr = str;

            if (i < words.length - 1)
                formattedString.append(camelCaseStr + "_");
            else
                formattedString.append(camelCaseStr);
        }

        return formattedString.toString().trim();
    }

    /**
     * A random long plus the nano clock, wrapping silently on overflow. Each call gives a new
     * value, so a caller that needs the same id for the same item must store the first one.
     */
    public static long getStableIfForAdapterItem() {
        long time = System.nanoTime();
        return time + new Random().nextLong();
    }

    public static boolean isNullOrEmpty(String string) {
        return (string == null || string.isEmpty());
    }

    public static void openInBrowser(MainBaseActivity baseActivity, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setPackage limits the intent to that one app, so no chooser appears and no other
            // browser is tried.
            intent.setPackage("com.android.chrome");
            baseActivity.startActivity(intent);
        } catch (Exception e) {
            // Chrome is not available
        }
    }

    public static void openInBrowser(ReactApplicationContext reactApplication, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A ReactApplicationContext is not an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            reactApplication.startActivity(intent);
        } catch (Exception e) {
            // Chrome is not available
        }
    }

    public static void setupHorizontalProgress(Course course, View newCourseRowWrap) {
        if (course.progress != null) {
            // With an item count of 0, this float division gives Infinity or NaN, but the guard
            // below then leaves percentage at 100.
            float progress = ((float) course.progress.lessons_watched) / course.realmGet$item_count();
            int percentage = 100;
            if (course.realmGet$item_count() != 0) {
                // A finished course shows 100. Otherwise the percentage is truncated and raised to
                // at least 5, so the bar is still visible: 3 of 40 gives 7 and 1 of 40 gives 5.
                // The bar then gets a green background with 2 dp corners.
                percentage = course.realmGet$item_count() == course.progress.lessons_watched ? 100 : (int) (progress * 100);
                percentage = percentage < 5 ? 5 : percentage;
            }

            final LinearLayout progressLine = (LinearLayout) newCourseRowWrap.findViewById(R.id.progress);
            CardHelper.setProgressPercentage(progressLine, percentage);
            ApplicationHelper.setRoundedCornersInDp(progressLine, "#06be7f", 2f);
        }
    }

    /**
     * Converts recursively, one nested map or array per call. Every Number is read as a double, so
     * 3 becomes 3.0 in the JSON. A null value becomes JSONObject.NULL, so the key is kept.
     */
    public static JSONObject convertMapToJson(ReadableMap readableMap) throws JSONException {
        JSONObject object = new JSONObject();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    object.put(key, JSONObject.NULL);
                    break;
                case Boolean:
                    object.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    object.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    object.put(key, readableMap.getString(key));
                    break;
                case Map:
                    object.put(key, convertMapToJson(readableMap.getMap(key)));
                    break;
                case Array:
                    object.put(key, convertArrayToJson(readableMap.getArray(key)));
                    break;
            }
        }
        return object;
    }

    /**
     * Handles the same types as convertMapToJson, except that there is no Null case. Null elements
     * are skipped, which moves every later element down one index.
     */
    public static JSONArray convertArrayToJson(ReadableArray readableArray) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableArray.getType(i)) {
                case Boolean:
                    array.put(readableArray.getBoolean(i));
                    break;
                case Number:
                    array.put(readableArray.getDouble(i));
                    break;
                case String:
                    array.put(readableArray.getString(i));
                    break;
                case Map:
                    array.put(convertMapToJson(readableArray.getMap(i)));
                    break;
                case Array:
                    array.put(convertArrayToJson(readableArray.getArray(i)));
                    break;
            }
        }
        return array;
    }

    /**
     * Goes to org.json first, then re-parses the text with Gson into a JsonObject. Any failure
     * along the way, including a null map, gives null rather than an exception.
     */
    public static JsonObject getGsonObject(ReadableMap readableMap) {
        try {
            JSONObject jsonObject = convertMapToJson(readableMap);
            JsonParser parser = new JsonParser();
            return (JsonObject) parser.parse(jsonObject.toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * duration is in seconds and is rounded to the nearest whole second. The hours part appears
     * only when there is at least one hour: 3725.4 gives "01:02:05", 65 gives "01:05" and 0 gives
     * "00:00".
     */
    public static String getDurationInClockFormat(float duration) {
        long durationInt = Math.round(duration);
        int durationInMinuts = (int) (durationInt / 60);
        int durationInHours = durationInMinuts / 60;

        return (durationInHours > 0 ? getFormattedDuration(durationInHours) + ":" : "")
                + getFormattedDuration(durationInMinuts - durationInHours * 60) + ":"
                + getFormattedDuration((int) (durationInt % 60));
    }

    /**
     * Pads a value to two digits: zero gives "00", values 1 to 9 get a leading "0", and values of
     * 10 or more are printed as they are.
     */
    public static String getFormattedDuration(int duration) {
        if (duration == 0)
            return duration + "0";
        if (duration < 10) {
            return "0" + duration;
        }

        return duration + "";
    }

    public static void setCustomTypeFaceForCourseTitle(Context context, TextView tvCourseTitle) {
        // Loads the bold font from the font resources and applies it to the course title.
        Typeface typeFace = ResourcesCompat.getFont(context, R.font.averta_bold);
        tvCourseTitle.setTypeface(typeFace);
    }

    public static void launchPdfService(Context context) {
        // The "download_type" extra set to "slide" is how DownloadService is told which job to
        // run.
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("download_type", "slide");
        context.startService(intent);
    }

    public static void showInsufficientStorageMessage(Activity activity) {
        // The dialog cannot be cancelled, so OK is the only way out. OK finishes the activity and
        // then calls System.exit(0), which ends the whole app process, not just this screen.
        new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.myDialog)).setTitle("Insufficient storage")
                .setMessage("No space left in the device. Please delete some apps or media.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        activity.finish();
                        System.exit(0);
                    }
                }).setCancelable(false).show();
    }

    /**
     * Gives the same text as String.valueOf(isTrue).
     */
    public static String booleanToString(boolean isTrue) {
        return isTrue ? "true" : "false";
    }

    /**
     * Shared-element window transitions exist from Lollipop on.
     */
    public static boolean animationsApplicable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static ChangeBounds getChangeBoundsTransition() {
        // Animates bounds changes over 300 ms.
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(300);
        return changeBounds;
    }

    /**
     * Sets the flipper's animations for a step forward: the next child comes in from the right
     * while the current one leaves to the left. The caller then changes the displayed child.
     */
    public static void flipperNextAnimation(Context context, ViewFlipper viewFlipper) {
        viewFlipper.setInAnimation(flipperSlide(context, 1f, 0f));
        viewFlipper.setOutAnimation(flipperSlide(context, 0f, -1f));
    }

    /**
     * Sets the flipper's animations for a step back: the previous child comes in from the left.
     */
    public static void flipperPreviousAnimation(Context context, ViewFlipper viewFlipper) {
        viewFlipper.setInAnimation(flipperSlide(context, -1f, 0f));
        viewFlipper.setOutAnimation(flipperSlide(context, 0f, 1f));
    }

    /**
     * The X deltas are fractions of the parent's width, so 1f starts one full width to the right
     * and -1f ends one full width to the left. Y does not move.
     */
    private static Animation flipperSlide(Context context, float fromXDelta, float toXDelta) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromXDelta,
                Animation.RELATIVE_TO_PARENT, toXDelta, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // The duration is the platform's short animation time, so both flipper directions run at
        // the same system-defined speed.
        animation.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return animation;
    }

    /**
     * Schedules the streak reminder: AlarmReceiver fires at the given time (epoch millis as a
     * decimal string) and sets the next alarm itself. A new call replaces the pending alarm.
     */
    public static void setStreakReminder(Context context, String time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with the same intent always gives the same PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses it. That is why a new set() replaces the earlier alarm.
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The time must be a decimal number, or Long.parseLong throws NumberFormatException.
        // RTC_WAKEUP measures wall-clock time and wakes the device when the alarm fires. On
        // Android 4.4 and later, set() is inexact, so the alarm may fire somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, Long.parseLong(time), pendingIntent);
    }
}
