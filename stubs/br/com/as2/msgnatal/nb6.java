// Stand-in for the reusable notification builder (NB6) that the generator compiles into the app's package: it
// builds an Android notification (on a notification channel from Android 8 on) whose tap opens the given
// activity, and posts it with Notify(id). The setters return the builder so that calls can be chained.
package br.com.as2.msgnatal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass {
    private Context context;
    private Notification.Builder builder;

    /** The notification as built: Notify(id) posts it (a later one with the same id replaces it). */
    public static class NotificationWrapper extends AbsObjectWrapper<Notification> {
        private Context context;

        public void Notify(int id) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, getObject());
        }
    }

    /** importance: MIN, LOW, DEFAULT or HIGH. The channel is made (or kept) with this id, name and importance. */
    @SuppressWarnings("deprecation")
    public nb6 _initialize(BA ba, String channelId, String channelName, String importanceName) {
        this.ba = ba;
        context = ba.getContext().getApplicationContext();
        int importance = importanceName.equals("HIGH") ? 4 : importanceName.equals("LOW") ? 2
                : importanceName.equals("MIN") ? 1 : 3;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context).setPriority(importance - 3);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.ic_dialog_info);
        return this;
    }

    public nb6 _autocancel(boolean value) {
        builder.setAutoCancel(value);
        return this;
    }

    /** From Android 6 on the bitmap is the small icon; before, the app's icon stays. */
    public nb6 _smallicon(CanvasWrapper.BitmapWrapper icon) {
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setSmallIcon(Icon.createWithBitmap(icon.getObject()));
        }
        return this;
    }

    public nb6 _color(int color) {
        builder.setColor(color);
        return this;
    }

    /** NONE, SMALL or LARGE (Android 8 and later). */
    public nb6 _badgeicontype(String type) {
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setBadgeIconType(type.equals("NONE") ? Notification.BADGE_ICON_NONE
                    : type.equals("LARGE") ? Notification.BADGE_ICON_LARGE : Notification.BADGE_ICON_SMALL);
        }
        return this;
    }

    public nb6 _number(int number) {
        builder.setNumber(number);
        return this;
    }

    public nb6 _bigtextstyle(String title, String summary, String text) {
        Notification.BigTextStyle style = new Notification.BigTextStyle().setBigContentTitle(title).bigText(text);
        if (summary.length() > 0) {
            style.setSummaryText(summary);
        }
        builder.setStyle(style);
        return this;
    }

    /** activity is the class of the activity that a tap starts; tag goes with it as "Notification_Tag". */
    public NotificationWrapper _build(String title, String content, String tag, Object activity) {
        Intent intent = new Intent(context, (Class<?>) activity).putExtra("Notification_Tag", tag)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        builder.setContentTitle(title).setContentText(content)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags));
        NotificationWrapper n = AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), builder.build());
        n.context = context;
        return n;
    }
}
