/*
 * Captures the AppNotice generic type so Gson can deserialize JSON into AppNotice.
 */
package app.callbacks;

import com.caltanor.core.model.AppNotice;

import com.google.gson.reflect.TypeToken;

public final class AppNoticeTypeToken extends TypeToken<AppNotice> {}
