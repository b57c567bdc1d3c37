/*
 * Turns a push payload into an Android notification in three stages that share this object's
 * fields. prepare resolves the variation id, parses the fetched payload and decides whether
 * anything is rendered. execute downloads the images the chosen style needs. postExecute posts the
 * result and then either records first-show events or updates the action state after a carousel
 * move. buildNotification assembles the notification: it uses a standard big style, or, for
 * carousel and rating layouts, nested RemoteViews whose buttons carry the selected index and
 * original timestamp in PendingIntents. The notification id is the variation id's hash and
 * FLAG_ONLY_ALERT_ONCE is set, so a later run with first_time false replaces the shown
 * notification in place instead of adding one.
 */
package com.webengage.sdk.android.actions.render;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import com.webengage.sdk.android.AlarmIntents;
import com.webengage.sdk.android.BaseTask;
import com.webengage.sdk.android.EventData;
import com.webengage.sdk.android.EventPayloadFactory;
import com.webengage.sdk.android.NotificationChannelUtils;
import com.webengage.sdk.android.R;
import com.webengage.sdk.android.WebEngageReceiver;
import com.webengage.sdk.android.actions.exception.ImageLoadException;
import com.webengage.sdk.android.utils.ManifestConfig;
import com.webengage.sdk.android.utils.WebEngageConstant;
import com.webengage.sdk.android.utils.http.ImageDownloadInfo;
import com.webengage.sdk.android.utils.http.ImageRequest;
import com.webengage.sdk.android.utils.http.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every piece of per-render state lives in public fields. prepare and execute set them, and
 * buildNotification and postExecute read them again, so the stages depend on each other's side
 * effects rather than only on their arguments.
 */
public class PushNotificationRenderer extends BaseTask {

    /**
     * Application context taken from the constructor's context. Every resource lookup, system
     * service, image request and PendingIntent in this class uses it.
     */
    public Context appContext = null;
    /**
     * Set in buildNotification to the hash of the variation id, then used by postExecute as the id
     * passed to notify. It must be set before postExecute runs, and equal variation ids share one
     * notification slot.
     */
    public int notificationId = 0;

    /**
     * Parsed payload. The received callback in prepare may swap it for the object it returns.
     */
    public PushNotificationData pushData = null;

    /**
     * On first show this is the string passed as action_data; on later runs it is the id stored in
     * the action state. It stays empty if neither supplies one.
     */
    public String variationId = "";
    /**
     * Read from the first_time argument. When true, the task sends the received and view events,
     * preloads images and takes a fresh timestamp. When false, it rebuilds from the action and
     * saved state.
     */
    public boolean firstTime = true;

    /**
     * For carousels, this is the item index the move starts from, read from saved state under
     * current. On first show it is set to size - 1. For ratings it is the number of stars chosen
     * so far, where 0 means none and leaves submit disabled.
     */
    public int currentIndex = 0;
    /**
     * Carousel item shown in the centre (portrait) or alone (landscape). Its call to action drives
     * the main tap intent and is passed as the start point in the navigation intents.
     */
    public int selectedIndex = 0;
    /**
     * Carousel item index whose image and caption fill the right slot of the portrait layout.
     */
    public int portraitIndex2 = 0;
    /**
     * Carousel item index whose image and caption fill the left slot of the portrait layout.
     */
    public int portraitIndex0 = 0;
    /**
     * Number of bitmaps the carousel layout needs: 3 for portrait, 1 for landscape.
     * buildNotification builds the carousel view only when exactly this many were loaded.
     */
    public int imageCount = 0;
    /**
     * Direction of the carousel move, left or right. It defaults to right, which first show uses,
     * and is overwritten from the action state on later runs.
     */
    public String navigation = "right";

    /**
     * Event data of the tap that led to this run, or null on first show. postExecute writes the
     * updated action state back into it.
     */
    public EventData actionData = null;
    /**
     * Time shown on the notification. It is taken fresh on first show and read from saved state
     * under when afterwards, so a rebuilt notification keeps its first time. It also travels in
     * the navigation and star intents.
     */
    public long notificationWhen = 0;

    /**
     * Mutable action state of the triggering event. It supplies id and navigation, and postExecute
     * adds call_to_action and navigated_from to it for carousels.
     */
    public Map<String, Object> actionState = null;
    /**
     * Saved state of the triggering event, carrying current and when for rebuilt carousel and
     * rating notifications.
     */
    public Map<String, Object> savedState = null;
    /**
     * Outer expanded layout, built only for the carousel and rating styles. When it is non-null
     * after the style switch, buildNotification attaches it as the big content view.
     */
    public RemoteViews customRemoteViews = null;

