/*
 * Routes one callback object to many behaviours: each constructor pairs a target object with a
 * fixed kind, and each listener method casts target to the type that kind implies. The covered
 * behaviours include a gzip JSON POST that maps its outcome to a status code and wait time,
 * grouping cursor rows into per-id sets, task failure and success handling for sign-in view
 * models, and deleting crash report files once a session is enqueued. They also cover filling
 * deferred provider references, counting down a latch, and product menu and rating actions. Only
 * the constructor sets kind and target, so a method called on a dispatcher built for another kind
 * fails with a ClassCastException or takes its default branch.
 */
package app.callbacks4;

import logs.EventPayload;
import logs.JsonParser;
import logs.ParsedResponse;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager2.widget.ViewPager2;

import apierrors.ApiException;
import apierrors.ResolvableApiException;
import caltanor.fgl.com.saovicente.databinding.ProductDetailActivityBinding;
import app.bridge.PrimaryProviderHolder;
import app.bridge.SecondaryProviderHolder;
import app.cart.Cart;
import app.callbacks.PreferencesHolder;
import app.callbacks.ToastHolder;
import app.callbacks2.ActionClickListener2;
import app.callbacks2.DismissClickListener2;
import app.core.BaseFragment;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.runnables.EventDispatcher;
import app.sections.SectionedProductsFragment;
import app.ui.listeners.ListActions;
import authcore.Credential;
import authcore.ResultException;
import authcore.ResultTask;
import authui.ResolvableError;
import authui.Resource;
import backend.HttpTransportBackend;
import crashlytics.CrashlyticsReporter;
import crashlytics.ReportResult;
import crashnative.CrashlyticsInitializer;
import crashnative.NativeComponent;
import email.SignInHandler;
import encoders.DataEncoder;
import encoders.EncodingException;
import helpers.HelperActivity;
import inject.Deferred;
import app.inject.Provider;
import jsonencoding.EncoderRegistry;
import linking.LinkHandler;
import logging.TransportLog;
import persistence.ReportFileStore;
import persistence.SessionFileFilter;
import primaryapi.PrimaryProvider;
import progress.ProgressHolder;
import retry.ResultCallback;
import review.RatingEvent;
import review.RatingListener;
import runtime.TransportContext;
import androidx.fragment.app.FragmentActivity;
import secondaryapi.SecondaryProvider;
import smartlock.SmartLockViewModel;
import social.ErrorViewModel;
import store.CacheReader;
import store.CacheStore;
import sync.SyncGuard;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import ui.tasks.TaskHostActivity;
import viewmodel.ResultHolder;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.material.navigation.NavigationView;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Product;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import caltanor.fgl.com.saovicente.R;

import app.util.StringConcat;

/**
 * One callback object for many call sites; {@code kind} selects which behaviour
 * runs and {@code target} holds the object it works on.
 */
public final class CallbackDispatcher implements OnSuccessListener, ProgressHolder.Listener, OnCompleteListener, OnFailureListener, SyncGuard.ConnectionCallbacks, CacheStore.LoaderCallbacks, Deferred.ProviderListener, PopupMenu.OnMenuItemClickListener, ResultCallback, RatingListener {
    /**
     * Picks the branch in each listener method; the constructor fixes it, from 0 for
     * KickoffActivity to 21 for SectionedProductsFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; each method casts it to the type its kind's
     * constructor accepted.
     */
    public final Object target;

