/*
 * Static helpers for a messaging screen: loading an image into an ImageView as a circle with
 * Glide, turning a timestamp string into a short age label, and replacing "[img src=name/]"
 * markers in a Spannable with inline drawable spans. getMessagingDisplayDate parses and shifts the
 * timestamp, then passes the Date to getTimeAgo, which picks the label from its age.
 * addImagesInText changes the Spannable it is given and returns that same object, adding a
 * CenteredImageSpan for each marker.
 */
package com.android.unacademy.messaging.utils;

import android.content.Context;
import android.text.Spannable;
import android.widget.ImageView;

import com.android.unacademy.messaging.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidUtils {

    public static void loadImageCircular(Context context, String imageUrl, ImageView imageView, Integer placeholder) {
        // A null placeholder falls back to the bundled person icon.
        if (placeholder != null)
            Glide.with(context).load(imageUrl).apply(RequestOptions.circleCropTransform().placeholder(placeholder)).into(imageView);
        else {
            Glide.with(context).load(imageUrl).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.msg__ic_person_black_24dp)).into(imageView);
        }
    }

    public static String getMessagingDisplayDate(String dateString) {
        // The pattern has no zone field, so the text is read in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Date convertedDate = null;
        try {
            convertedDate = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            // A malformed string leaves convertedDate null, so the method returns null instead of
            // throwing.
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        if (convertedDate != null) {
            // Shift the parsed time by the local time zone's offset at that time
            long milliseconds = convertedDate.getTime() + Calendar.getInstance().getTimeZone().getOffset(convertedDate.getTime());
            // getOffset includes daylight saving in effect at the parsed time.
            calendar.setTimeInMillis(milliseconds);
            return getTimeAgo(calendar.getTime());
        }
        return null;
    }


    public static String getTimeAgo(Date date) {
        DateFormat todayFormat = new SimpleDateFormat("h:mm a", Locale.US);
        DateFormat yearFormat = new SimpleDateFormat("MMM d", Locale.US);
        DateFormat withYearFormat = new SimpleDateFormat("MMM d','yyyy", Locale.US);

        if (date == null)
            return null;
        Long time = date.getTime();
        // Values below 10^12 are taken as seconds, so 1,600,000,000 becomes 1,600,000,000,000
        // milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times give null, so callers must handle a missing label.
        if (time > now || time <= 0)
            return null;

        long diff = now - time;
        // Under a minute gives "just now", under a day a clock time such as "3:05 PM", under 365
        // days the month and day, and anything older adds the year; 365L forces long arithmetic
        // because 365 days in milliseconds exceeds the int range.
        if (diff < 60 * 1000) {
            return "just now";
        } else if (diff < 24 * 60 * 60 * 1000)
            return todayFormat.format(time);
        else if (diff < 365L * 24 * 60 * 60 * 1000)
            return yearFormat.format(time);

        return withYearFormat.format(time);
    }

    public static Spannable addImagesInText(Context applicationContext, Spannable text) {
        // Group 1 captures the drawable name of letters, digits or underscores between "[img src="
        // and "/]".
        Pattern p = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher m = p.matcher(text);
        while (m.find()) {
            CenteredImageSpan[] spans = text.getSpans(m.start(), m.end(), CenteredImageSpan.class);
            // Spans lying wholly inside the marker are removed so that running this again replaces
            // images instead of stacking them, while a span reaching outside the marker blocks the
            // new span.
            boolean found = true;
            for (CenteredImageSpan span : spans) {
                if (text.getSpanStart(span) >= m.start() && text.getSpanEnd(span) <= m.end()) {
                    text.removeSpan(span);
                } else {
                    found = false;
                    break;
                }
            }
            String assetName = text.subSequence(m.start(1), m.end(1)).toString().trim();
            // getIdentifier returns 0 when no drawable has that name, and such markers stay as
            // plain text.
            int resId = applicationContext.getResources().getIdentifier(assetName, "drawable", applicationContext.getPackageName());
            if (found && resId != 0)
                text.setSpan(new CenteredImageSpan(applicationContext, resId), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
