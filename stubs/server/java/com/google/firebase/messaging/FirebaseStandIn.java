/*
 * Stand-in for Firebase's messaging servers (test class path only). Firebase Cloud Messaging
 * can't be reached here, so this plain replacement keeps the app's topic subscriptions and hands
 * a push to the app's FirebaseMessagingService when one is sent to a subscribed topic. It lives in
 * Firebase's package only because FirebaseMessaging's constructors are package-private; the
 * messaging object is made without running them, and only the calls the app makes are answered.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FirebaseStandIn {
    private static final Set<String> TOPICS = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final String TOKEN = "stand-in-fcm-token";

    private FirebaseStandIn() {}

    /** The FirebaseMessaging the app is handed: subscriptions and the token stay in this JVM. */
    public static FirebaseMessaging messaging() {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (FirebaseMessaging) ((sun.misc.Unsafe) f.get(null)).allocateInstance(Messaging.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The topics the app is subscribed to now. */
    public static Set<String> topics() {
        synchronized (TOPICS) { return new LinkedHashSet<>(TOPICS); }
    }

    public static void reset() { TOPICS.clear(); }

    /**
     * Sends a data push to a topic: when the app is subscribed to it, the service receives it as
     * Firebase would deliver it, on a worker thread of its own. Returns whether it was delivered.
     */
    public static boolean send(FirebaseMessagingService service, String topic, Map<String, String> data) throws InterruptedException {
        if (!TOPICS.contains(topic)) return false;
        RemoteMessage.Builder builder = new RemoteMessage.Builder("/topics/" + topic);
        builder.setData(data);
        Thread worker = new Thread(() -> service.onMessageReceived(builder.build()), "Firebase-Messaging-Intent-Handle");
        worker.start();
        worker.join();
        return true;
    }

    static final class Messaging extends FirebaseMessaging {
        private Messaging() {
            super(null, null, null, null, null, null, null, null, null);
        }

        /**
         * This always returns the same fixed token, whereas Firebase issues one per app
         * installation.
         */
        @Override public Task<String> getToken() { return Tasks.forResult(TOKEN); }

        /**
         * Any topic name is accepted, whereas Firebase rejects names outside its allowed pattern.
         */
        @Override public Task<Void> subscribeToTopic(String topic) {
            TOPICS.add(topic);
            return Tasks.forResult(null);
        }

        @Override public Task<Void> unsubscribeFromTopic(String topic) {
            TOPICS.remove(topic);
            return Tasks.forResult(null);
        }

        /**
         * This is reported as off whatever the manifest says, whereas Firebase has it on by
         * default.
         */
        @Override public boolean isAutoInitEnabled() { return false; }
    }
}
