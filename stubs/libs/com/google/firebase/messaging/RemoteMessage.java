// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): called members only.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message as delivered in the MESSAGING_EVENT intent's extras: "gcm.notification.title",
 * "gcm.notification.body" and "gcm.notification.image" make the notification part; every other
 * extra not starting with "gcm." or "google." is a data entry.
 */
public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && value instanceof String)
                data.put(key, (String) value);
        }
        return data;
    }

    /**
     * Null for a data-only message.
     */
    public Notification getNotification() {
        for (String key : extras.keySet())
            if (key.startsWith(NOTIFICATION_PREFIX))
                return new Notification(extras);
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String image;

        Notification(Bundle extras) {
            title = extras.getString(NOTIFICATION_PREFIX + "title");
            body = extras.getString(NOTIFICATION_PREFIX + "body");
            image = extras.getString(NOTIFICATION_PREFIX + "image");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return image == null ? null : Uri.parse(image);
        }
    }
}
