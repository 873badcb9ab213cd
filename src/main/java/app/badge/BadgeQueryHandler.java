/*
 * An AsyncQueryHandler built on the given ContentResolver, so provider queries run on a worker
 * thread and results come back through its callbacks.
 */
package app.badge;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler
{
    public BadgeQueryHandler(final SonyHomeBadger sonyHomeBadger, final ContentResolver contentResolver) {
        super(contentResolver);
    }
}