    public PushNotificationRenderer(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    /**
     * Returns the PushNotificationData to render, or null to stop. On first show the received
     * event is sent before the opt-in check, so a push on an opted-out channel is counted as
     * received but not rendered.
     */
    @Override
    public Object prepare(Map<String, Object> args) {

        // Unboxing cast: the args map must hold a Boolean under first_time.
        firstTime = (boolean) args.get("first_time");
        // Preparing push data object.
        if (!firstTime) {
            // The same action_data key holds different types: EventData on later runs, the
            // variation id string on first show.
            actionData = (EventData) args.get("action_data");
            actionState = actionData.getActionState();
            savedState = actionData.getSavedState();
            if (actionState != null) {
                variationId = (String) actionState.get("id");
                // id and navigation are taken only when an action state exists. Without one, the
                // variation id stays empty and navigation keeps its previous value.
                navigation = (String) actionState.get("navigation");
            }

            if (savedState != null) {
                // Unboxing cast: when saved state is present, it must hold an Integer under
                // current.
                currentIndex = (int) savedState.get("current");
            }
        } else {
            variationId = ((String) args.get("action_data"));
        }
        // The payload text fetched for the variation id is parsed as JSON. Any failure while
        // parsing or building the data object is reported and ends the task with null.
        String data = fetchPayload(variationId);
        try {
            pushData = new PushNotificationData(new JSONObject(data),
                    appContext);
        } catch (Exception exception) {
            reportException(exception);
            return null;
        }

        // First show only: send the received event, check opt-in, run the callback and apply
        // shouldRender. A later run skips all of this and returns the parsed data as it is.
        if (firstTime) {
            //event for first time push 'received'
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("experiment_id", pushData.getExperimentId());
            attrs.put("id", pushData.getVariationId());

            // A system payload for the received event is built from the experiment and variation
            // ids and handed to c.
            c(EventPayloadFactory.createSystemPayload(
                    "push_notification_received", attrs,
                    null, null, appContext));

            //push is rendered only when the push channel is enabled
            boolean reportViews = com.webengage.sdk.android.actions.database.DataHolder.getInstance().isOptIn
                    (WebEngageConstant.Channel.PUSH);

            // An opted-out push channel ends the task here with null, after the received event
            // above has already gone out.
            if (!reportViews) {
                return null;
            }

            if (pushData != null) {
                // The callback may return a replacement data object; a null return keeps the
                // parsed one.
                PushNotificationData returnedPushData = getCallbackDispatcher(appContext).onPushNotificationReceived(appContext, pushData);
                if (returnedPushData != null) {
                    pushData = returnedPushData;
                }
                // shouldRender, checked on the possibly replaced data, has the final say. When it
                // is false, the task returns null and nothing is built.
                if (pushData.shouldRender())
                    return pushData;
                else
                    return null;
            } else {
                return null;
            }
        } else {
            // For navigation
            return pushData;
       }
    }

    /**
     * Fills a bitmap list whose order buildNotification relies on. Big picture gives one image; a
     * carousel gives the visible items left to right; a rating gives the image then the icon,
     * either of which may be null. The argument is only tested for null, because style data comes
     * from the pushData field set in prepare. Returns null when given null.
     */
    @Override
    public Object execute(Object data) {

        Notification notification = null;
        if (data != null) {
            List<Bitmap> bitmaps = new ArrayList<>();

            Bitmap bitmap = null;
            Pair<Integer, Bitmap> tempHolder = null, centerPair = null, edgePair = null;

            // Branches are tried in order: big picture, carousel, rating. Other styles load no
            // images and reach buildNotification with an empty list.
            if (pushData.getBigPictureStyleData() != null) {

                // loading Big picture image
                String bigPictureUrl = pushData.getBigPictureStyleData()
                        .getBigPictureUrl();

                if (bigPictureUrl != null) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(
                            bigPictureUrl, RequestMethod.GET, appContext);
                    ImageDownloadInfo info = builder.setFlags(3).setOrientation("landscape").build()
                            .execute();

                    // A failed or undecodable download leaves the list empty, and
                    // buildNotification then sets no big picture style.
                    bitmap = decodeBitmap(info);

                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            } else if (pushData.getCarouselV1Data() != null) {

                // First show fetches and caches every carousel image up front. It also sets
                // currentIndex to the last item, so the default right move computes (size - 1 + 1)
                // % size = 0 and the carousel opens on item 0.
                if (firstTime) {
                    preloadImages(pushData, WebEngageConstant.STYLE.CAROUSEL_V1);
                    currentIndex = pushData.getCarouselV1Data().getSize() - 1;
                }

                String mode = pushData.getCarouselV1Data().getMODE();
                int size = pushData.getCarouselV1Data().getSize();
                List<CarouselV1CallToAction> callToActions = pushData
                        .getCarouselV1Data().getCallToActions();

                // Each load below walks onward in the move's direction past items whose image
                // fails. Indices can therefore skip, and each later slot starts from the index the
                // previous load actually used.
                if ("portrait".equals(mode)) {
                    imageCount = 3;

                    // Moving left from current c: the right slot starts at c, the centre at the
                    // item before it, and the left slot before that. Example with size 5 and c =
                    // 2: right 2, centre 1, left 0. Adding size keeps the index non-negative, so
                    // stepping back from 0 gives 4.
                    if (navigation.equals("left")) {
                        // left
                        tempHolder = loadCarouselBitmap(currentIndex, -1, size,
                                WebEngageConstant.STYLE.CAROUSEL_V1, pushData);
                        if (tempHolder != null) {
                            portraitIndex2 = (int) tempHolder.first;
                        }

                        centerPair = loadCarouselBitmap((portraitIndex2 - 1 + size) % size, -1,
                                size, WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (centerPair != null) {
                            selectedIndex = (int) centerPair.first;
                        }

                        edgePair = loadCarouselBitmap((selectedIndex - 1 + size) % size, -1,
                                size, WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (edgePair != null) {
                            portraitIndex0 = (int) edgePair.first;
                            // Bitmaps are added left, centre, right to match the slot order
                            // buildNotification fills. A failed load leaves fewer than three, and
                            // the carousel view is then not built.
                            bitmaps.add((Bitmap) edgePair.second);
                        }
                        if (centerPair != null) {
                            bitmaps.add((Bitmap) centerPair.second);
                        }
                        if (tempHolder != null) {
                            bitmaps.add((Bitmap) tempHolder.second);
                        }

                    } else if (navigation.equals("right")) {
                        // right
                        tempHolder = loadCarouselBitmap(currentIndex, 1, size,
                                WebEngageConstant.STYLE.CAROUSEL_V1, pushData);
                        // The right move mirrors the left one: the left slot starts at c, the
                        // centre after it, and the right slot after that. First show with size 5
                        // has c = 4, giving left 4, centre 0, right 1.
                        if (tempHolder != null) {
                            portraitIndex0 = (int) tempHolder.first;
                        }

                        centerPair = loadCarouselBitmap((portraitIndex0 + 1) % size, 1,
                                size, WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (centerPair != null) {
                            selectedIndex = (int) centerPair.first;
                        }

                        edgePair = loadCarouselBitmap((selectedIndex + 1) % size, 1,
                                size, WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (tempHolder != null) {
                            bitmaps.add((Bitmap) tempHolder.second);
                        }
                        if (centerPair != null) {
                            bitmaps.add((Bitmap) centerPair.second);
                        }
                        if (edgePair != null) {
                            bitmaps.add((Bitmap) edgePair.second);
                            portraitIndex2 = (int) edgePair.first;
                        }
                    }
                } else if ("landscape".equals(mode)) {
                    // Landscape shows one item, the neighbour of currentIndex in the move's
                    // direction. Example with size 5: from 2, left loads 1 and right loads 3; from
                    // 0, left wraps to (0 - 1 + 5) % 5 = 4.
                    imageCount = 1;

                    if ("left".equals(navigation)) {

                        tempHolder = loadCarouselBitmap((currentIndex - 1 + size) % size, -1, size,
                                WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (tempHolder != null) {
                            selectedIndex = (int) tempHolder.first;
                            bitmaps.add((Bitmap) tempHolder.second);
                        }

                    } else if ("right".equals(navigation)) {

                        tempHolder = loadCarouselBitmap((currentIndex + 1) % size,
                                1, size, WebEngageConstant.STYLE.CAROUSEL_V1, pushData);

                        if (tempHolder != null) {
                            selectedIndex = (int) tempHolder.first;
                            bitmaps.add((Bitmap) tempHolder.second);
                        }
                    }
                }
            } else if (pushData.getRatingV1() != null) {
                if (firstTime) {
                    // Rating images are preloaded on first show only.
                    preloadImages(pushData, WebEngageConstant.STYLE.RATING_V1);
                }
                // Slot 0 is always filled, with null when there is no image URL or the image does
                // not decode. This keeps the icon at index 1.
                if (pushData.getRatingV1().getImageUrl() != null) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(
                            pushData.getRatingV1().getImageUrl(), RequestMethod.GET, appContext);
                    ImageDownloadInfo info = builder.setFlags(4).build().execute();

                    bitmaps.add(decodeBitmap(info));
                } else {
                    bitmaps.add(null);
                }
                if (pushData.getRatingV1().getIconUrl() != null) {
                    ImageRequest.Builder builder = new ImageRequest.Builder(
                            pushData.getRatingV1().getIconUrl(), RequestMethod.GET, appContext);
                    ImageDownloadInfo info = builder.setFlags(4).build().execute();

                    // bitmap is still null here unless the icon decodes, so slot 1 holds null when
                    // there is no icon URL.
                    bitmap = decodeBitmap(info);
                }
                bitmaps.add(bitmap);
            }

            // calling notificationBuilder
            notification = buildNotification(pushData, bitmaps);
        }

        return notification;
    }

    /**
     * Posts a non-null Notification under notificationId, which buildNotification must already
     * have set. First show then sends the view event and the shown callback. A later run with
     * carousel data instead records in the action state which item became selected and where the
     * move started.
     */
    @Override
    public void postExecute(Object data) {
        if (data != null) {
            Notification notification = (Notification) data;
            NotificationManager notificationManager = (NotificationManager) appContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                // If notify throws SecurityException, the defaults field is replaced by a fixed
                // value and notify is tried once more. A second SecurityException is not caught
                // here.
                notificationManager.notify(notificationId, notification);
            } catch (SecurityException e) {
                notification.defaults = 5;
                notificationManager.notify(notificationId, notification);
            }

            if (firstTime) {
                // Analytics callback for views
                Map<String, Object> attrs = new HashMap<>();
                attrs.put("id", pushData.getVariationId());
                attrs.put("experiment_id", pushData.getExperimentId());

                // View event built from the same ids as the received event and handed to c.
                c(EventPayloadFactory.createSystemPayload(
                        "push_notification_view",
                        attrs, null, null, appContext));

                getCallbackDispatcher(appContext).onPushNotificationShown(
                        appContext, pushData);
            } else {
                // Only carousel data leads to an action-state update on a later run.
                if (pushData.getCarouselV1Data() != null) {

                    WebEngageConstant.STYLE style = pushData.getStyle();

                    List<CarouselV1CallToAction> actions = pushData
                            .getCarouselV1Data().getCallToActions();

                    if (style != null) {
                        switch (style) {
                            case CAROUSEL_V1:
                                // call_to_action gets the id of the item now selected, and
                                // navigated_from the id at the index the move started from.
                                // Example: a portrait right move from 2 gives selectedIndex 3, so
                                // the ids of items 3 and 2 are stored.
                                if (actionState != null) {
                                    actionState.put("call_to_action",
                                            actions.get(selectedIndex).getId());
                                    actionState.put("navigated_from",
                                            actions.get(currentIndex).getId());
                                }
                                // The state map is written back to the event data even when it is
                                // null.
                                actionData.setActionState(actionState);
                                break;
                            case RATING_V1:
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the notification from pushData and the bitmap list produced by execute. Side effects:
     * it sets notificationId, and for custom styles it also sets customRemoteViews and
     * notificationWhen. Title, text and small icon are always set; the big style, tap actions,
     * delete intent, priority, alert settings and flags are layered on by API level.
     */
    public Notification buildNotification(PushNotificationData pushData, List<Bitmap> bitmaps) {
        // Same variation id, same notification id, so a later build replaces the existing
        // notification rather than adding a second one.
        notificationId = pushData.getVariationId().hashCode();
        String channelId = pushData.getChannelId();
        Notification.Builder mBuilder = null;
        // Android O and above need a channel. The payload's channel is used only if it is
        // registered; otherwise the default channel id is used and a log entry explains why.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "we_wk_push_channel";
            if (channelId != null) {
                if (NotificationChannelUtils.isChannelRegistered(channelId, appContext)) {
                    CHANNEL_ID = channelId;
                } else {
                    String msg = "Channel id: " + channelId + " not registered, using default";
                    Log.e("WebEngage", msg);
                }
            } else {
                String msg = "Channel ID not received from WebEngage, using default";
                Log.w("WebEngage", msg);
            }
            mBuilder = new Notification.Builder(appContext, CHANNEL_ID);
        } else {
            mBuilder = new Notification.Builder(appContext);
        }
        mBuilder.setContentTitle(pushData.getTitle())
                .setContentText(pushData.getContentText())
                .setSmallIcon(pushData.getSmallIcon());

        if (pushData.getLargeIcon() != null) {
            mBuilder.setLargeIcon(pushData.getLargeIcon());
        }

        // Used only as the delete intent further down. It carries the variation id and the hashed
        // notification id to WebEngageReceiver.
        Intent intent = new Intent(appContext, WebEngageReceiver.class);
        intent.setAction("com.webengage.sdk.android.intent.ACTION");
        intent.putExtra("action", "WebEngageDeeplink");
        intent.putExtra("id", pushData.getVariationId());
        intent.putExtra("hashed_notification_id", notificationId);

        // Styles apply only to big notifications and only from Jelly Bean, the first level with
        // Notification styles.
        if (pushData.isBigNotification()) {

            if (pushData.getStyle() != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Notification.Style style;
                switch (pushData.getStyle()) {
                    case BIG_PICTURE:
                        if (pushData.getBigPictureStyleData() != null) {
                            style = new Notification.BigPictureStyle();
                            ((Notification.BigPictureStyle) style)
                                    .setBigContentTitle(pushData.getBigPictureStyleData()
                                            .getBigContentTitle());
                            ((Notification.BigPictureStyle) style)
                                    .setSummaryText(pushData.getBigPictureStyleData()
                                            .getSummary());

                            try {
                                // With an empty list no style is set, and the notification falls
                                // back to plain title and text.
                                if (bitmaps.size() > 0) {
                                    ((Notification.BigPictureStyle) style).bigPicture(bitmaps.get(0));
                                    mBuilder.setStyle(style);
                                }
                            } catch (Exception e) {
                                // the notification is shown without the big picture
                            }
                        }
                        break;
                    case BIG_TEXT:
                        if (pushData.getBigTextStyleData() != null) {
                            style = new Notification.BigTextStyle();

                            ((Notification.BigTextStyle) style)
                                    .setBigContentTitle(pushData.getBigTextStyleData()
                                            .getBigContentTitle());
                            ((Notification.BigTextStyle) style)
                                    .bigText(pushData.getBigTextStyleData().getBigText());

                            mBuilder.setStyle(style);
                        }
                        break;
                    case INBOX:
                        if (pushData.getInboxStyleData() != null) {
                            style = new Notification.InboxStyle();
                            ((Notification.InboxStyle) style)
                                    .setBigContentTitle(pushData.getInboxStyleData()
                                            .getBigContentTitle());
                            List<String> inboxLines = pushData.getInboxStyleData()
                                    .getInboxLines();
                            // A null line list still yields an inbox style showing just the big
                            // title.
                            if (inboxLines != null) {
                                for (String line : inboxLines) {
                                    ((Notification.InboxStyle) style).addLine(line);
                                }
                            }
                            mBuilder.setStyle(style);
                        }
                        break;
                    case CAROUSEL_V1:
                        // The carousel view is built only if every slot loaded, that is
                        // bitmaps.size() equals imageCount (3 portrait, 1 landscape). Otherwise
                        // customRemoteViews stays as it was and no carousel layout is attached.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                                bitmaps.size() == imageCount) {
                            PushNotificationData.CarouselV1 data = this.pushData
                                    .getCarouselV1Data();

                            if (data != null) {
                                List<CarouselV1CallToAction> actions = data.getCallToActions();
                                data.getSize();

                                // customRemoteViews is the outer push_base layout. customView is
                                // the carousel body that goes into its custom_base_container at
                                // the end.
                                customRemoteViews = buildBaseRemoteViews(this.pushData,
                                        data.getBackgroundColor(),
                                        this.pushData.getStyle());
                                RemoteViews customView = new RemoteViews(
                                        appContext.getPackageName(),
                                        R.layout.carousel_v1);

                                customView.setInt(R.id.carousel_v1_body,
                                        "setBackgroundColor", data.getBackgroundColor());

                                customView.setImageViewBitmap(R.id.next,
                                        BitmapFactory.decodeResource(
                                                appContext.getResources(), R.drawable.right));

                                customView.setImageViewBitmap(R.id.prev,
                                        BitmapFactory.decodeResource(
                                                appContext.getResources(), R.drawable.left));

                                // First show stamps the current time and sets it on the builder.
                                // Later runs reuse the saved time so the shown time does not
                                // change on each move.
                                if (firstTime) {
                                    notificationWhen = System.currentTimeMillis();
                                    mBuilder.setWhen(notificationWhen);
                                } else if (savedState != null) {
                                    notificationWhen = (long) savedState.get("when");
                                }

                                // Each button gets its own request code, built from a prefix plus
                                // the variation id, so the next and prev PendingIntents do not
                                // share one.
                                int hash = ("carousel_v1_next" +
                                        pushData.getVariationId()).hashCode();

                                // Both navigation intents carry selectedIndex as the new start
                                // point, along with the ids and the original timestamp.
                                PendingIntent nextPendingIntent = AlarmIntents.getCarouselNavigationIntent("right", selectedIndex,
                                        hash, appContext, pushData.getVariationId(), pushData.getExperimentId(),
                                        notificationWhen);

                                hash = ("carousel_v1_prev" +
                                        pushData.getVariationId()).hashCode();

                                PendingIntent prevPendingIntent
                                        = AlarmIntents.getCarouselNavigationIntent("left", selectedIndex,
                                        hash, appContext, pushData.getVariationId(), pushData.getExperimentId(),
                                        notificationWhen);

                                customView.setOnClickPendingIntent(R.id.next, nextPendingIntent);
                                customView.setOnClickPendingIntent(R.id.prev, prevPendingIntent);

                                // Tapping the right portrait slot acts like next and tapping the
                                // left slot acts like prev. In landscape these containers are
                                // hidden along with the portrait body.
                                customView.setOnClickPendingIntent(R.id.carousel_portrait_2_container,
                                        nextPendingIntent);
                                customView.setOnClickPendingIntent(R.id.carousel_portrait_0_container,
                                        prevPendingIntent);

                                if ("portrait".equals(data.getMODE())) {

                                    customView.setViewVisibility(R.id.carousel_body_landscape,
                                            View.GONE);
                                    /*
                                        for loop to fill the remoteViews
                                     */

                                    int imgCounter = 0;
                                    // Slots 0, 1 and 2 take bitmaps left, centre and right in the
                                    // order execute added them. Their captions come from
                                    // portraitIndex0, selectedIndex and portraitIndex2.
                                    for (imgCounter = 0; imgCounter < imageCount; imgCounter++) {

                                        switch (imgCounter) {
                                            case 0:
                                                // to fill the data for portrait for left
                                                customView.setImageViewBitmap(R.id.carousel_portrait_0_image,
                                                        bitmaps.get(imgCounter));
                                                customView.setTextViewText(R.id.carousel_portrait_0_desc,
                                                        actions.get(portraitIndex0).getText());
                                                break;
                                            case 1:
                                                // to fill the data for portrait for center

                                                customView.setImageViewBitmap(R.id.carousel_portrait_1_image,
                                                        bitmaps.get(imgCounter));
                                                customView.setTextViewText(R.id.carousel_portrait_1_desc,
                                                        actions.get(selectedIndex).getText());

                                                // Tapping the centre item or the header opens the
                                                // selected item's action. Portrait and landscape use
                                                // the same request code for it.
                                                PendingIntent bigContentViewPendingIntent = AlarmIntents.getActionIntent(
                                                        true, false, notificationId,
                                                        ("carousel_v1_main" +
                                                                pushData.getVariationId()).hashCode(),
                                                        actions.get(selectedIndex).getFullActionUri(),
                                                        actions.get(selectedIndex), pushData, appContext);

                                                customView.setOnClickPendingIntent(R.id.carousel_portrait_1_container,
                                                        bigContentViewPendingIntent);
                                                customRemoteViews.setOnClickPendingIntent(R.id.custom_head_container,
                                                        bigContentViewPendingIntent);
                                                break;
                                            case 2:
                                                // to fill the data for portrait for right

                                                customView.setImageViewBitmap(R.id.carousel_portrait_2_image,
                                                        bitmaps.get(imgCounter));
                                                customView.setTextViewText(R.id.carousel_portrait_2_desc,
                                                        actions.get(portraitIndex2).getText());
                                                break;
                                        }
                                    }

                                } else if ("landscape".equals(data.getMODE())) {
                                    // Landscape hides the portrait body and shows one image with
                                    // the selected item's caption.
                                    customView.setViewVisibility(R.id.carousel_body_portrait,
                                            View.GONE);

                                    customView.setImageViewBitmap(R.id.carousel_landscape_image,
                                            bitmaps.get(0));

                                    customView.setTextViewText(R.id.carousel_landscape_desc,
                                            actions.get(selectedIndex).getText());

                                    PendingIntent bigContentViewPendingIntent = AlarmIntents.getActionIntent(
                                            true, false, notificationId,
                                            ("carousel_v1_main" +
                                                    pushData.getVariationId()).hashCode(),
                                            actions.get(selectedIndex).getFullActionUri(),
                                            actions.get(selectedIndex), pushData, appContext);

                                    customView.setOnClickPendingIntent(R.id.carousel_landscape_container,
                                            bigContentViewPendingIntent);
                                    customRemoteViews.setOnClickPendingIntent(R.id.custom_head_container,
                                            bigContentViewPendingIntent);
                                }

                                // The carousel body replaces whatever the base container held.
                                customRemoteViews.removeAllViews(R.id.custom_base_container);
                                customRemoteViews.addView(R.id.custom_base_container,
                                        customView);
                            }
                        }
                        break;
                    case RATING_V1:
                        // Rating view: a header from buildBaseRemoteViews, then an optional
                        // content frame, the star row and a submit button whose state follows
                        // currentIndex.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            PushNotificationData.RatingV1 data = this.pushData
                                    .getRatingV1();

                            // Unlike the carousel case, the rating data is not checked for null
                            // before use.
                            customRemoteViews = buildBaseRemoteViews(this.pushData,
                                    data.getBackgroundColor(),
                                    this.pushData.getStyle());
                            RemoteViews customView = new RemoteViews(
                                    appContext.getPackageName(),
                                    R.layout.rating_v1);

                            if (firstTime) {
                                notificationWhen = System.currentTimeMillis();
                                mBuilder.setWhen(notificationWhen);
                            } else if (savedState != null) {
                                notificationWhen = (long) savedState.get("when");
                            }

                            customView.setInt(R.id.rating_v1_star_body,
                                    "setBackgroundColor", data.getBackgroundColor());

                            // The content frame is shown if there is an image, a title or a
                            // message. Without an image it takes the content background colour
                            // instead.
                            if ((bitmaps.size() > 0 && bitmaps.get(0) != null) || this.pushData.getRatingV1().getContentMessage() != null
                                    || this.pushData.getRatingV1().getContentTitle() != null) {
                                customView.setViewVisibility(R.id.rating_v1_frame, View.VISIBLE);
                            }
                            if (bitmaps.size() > 0 && bitmaps.get(0) != null) {
                                customView.setViewVisibility(R.id.rating_v1_image, View.VISIBLE);
                                customView.setImageViewBitmap(R.id.rating_v1_image, bitmaps.get(0));
                            } else {
                                customView.setInt(R.id.rating_v1_frame, "setBackgroundColor", data.getContentBackgroundColor());
                            }
                            if (bitmaps.size() > 1 && bitmaps.get(1) != null) {
                                customView.setViewVisibility(R.id.rating_v1_icon, View.VISIBLE);
                                customView.setImageViewBitmap(R.id.rating_v1_icon, bitmaps.get(1));
                            }
                            // Title and message are shown only when present, both in the content
                            // text colour.
                            if (this.pushData.getRatingV1().getContentTitle() != null) {
                                customView.setViewVisibility(R.id.rating_v1_title, View.VISIBLE);
                                customView.setTextViewText(R.id.rating_v1_title, this.pushData.getRatingV1().getContentTitle());
                                customView.setTextColor(R.id.rating_v1_title, this.pushData.getRatingV1().getContentTextColor());
                            }
                            if (this.pushData.getRatingV1().getContentMessage() != null) {
                                customView.setViewVisibility(R.id.rating_v1_message, View.VISIBLE);
                                customView.setTextViewText(R.id.rating_v1_message, this.pushData.getRatingV1().getContentMessage());
                                customView.setTextColor(R.id.rating_v1_message, this.pushData.getRatingV1().getContentTextColor());
                            }
                            customView.setTextViewText(R.id.rating_v1_submit, this.pushData.getRatingV1().getSubmitCTA().getText());

                            // Submit works only after a star is chosen. It then carries
                            // currentIndex as the rating and shows black text; with no choice its
                            // click is cleared and its text is light grey.
                            if (currentIndex > 0) {
                                customView.setOnClickPendingIntent(R.id.rating_v1_submit, AlarmIntents.getRatingSubmitIntent(currentIndex, false, true, notificationId,
                                        ("rating_v1_submit" + this.pushData.getVariationId()).hashCode(), this.pushData.getRatingV1().getSubmitCTA().getFullActionUri(),
                                        this.pushData.getRatingV1().getSubmitCTA(), this.pushData, appContext));
                                // Set the text color based on the rating selected.
                                customView.setTextColor(R.id.rating_v1_submit, Color.parseColor("#000000"));
                            } else {
                                customView.setOnClickPendingIntent(R.id.rating_v1_submit, null);
                                customView.setTextColor(R.id.rating_v1_submit, Color.parseColor("#DDDDDD"));
                            }

                            // Star i is drawn selected when i <= currentIndex. Example: scale 5
                            // and currentIndex 3 give stars 1 to 3 selected and 4 and 5
                            // unselected. Each star has its own request code and an intent
                            // carrying i and the original timestamp. Positions above 10 match no
                            // case and get no view.
                            Bitmap selected = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.star_selected);
                            Bitmap unselected = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.star_unselected);
                            for (int i = 1; i <= this.pushData.getRatingV1().getRateScale(); i++) {
                                int hash = ("rating_v1_star" + i + this.pushData.getVariationId()).hashCode();
                                PendingIntent starPendingIntent = AlarmIntents.getRatingStarIntent(i, hash, appContext, this.pushData.getVariationId(), this.pushData.getExperimentId(),
                                        notificationWhen);
                                switch (i) {
                                    case 1:
                                        customView.setViewVisibility(R.id.rating_v1_star1, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star1, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star1, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star1, unselected);
                                        break;
                                    case 2:
                                        customView.setViewVisibility(R.id.rating_v1_star2, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star2, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star2, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star2, unselected);
                                        break;
                                    case 3:
                                        customView.setViewVisibility(R.id.rating_v1_star3, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star3, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star3, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star3, unselected);
                                        break;
                                    case 4:
                                        customView.setViewVisibility(R.id.rating_v1_star4, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star4, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star4, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star4, unselected);
                                        break;
                                    case 5:
                                        customView.setViewVisibility(R.id.rating_v1_star5, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star5, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star5, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star5, unselected);
                                        break;
                                    case 6:
                                        customView.setViewVisibility(R.id.rating_v1_star6, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star6, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star6, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star6, unselected);
                                        break;
                                    case 7:
                                        customView.setViewVisibility(R.id.rating_v1_star7, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star7, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star7, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star7, unselected);
                                        break;
                                    case 8:
                                        customView.setViewVisibility(R.id.rating_v1_star8, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star8, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star8, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star8, unselected);
                                        break;
                                    case 9:
                                        customView.setViewVisibility(R.id.rating_v1_star9, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star9, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star9, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star9, unselected);
                                        break;
                                    case 10:
                                        customView.setViewVisibility(R.id.rating_v1_star10, View.VISIBLE);
                                        customView.setOnClickPendingIntent(R.id.rating_v1_star10, starPendingIntent);
                                        if (i <= currentIndex)
                                            customView.setImageViewBitmap(R.id.rating_v1_star10, selected);
                                        else
                                            customView.setImageViewBitmap(R.id.rating_v1_star10, unselected);
                                        break;
                                }
                            }

                            // The rating body replaces whatever the base container held.
                            customRemoteViews.removeAllViews(R.id.custom_base_container);
                            customRemoteViews.addView(R.id.custom_base_container, customView);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The prime call to action becomes the tap intent for the whole notification, and if
        // several are prime the last one wins. Native ones become action buttons with no icon; any
        // others are skipped.
        List<CallToAction> actions = pushData.getCallToActions();

        if (actions != null && actions.size() > 0) {
            for (CallToAction cta : actions) {
                if (cta.isPrimeAction()) {
                    PendingIntent contentIntent = AlarmIntents.getActionIntent(true, true, notificationId,
                            pushData.getVariationId().hashCode(),
                            cta.getFullActionUri(), cta, this.pushData, appContext);

                    mBuilder.setContentIntent(contentIntent);
                } else if (cta.isNative()) {
                    // The button form follows the API level: Jelly Bean up to KitKat Watch uses
                    // the int-icon addAction; from KitKat Watch to before M, an Action.Builder
                    // with icon id 0; from M, the Icon overload with null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                        mBuilder.addAction(
                                0,
                                cta.getText(),
                                AlarmIntents.getActionIntent(true, true,
                                        notificationId,
                                        cta.getId().hashCode(),
                                        cta.getFullActionUri(),
                                        cta, this.pushData, appContext));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH &&
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                        mBuilder.addAction(new Notification.Action.Builder(
                                0, cta.getText(),
                                AlarmIntents.getActionIntent(true,
                                        true, notificationId,
                                        cta.getId().hashCode(),
                                        cta.getFullActionUri(), cta,
                                        this.pushData, appContext)).build());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mBuilder.addAction(new Notification.Action.Builder(
                                null, cta.getText(),
                                AlarmIntents.getActionIntent(true,
                                        true, notificationId,
                                        cta.getId().hashCode(),
                                        cta.getFullActionUri(), cta,
                                        this.pushData, appContext)).build());
                    }
                }
            }
        }

        // Request code built from notification_close plus the variation id. FLAG_UPDATE_CURRENT
        // makes a matching existing PendingIntent take this intent's extras.
        mBuilder.setDeleteIntent(PendingIntent.getBroadcast(
                appContext,
                ("notification_close" + pushData.getVariationId()).hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT));

        // Before O, payload priorities -2..2 map onto the five constants by adding 2. Example: 1
        // becomes index 3, PRIORITY_HIGH. A value outside -2..2 leaves the builder's default. From
        // O the channel decides instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            int[] array = new int[]{Notification.PRIORITY_MIN,
                    Notification.PRIORITY_LOW,
                    Notification.PRIORITY_DEFAULT,
                    Notification.PRIORITY_HIGH,
                    Notification.PRIORITY_MAX};
            int priorityIndex = this.pushData.getPriority() + 2;
            if (priorityIndex >= 0 && priorityIndex < array.length) {
                mBuilder.setPriority(array[priorityIndex]);
            }
        }

        // Later runs set the saved timestamp here. On first show only the custom styles set it,
        // and the others keep the builder default.
        if (!firstTime) {
            mBuilder.setWhen(notificationWhen);
        }

        // Before O, alert settings go on the notification itself; from O they belong to the
        // channel. Vibration also needs the VIBRATE permission, a zero LED colour means no lights,
        // and lights blink 500 ms on and 1000 ms off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (pushData.getVibrateFlag()
                    && ManifestConfig.hasPermission(
                    Manifest.permission.VIBRATE, appContext)) {
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            }
            if (pushData.getSound() != null) {
                mBuilder.setSound(pushData.getSound());
            }
            if (pushData.getLedColor() != 0) {
                mBuilder.setLights(pushData.getLedColor(), 500, 1000);
            }
        }
        Notification notification = null;

        // Below Jelly Bean only the older getNotification call exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = mBuilder.getNotification();
        } else {
            notification = mBuilder.build();
        }
        // Jelly Bean to M attach the custom layout by setting bigContentView on the built
        // notification. N and above rebuild with setCustomBigContentView instead.
        if (customRemoteViews != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                notification.bigContentView = customRemoteViews;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notification = mBuilder
                        .setCustomBigContentView(customRemoteViews).build();
            }
        }

        // -1 means no accent colour, and the colour field needs Lollipop.
        if (pushData.getAccentColor() != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.color = pushData.getAccentColor();
        }

        // Auto-cancel removes the notification on tap. Only-alert-once stops a rebuild under the
        // same id from alerting again.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

        return notification;
    }

    /**
     * Starting at position, downloads and decodes item images, stepping forward when offset is 1
     * and backward otherwise, modulo size, until one decodes; it returns that index with its
     * bitmap. If a full lap finds nothing, the loop ends and falls through to the default branch,
     * returning null. size must not exceed the action list length. Example with size 4, position
     * 1, offset -1, and items 1 and 0 failing: it tries 1, 0, then (0 - 1 + 4) % 4 = 3.
     */
    private Pair<Integer, Bitmap> loadCarouselBitmap(int position, int offset, int size,
                                                     WebEngageConstant.STYLE style, PushNotificationData pushData) {
        ImageRequest.Builder builder;

        switch (style) {
            case CAROUSEL_V1: {
                if (pushData.getCarouselV1Data() != null) {
                    List<CarouselV1CallToAction> actions = pushData
                            .getCarouselV1Data().getCallToActions();
                    if (actions != null) {
                        int currPosition = position;
                        // walks the carousel in the given direction until an image can be decoded
                        do {
                            String temp = actions.get(currPosition).getImageURL();
                            builder = new ImageRequest.Builder(
                                    temp, RequestMethod.GET, appContext);
                            ImageDownloadInfo info = builder.setFlags(4).build().execute();
                            Bitmap bitmap = decodeBitmap(info);

                            if (bitmap != null) {
                                return Pair.create(currPosition, bitmap);
                            } else {
                                if (offset == 1) {
                                    currPosition++;
                                } else {
                                    // Adding size before the modulo keeps a step back from 0 at
                                    // size - 1 instead of -1.
                                    currPosition = currPosition - 1 + size;
                                }
                                currPosition %= size;
                            }
                        } while (currPosition != position);
                    }
                }
            }
            default:
                return null;
        }
    }

    /**
     * Downloads images before rendering and caches each success. A failure is reported with its
     * exception, URL, response code and whether a stream arrived, then closed. Rating fetches its
     * image in landscape and its icon in portrait. Carousel fetches every item in the carousel's
     * mode, skipping null or empty URLs. Other styles do nothing.
     */
    private void preloadImages(PushNotificationData pushData, WebEngageConstant.STYLE style) {
        ImageRequest.Builder builder;
        switch (style) {

            case RATING_V1: {
                if (pushData.getRatingV1() != null) {
                    if (pushData.getRatingV1().getImageUrl() != null) {
                        builder = new ImageRequest.Builder(
                                pushData.getRatingV1().getImageUrl(), RequestMethod.GET, appContext);
                        ImageDownloadInfo downloadinfo = builder.setFlags(6).setOrientation("landscape").build()
                                .execute();

                        // The download is cached on success, or reported and closed on failure, so
                        // each download is handled on both paths.
                        if (downloadinfo.isSuccess()) {
                            downloadinfo.cache();
                        } else {
                            reportException(new ImageLoadException("Exception: "
                                    + downloadinfo.getException() + "\nURL: "
                                    + downloadinfo.getUrl()
                                    + "\nResponseCode: "
                                    + downloadinfo.getResponseCode()
                                    + "\nIsInputStreamNull: "
                                    + (downloadinfo
                                    .getInputStream() == null)));
                            downloadinfo.close();
                        }
                    }

                    if (pushData.getRatingV1().getIconUrl() != null) {
                        builder = new ImageRequest.Builder(
                                pushData.getRatingV1().getIconUrl(), RequestMethod.GET, appContext);
                        ImageDownloadInfo downloadinfo = builder.setFlags(6).setOrientation("portrait").build()
                                .execute();

                        if (downloadinfo.isSuccess()) {
                            downloadinfo.cache();
                        } else {
                            reportException(new ImageLoadException("Exception: "
                                    + downloadinfo.getException() + "\nURL: "
                                    + downloadinfo.getUrl()
                                    + "\nResponseCode: "
                                    + downloadinfo.getResponseCode()
                                    + "\nIsInputStreamNull: "
                                    + (downloadinfo
                                    .getInputStream() == null)));
                            downloadinfo.close();
                        }
                    }
                }
                break;
            }
            case CAROUSEL_V1: {
                if (pushData.getCarouselV1Data() != null) {
                    String mode = pushData.getCarouselV1Data().getMODE();
                    List<CarouselV1CallToAction> actions = pushData
                            .getCarouselV1Data().getCallToActions();

                    if (actions != null) {
                        ImageDownloadInfo downloadinfo;
                        for (CarouselV1CallToAction data : actions) {
                            String temp = data.getImageURL();
                            if (temp == null || temp.isEmpty())
                                continue;
                            builder = new ImageRequest.Builder(
                                    temp, RequestMethod.GET, appContext);

                            // Orientation here is the carousel mode, the same one execute later
                            // uses to pick the layout.
                            downloadinfo = builder.setFlags(6).setOrientation(mode).build().execute();

                            if (!downloadinfo.isSuccess()) {
                                reportException(new ImageLoadException("Exception: "
                                        + downloadinfo.getException() + "\nURL: "
                                        + downloadinfo.getUrl()
                                        + "\nResponseCode: "
                                        + downloadinfo.getResponseCode()
                                        + "\nIsInputStreamNull: "
                                        + (downloadinfo
                                        .getInputStream() == null)));
                                downloadinfo.close();
                            } else {
                                downloadinfo.cache();
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the outer push_base layout used by the carousel and rating styles. It hides the CTA
     * row, shows an unclickable body container, limits the message to one line, uses the large
     * icon as the header image, and sets title, message and background from the style's data.
     */
    private RemoteViews buildBaseRemoteViews(PushNotificationData pushData, int backColor, WebEngageConstant.STYLE style) {
        RemoteViews baseView = new RemoteViews(appContext.getPackageName(),
                R.layout.push_base);
        baseView.setOnClickPendingIntent(R.id.custom_base_container, null);
        baseView.setViewVisibility(R.id.cta_layout, View.GONE);
        baseView.setViewVisibility(R.id.custom_base_container, View.VISIBLE);
        baseView.setInt(R.id.custom_message, "setMaxLines", 1);
        baseView.setImageViewBitmap(R.id.custom_icon,
                pushData.getLargeIcon());
        if (style != null) {
            switch (style) {
                case RATING_V1:
                    // Rating clears the header click. The carousel code sets it later to the
                    // selected item's action.
                    baseView.setOnClickPendingIntent(R.id.custom_head_container, null);
                    if (pushData.getRatingV1() != null) {
                        baseView.setTextViewText(R.id.custom_title, pushData.getRatingV1().getBigContentTitle());
                        baseView.setTextViewText(R.id.custom_message, pushData.getRatingV1().getSummary());
                    }
                    baseView.setInt(R.id.custom_container, "setBackgroundColor", backColor);
                    break;
                case CAROUSEL_V1:
                    if (pushData.getCarouselV1Data() != null) {
                        baseView.setTextViewText(R.id.custom_title, pushData
                                .getCarouselV1Data().getBigContentTitle());
                        baseView.setTextViewText(R.id.custom_message, pushData
                                .getCarouselV1Data().getSummary());
                    }
                    // The carousel keeps the RGB of the given colour and replaces its alpha byte
                    // with 0xDF. Example: 0xFF336699 becomes 0xDF336699.
                    backColor = backColor & 0x00FFFFFF;
                    backColor = backColor | 0xDF000000;
                    baseView.setInt(R.id.custom_container, "setBackgroundColor", backColor);
                    break;
                default:
                    // Other styles take the title from pushData and the message from the rating
                    // data's summary.
                    baseView.setTextViewText(R.id.custom_title, pushData.getTitle());
                    baseView.setTextViewText(R.id.custom_message, pushData.getRatingV1().getSummary());
                    baseView.setInt(R.id.custom_container, "setBackgroundColor", backColor);
                    break;
            }
        } else {
            // With no style, the title and message come from the same sources as the default
            // branch, and no background colour is set.
            baseView.setTextViewText(R.id.custom_title, pushData.getTitle());
            baseView.setTextViewText(R.id.custom_message, pushData.getRatingV1().getSummary());
        }
        return baseView;
    }

    /**
     * Returns the decoded bitmap, or null for a null info, a failed download, a stream that does
     * not decode, any exception or an out-of-memory error. A non-null info is closed on every
     * path, after decoding in the finally block, so callers must not read it afterwards.
     */
    private Bitmap decodeBitmap(ImageDownloadInfo info) {
        if (info != null) {
            if (info.isSuccess()) {
                try {
                    return BitmapFactory.decodeStream(info
                            .getInputStream());
                } catch (Exception e) {
                    return null;
                } catch (OutOfMemoryError error) {
                    return null;
                } finally {
                    info.close();
                }
            } else {
                info.close();
                return null;
            }
        } else {
            return null;
        }
    }
}
