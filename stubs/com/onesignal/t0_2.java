// Stand-in for a minified name of OneSignal 3.x's com.onesignal.OneSignal (com.onesignal:OneSignal 3.16.1): each member hands on to it.
package com.onesignal;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class t0_2 {
    // mInitBuilder: the app sets it before u(), which hands it to OneSignal.
    public static f I;
    // idsAvailableHandler: read by v0_2.
    public static OneSignal.IdsAvailableHandler m;
    // appContext: copied from OneSignal once u() has run.
    public static Context c;

    private t0_2() {
    }

    // init(context, googleProjectNumber, appId, openedHandler, receivedHandler)
    public static void u(Context context, String senderId, String appId, l_2 opened, k_2 received) {
        OneSignal.Builder builder = OneSignal.startInit(context);
        if (I != null) {
            builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.values()[I.d - 1]);
        }
        builder.mContext = null;
        OneSignal.mInitBuilder = builder;
        OneSignal.init(context, senderId, appId, opened, received);
        c = OneSignal.appContext;
    }

    // shouldLogUserPrivacyConsentErrorMessageForMethodName
    public static boolean F(String methodName) {
        return OneSignal.shouldLogUserPrivacyConsentErrorMessageForMethodName(methodName);
    }

    // shouldRunTaskThroughQueue, private in OneSignal
    public static boolean G() {
        return (Boolean) callPrivate("shouldRunTaskThroughQueue", new Class<?>[0]);
    }

    // Log(level, message, throwable); R8 turned LOG_LEVEL into its ordinal + 1 (3 is ERROR).
    public static void a(int level, String message, Throwable throwable) {
        OneSignal.Log(OneSignal.LOG_LEVEL.values()[level - 1], message, throwable);
    }

    // addTaskToQueue, private in OneSignal, as is its PendingTaskRunnable: p is handed on in one.
    public static void e(p task) {
        try {
            Class<?> pendingType = Class.forName("com.onesignal.OneSignal$PendingTaskRunnable");
            Constructor<?> constructor = pendingType.getDeclaredConstructor(Runnable.class);
            constructor.setAccessible(true);
            callPrivate("addTaskToQueue", new Class<?>[] {pendingType}, constructor.newInstance(task.task));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object callPrivate(String name, Class<?>[] types, Object... args) {
        try {
            Method method = OneSignal.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // OneSignal.Builder; d is the in-focus display option as R8 left it (ordinal + 1, 1 is None).
    public static final class f {
        public Context a;
        public l_2 b;
        public k_2 c;
        public int d;

        public f(Context context, Object unused) {
            this.a = context;
        }
    }

    // OneSignal.PendingTaskRunnable (private there): holds the task until e() queues it.
    public static final class p implements Runnable {
        final Runnable task;

        public p(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    // OneSignal.NotificationOpenedHandler
    public interface l_2 extends OneSignal.NotificationOpenedHandler {
    }

    // OneSignal.NotificationReceivedHandler
    public interface k_2 extends OneSignal.NotificationReceivedHandler {
    }
}
