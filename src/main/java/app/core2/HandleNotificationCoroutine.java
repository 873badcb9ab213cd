/*
 * Coroutine-shaped task that presents a notification received while the app is running as an alert
 * on the current activity. Chat messages get an "Ir para o chat" action tied to OpenChatAction,
 * and other types an ok action tied to OpenNotificationAction. Both actions call
 * CoreApplication.handleNotificationOpened. With no current activity, g calls
 * handleNotificationOpened at once. d and a build a fresh instance carrying the same captured
 * values, and g does the work on whatever thread invokes it.
 */
package app.core2;

import android.app.Activity;

import com.caltanor.core.chat.activities.ChatActivity;

import app.core.ConfirmDialogClickListener;
import app.util.AppUtils;

import gd.a0_2;

@zd.e_2(
        c = "com.caltanor.core.CoreApplication$handleReceivedNotification$1",
        f = "CoreApplication.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HandleNotificationCoroutine extends zd.h_2 implements ee.p {
    public final String $messageType;
    public final String $title;
    public final String $message;
    public final CoreApplication $app;
    public final a0_2 $notification;

    @Override
    public Object d(Object scope, Object completion) {
        // Builds a new instance bound to the given completion, runs g on it synchronously with
        // unit and returns unit.
        HandleNotificationCoroutine coroutine = new HandleNotificationCoroutine(this.$messageType, this.$title, this.$message, this.$app, this.$notification, (xd.d) completion);
        ud.n_2 unit = ud.n_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        // Kotlin's throwOnFailure rethrows if $result carries a failure instead of a value.
        kotlin.ResultKt.throwOnFailure($result);
        Activity activity = CoreApplication.getCurrentActivity();
        ud.n_2 handled = null;
        if (activity != null) {
            String messageType = this.$messageType;
            String title = this.$title;
            String message = this.$message;
            CoreApplication app = this.$app;
            a0_2 notification = this.$notification;
            if (b8.e_2.b(messageType, "chat_message")) {
                // A chat message arriving while ChatActivity is already shown produces no dialog
                // and no navigation.
                if (!(activity instanceof ChatActivity)) {
                    OpenChatAction callback = new OpenChatAction(app, notification);
                    if (!activity.isFinishing()) {
                        androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(activity,
                                caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        builder.h("Ir para o chat", new ConfirmDialogClickListener(callback, 0));
                        // The "Fechar" action has no listener, so choosing it does not navigate
                        // anywhere.
                        builder.e("Fechar", null);
                        builder.a().show();

                        try {
                            // Announcement failures are printed and swallowed so they cannot undo
                            // the dialog already shown.
                            AppUtils.announce(activity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                OpenNotificationAction callback = new OpenNotificationAction(app, notification);
                if (!activity.isFinishing()) {
                    androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(activity,
                            caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.f(caltanor.fgl.com.saovicente.R.string.ok, new ConfirmDialogClickListener(callback, 3));
                    builder.a().show();

                    try {
                        AppUtils.announce(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Set whenever an activity existed, even if no dialog was shown because the activity
            // was finishing or already in chat. Those cases therefore do not fall through to
            // handleNotificationOpened.
            handled = ud.n_2.a;
        }

        // Without a current activity the notification is opened directly.
        if (handled == null) {
            this.$app.handleNotificationOpened(this.$notification);
        }
        return ud.n_2.a;
    }

    @Override
    public final xd.d<ud.n_2> a(Object value, xd.d<?> completion) {
        // The value argument is ignored; only the completion is passed on to the new instance.
        return (xd.d<ud.n_2>) (xd.d) new HandleNotificationCoroutine(this.$messageType, this.$title, this.$message, this.$app, this.$notification, (xd.d) completion);
    }

    public HandleNotificationCoroutine(String messageType, String title, String message, CoreApplication app, a0_2 notification, xd.d<? super HandleNotificationCoroutine> $completion) {
        super(2, (xd.d) $completion);
        this.$messageType = messageType;
        this.$title = title;
        this.$message = message;
        this.$app = app;
        this.$notification = notification;
    }

    // Zero-argument action that opens the notification through handleNotificationOpened and
    // returns unit.
    public static final class OpenChatAction extends fe.j_2 implements ee.a {
        public final CoreApplication app;
        public final a0_2 notification;

        @Override
        public Object a() {
            CoreApplication app = this.app;
            a0_2 notification = this.notification;
            app.handleNotificationOpened(notification);
            return ud.n_2.a;
        }

        public OpenChatAction(CoreApplication app, a0_2 notification) {
            super(0);
            this.app = app;
            this.notification = notification;
        }
    }

    // Same behaviour as OpenChatAction; it is used for the non-chat dialog.
    public static final class OpenNotificationAction extends fe.j_2 implements ee.a {
        public final CoreApplication app;
        public final a0_2 notification;

        @Override
        public Object a() {
            CoreApplication app = this.app;
            a0_2 notification = this.notification;
            app.handleNotificationOpened(notification);
            return ud.n_2.a;
        }

        public OpenNotificationAction(CoreApplication app, a0_2 notification) {
            super(0);
            this.app = app;
            this.notification = notification;
        }
    }
}