    @Override
    public final Object process(Object paramObject) {
        // Checked exceptions from the connection or parser, such as IOException from
        // openConnection or getResponseCode, reach the caller unchanged through rethrow.
        try {
            switch (this.kind) {
                case 7: {
                    HttpTransportBackend backend = (HttpTransportBackend) this.target;
                    HttpTransportBackend.Request request = (HttpTransportBackend.Request) paramObject;
                    TransportLog.logFormatted("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned to the caller
                    // with its Location instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is gzip-compressed JSON, and a gzip response is accepted and
                    // unpacked below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the GZIP stream at the end of this block writes the gzip trailer, so
                    // the body is complete before the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        DataEncoder encoder = backend.encoder;
                        EventPayload payload = request.payload;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((EncoderRegistry) encoder).encode(payload, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        // A failure to reach the host is reported as status 500 with no redirect
                        // and a wait of 0.
                        TransportLog.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpTransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Any other write or encoding failure is reported as status 400, again
                        // with a wait of 0.
                        TransportLog.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpTransportBackend.Response(400, null, 0L);
                    }
                    // Reading the response code sends the request and waits for the server.
                    int responseCode = connection.getResponseCode();
                    TransportLog.logInfo("CctTransportBackend", "Status Code: " + responseCode);
                    TransportLog.logInfo("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
                    TransportLog.logInfo("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // A code other than the three redirect codes is handled here: anything but 200
                    // returns just the code.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            // Example: a 503 gives Response(503, null, 0), and the body is not
                            // read.
                            return new HttpTransportBackend.Response(responseCode, null, 0L);
                        }
                        HttpTransportBackend.Response response;
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The parsed JSON's value becomes the Response's third field, a long
                            // of milliseconds that the non-200 paths set to 0.
                            long waitMillis = ((ParsedResponse) JsonParser.parse(new BufferedReader(new InputStreamReader(stream)))).value;
                            response = new HttpTransportBackend.Response(responseCode, null, waitMillis);
                        }
                        return response;
                    }
                    String location = connection.getHeaderField("Location");
                    // The Location header is parsed as a URL for the caller to retry against.
                    return new HttpTransportBackend.Response(responseCode, new URL(location), 0L);
                }
                default: {
                    Map entries = (Map) this.target;
                    Cursor cursor = (Cursor) paramObject;
                    // Column 0 is the grouping id, and columns 1 and 2 fill a new entry. Example:
                    // rows (5,a,b), (5,c,d), (7,e,f) leave key 5 with two entries and key 7 with
                    // one.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long id is boxed to a Long for both lookup and insert, so keys must
                        // be Long for existing sets to be found.
                        Set set = (Set) entries.get(id);
                        if (set == null) {
                            // A set is created the first time an id is seen and stored at once, so
                            // later rows with that id add to it.
                            set = new HashSet();
                            entries.put(id, set);
                        }
                        set.add(new CacheStore.Entry(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The result lives in the target map; nothing is returned.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onFailure(Exception paramException) {
        switch (kind) {
            case 0: {
                HelperActivity activity = (KickoffActivity) target;
                // Kind 0 shows the failure result on the activity, wrapping the exception in an
                // AppError.
                activity.showResult(0, TaskHostActivity.Result.failure(new AppError(2, paramException)));
                return;
            }
            case 1: {
                ResultHolder holder = (SignInHandler) target;
                Resource resource = Resource.error(paramException);
                holder.liveResult.setValue(resource);
                return;
            }
            case 4: {
                ResultHolder holder = (LinkHandler) target;
                Resource resource = Resource.error(paramException);
                holder.liveResult.setValue(resource);
                return;
            }
            default: {
                ErrorViewModel viewModel = (ErrorViewModel) target;
                if (paramException instanceof ResultException) {
                    // A ResultException passes its own status to the view model; any other
                    // exception is wrapped as an error Resource.
                    viewModel.setValue(((ResultException) paramException).status);
                } else {
                    Resource<TaskHostActivity.Result> resource = Resource.error(paramException);
                    viewModel.liveResult.setValue(resource);
                }
                return;
            }
        }
    }

    @Override
    public final void onRatingSubmitted(RatingEvent paramRatingEvent) {
        BaseFragment fragment = (SectionedProductsFragment) target;
        FragmentActivity activity = fragment.getAttachedActivity();
        if (activity != null) {
            // The shared ToastHolder slot keeps at most one toast from this code visible: the old
            // one is cancelled and the new one stored so the next call can cancel it.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, "Obrigado por avaliar o app!", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public final Object runTask() {
        switch (kind) {
            case 8:
                return ((CacheReader) target).read();
            default: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                for (TransportContext context : dispatcher.source.getPendingEvents()) {
                    dispatcher.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void onDeferredReady(Provider paramProvider) {
        switch (kind) {
            case 13: {
                CrashlyticsInitializer initializer = (CrashlyticsInitializer) target;
                // The debug line is written only when logging at that level is enabled for the
                // tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                initializer.componentRef.set((NativeComponent) paramProvider.get());
                return;
            }
            case 16:
                ((PrimaryProviderHolder) target).providerRef.set((PrimaryProvider) paramProvider.get());
                return;
            default:
                ((SecondaryProviderHolder) target).providerRef.set((SecondaryProvider) paramProvider.get());
                return;
        }
    }

    @Override
    public final void onCredentialSaved(Task paramTask) {
        SmartLockViewModel viewModel = (SmartLockViewModel) target;
        Resource resource;
        if (paramTask.isSuccessful()) {
            resource = Resource.success(viewModel.credential);
        } else {
            AppError error;
            // A resolvable failure keeps its pending intent so the UI can start resolution; any
            // other failure is logged and wrapped as a plain AppError.
            if (paramTask.getException() instanceof ResolvableApiException) {
                ApiException apiException = (ResolvableApiException) paramTask.getException();
                error = new ResolvableError(apiException.status.pendingIntent, 100);
            } else {
                Log.w("SmartLockViewModel", StringConcat.newBuilder("Non-resolvable exception: ").append(paramTask.getException()).toString());
                error = new AppError(0, "Error when saving credential.", paramTask.getException());
            }
            resource = Resource.error(error);
        }
        viewModel.liveResult.setValue(resource);
    }

    @Override
    public final Object onTaskComplete(Task paramTask) {
        switch (kind) {
            case 3: {
                Credential credential = (Credential) target;
                // A failed task is returned as is, so its failure passes on to the next
                // continuation.
                return paramTask.isSuccessful() ? ((ResultTask) paramTask.getResult()).getData().continueWith(credential) : paramTask;
            }
            case 14: {
                CrashlyticsReporter reporter = (CrashlyticsReporter) target;
                // Returned as the task result: true only when the report was enqueued and its
                // files were removed.
                boolean enqueued = false;
                if (paramTask.isSuccessful()) {
                    ReportResult result = (ReportResult) paramTask.getResult();
                    String message = StringConcat.newBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(result.getSessionId())
                            .toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    ReportFileStore fileStore = reporter.fileStore;
                    String sessionId = result.getSessionId();
                    SessionFileFilter filter = new SessionFileFilter(sessionId);
                    // Drop every stored file that belongs to the enqueued session
                    for (File file : (List<File>) ReportFileStore.combine(ReportFileStore.listFiles(fileStore.reportsDir, filter),
                            ReportFileStore.listFiles(fileStore.priorityReportsDir, filter),
                            ReportFileStore.listFiles(fileStore.nativeReportsDir, filter))) {
                        // The result of delete is ignored, so a file that cannot be deleted stays
                        // behind without an error.
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    // On failure no files are deleted, so the report stays on disk and false is
                    // returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            paramTask.getException());
                }
                return enqueued;
            }
            default: {
                CountDownLatch latch = (CountDownLatch) target;
                // Releases one waiter's count, so a thread awaiting the latch can continue once
                // all counts are down.
                latch.countDown();
                return null;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem paramMenuItem) {
        ProductDetailActivity activity = (ProductDetailActivity) target;
        int itemId = paramMenuItem.getItemId();
        boolean bool = false;
        if (itemId == R.string.addLista) {
            // The shared preferences store is created lazily from the application context on first
            // use.
            if (PreferencesHolder.preferences == null) {
                Context context = CoreApplication.getAppContext();
                PreferencesHolder.preferences = new PreferencesStore(context);
            }
            PreferencesStore preferences = PreferencesHolder.preferences;
            if (preferences != null) {
                // The LOGGED flag picks the next step: showing the product lists when set, asking
                // for login when unset or when no store exists.
                bool = preferences.getBooleanPref("LOGGED");
            }
            if (bool) {
                activity.showProductLists();
            } else {
                activity.requireLogin();
            }
        } else {
            if (itemId != R.string.addPref) {
                return bool;
            }
            List<Product> products = activity.getProducts();
            ProductDetailActivityBinding binding = activity.binding;
            // The product shown is the one at the view pager's current page, so the list and the
            // pager must stay in step.
            Product product = products.get(((ViewPager2) binding.viewPager).getCurrentItem());
            // A preference note can be edited only for a product already in the cart; otherwise a
            // short toast explains why.
            if (product.getAmountInCart() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(R.string.preferences);
                EditText text = new EditText(activity);
                text.setInputType(131073);
                // The edit field starts with the cart's current note for this product, and the
                // confirm listener gets that field and product to save the edit.
                text.setText(Cart.Companion.getInstance().getPreference(product));
                builder.setView(text);
                builder.setPositiveButton(R.string.confirmar, new ActionClickListener2(text, product));
                builder.setNegativeButton(R.string.cancelar, DismissClickListener2.DISMISS);
                builder.show();
            } else {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(activity, activity.getString(R.string.erroProdutoPrecisaConstarCarrinho), 0);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
        return true;
    }

    @Override
    public final void reload() {
        ((ListActions) target).refresh();
    }

    /**
     * Each constructor fixes the kind that matches its target's type, so a dispatcher cannot
     * change behaviour after it is built.
     */
    public CallbackDispatcher(ListActions target) {
        kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(KickoffActivity target) {
        kind = 0;
        this.target = target;
    }

    public CallbackDispatcher(ProductDetailActivity target) {
        kind = 18;
        this.target = target;
    }

    public CallbackDispatcher(ProductListReminderConfigActivity target) {
        kind = 19;
        this.target = target;
    }

    public CallbackDispatcher(ProductsActivity target) {
        kind = 20;
        this.target = target;
    }

    public CallbackDispatcher(CrashlyticsInitializer target) {
        kind = 13;
        this.target = target;
    }

    public CallbackDispatcher(EventDispatcher target) {
        kind = 9;
        this.target = target;
    }

    public CallbackDispatcher(CacheReader target) {
        kind = 8;
        this.target = target;
    }

    public CallbackDispatcher(CrashlyticsReporter target) {
        kind = 14;
        this.target = target;
    }

    public CallbackDispatcher(LinkHandler target) {
        kind = 4;
        this.target = target;
    }

    /**
     * Kind 12 is not 7, so process handles it in the cursor grouping branch.
     */
    public CallbackDispatcher(Map target) {
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 15 reaches the latch countdown in onTaskComplete through the default branch.
     */
    public CallbackDispatcher(CountDownLatch target) {
        kind = 15;
        this.target = target;
    }

    public CallbackDispatcher(ErrorViewModel target) {
        kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(SmartLockViewModel target) {
        kind = 6;
        this.target = target;
    }

    public CallbackDispatcher(PrimaryProviderHolder target) {
        kind = 16;
        this.target = target;
    }

    public CallbackDispatcher(SecondaryProviderHolder target) {
        kind = 17;
        this.target = target;
    }

    public CallbackDispatcher(SignInHandler target) {
        kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(HttpTransportBackend target) {
        kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(Credential target) {
        kind = 3;
        this.target = target;
    }

    public CallbackDispatcher(SectionedProductsFragment target) {
        kind = 21;
        this.target = target;
    }

    // Lets checked exceptions pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown from a method that does not
        // declare it; the RuntimeException return type is never produced and only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}
