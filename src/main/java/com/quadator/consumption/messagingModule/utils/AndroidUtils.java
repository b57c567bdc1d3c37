/*
 * Static helpers with no shared state. loadImageCircular hands a URL to Glide with a circle crop
 * and a placeholder. getMessagingDisplayDate parses a timestamp string, shifts it by the device
 * zone offset and passes the Date to getTimeAgo, which picks a label from the age of the time.
 * addImagesInText covers [img src=name/] tokens in a Spannable with CenteredImageSpan images.
 */
package com.quadator.consumption.messagingModule.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadator.consumption.messagingModule.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidUtils {
    /**
     * DAY_MILLIS works out to 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * A null placeholder falls back to msg__ic_person_black_24dp; both branches apply the same
     * circle crop.
     */
    public static void loadImageCircular(Context context, String imageUrl, ImageView iv, Integer placeholder) {
        if (placeholder!=null) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(placeholder))
                    .into(iv);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.msg__ic_person_black_24dp))
                    .into(iv);
        }
    }

    /**
     * Returns the getTimeAgo label, or null when parsing fails or getTimeAgo rejects the shifted
     * time.
     */
    public static String getMessagingDisplayDate(String date) {
        // Expects a timestamp in yyyy-MM-ddTHH:mm:ss form. Locale.US keeps parsing independent of
        // the device language. A string that fails to parse leaves parsedDate null, and the method then
        // returns null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (parsedDate != null) {
            // getOffset includes daylight saving in effect at the parsed time.
            calendar.setTimeInMillis(parsedDate.getTime() + Calendar.getInstance().getTimeZone().getOffset(parsedDate.getTime()));
            return getTimeAgo(calendar.getTime());
        }
        return null;
    }

    /**
     * Returns null for a null, non-positive or future time; otherwise the label depends on age:
     * under one minute, under one day, under 365 days, or older.
     */
    public static String getTimeAgo(Date time) {
        // Locale.US fixes English month names and the AM/PM marker whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a",Locale.US);
        SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MMM d", Locale.US);
        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("MMM d','yyyy",Locale.US);
        if (time == null) {
            return null;
        }
        Long timeInMillis = time.getTime();
        // Timestamps given in seconds are turned into milliseconds
        if (timeInMillis < 1000000000000L) {
            // Example: 1,700,000,000 becomes 1,700,000,000,000.
            timeInMillis *= SECOND_MILLIS;
        }
        final long now = System.currentTimeMillis();
        if (timeInMillis > now || timeInMillis <= 0) {
            return null;
        }
        // Example: a time 90,000 ms old is not under MINUTE_MILLIS (60,000) but is under
        // DAY_MILLIS, so it shows as a clock time such as "3:05 PM".
        final long diff = now - timeInMillis;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < DAY_MILLIS) {
            return simpleDateFormat.format(timeInMillis);
        }else if (diff < 31536000000L){

            // 31,536,000,000 ms is 365 * DAY_MILLIS, so times from one day up to 365 days old show
            // month and day only, and older ones add the year after a comma.
            return simpleDateFormatMonth.format(timeInMillis);
        }
        else{
            return simpleDateFormatYear.format(timeInMillis);
        }
    }
    /**
     * Edits sb in place and returns the same object; a token is covered only if its name matches a
     * drawable and no CenteredImageSpan crosses its edges.
     */
    public static Spannable addImagesInText(Context mContext, Spannable sb){
// Then scan it looking for your input
        String patternToMatch = "\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E";
        // Matches the literal "[img src=", then one or more letters, digits or underscores as
        // group 1, then the literal "/]"; for "[img src=smile/]" group 1 is "smile".
        Matcher matcher = Pattern.compile(patternToMatch).matcher(sb);
        // Setting or removing spans leaves the characters unchanged, so later match positions stay
        // valid while the loop edits sb.
        while (matcher.find()) {
            // First check for CenteredImageSpan objects that are
            // already overlapping the matched string.
            CenteredImageSpan[] overlappingSpans = sb.getSpans(matcher.start(),
                    matcher.end(), CenteredImageSpan.class);
            // Since we already have an ImageSpan here, remove it.
            // A span reaching outside the match stops the replacement.
            boolean set = true;
            for (CenteredImageSpan span : overlappingSpans) {
                if (sb.getSpanStart(span) < matcher.start() || sb.getSpanEnd(span) > matcher.end()) {
                    set = false;
                    break;
                }
                sb.removeSpan(span);
            }

            String keyText = sb.subSequence(matcher.start(1), matcher.end(1)).toString().trim();

            Resources res = mContext.getResources();
            // The name from group 1 is looked up as a drawable in the app's own package.
            int resourceId = res.getIdentifier(keyText, "drawable", mContext.getPackageName());

            // resourceId is 0 when no such drawable exists
            if (set && resourceId != 0)
                sb.setSpan(new CenteredImageSpan(mContext, resourceId), matcher.start(), matcher.end()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

       return sb;
    }

}
