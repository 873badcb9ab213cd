/*
 * Shows the current CRM module's external page in a WebView that makes up the fragment's whole
 * layout. onCreateView inflates the layout and reads the module from CurrentSelection. It then
 * builds the URL, adding an auto-login token from the preferences store when the module uses a
 * password, and loads it. getWebView guards the lateinit-style field.
 */
package app.crm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import caltanor.fgl.com.saovicente.databinding.CrmWebViewFragmentBinding;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import app.util.StringConcat;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.saovicente.R;

import java.util.Objects;

public final class CrmWebViewFragment extends Fragment {

    public CrmWebViewFragmentBinding binding;

    public WebView webView;

    public final PreferencesStore sessionStore;

    public CrmWebViewFragment() {
        super();
        // The preferences store is fetched once, at construction, and is later only read for the
        // token.
        this.sessionStore = CoreApplication.getDatabase();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the container argument is ignored and no parent layout
        // params are applied.
        View view = getLayoutInflater().inflate(R.layout.crm_web_view_fragment, null, false);
        Objects.requireNonNull(view, "rootView");
        WebView root = (WebView) (this.binding = new CrmWebViewFragmentBinding((WebView) view)).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.webView = root;

        // With no selected module, the WebView is returned without loading anything.
        CRMModule module = CurrentSelection.getCrmModule();
        if (module != null) {
            CRMWebViewConfig config = module.getWebViewConfig();
            String baseUrl = config != null ? config.getExternalUrl() : null;
            // A module with no web-view config or no external URL ends up loading an empty URL.
            if (baseUrl == null) {
                baseUrl = "";
            }
            String url = baseUrl;

            // Modules with a password log in automatically through a token query parameter
            if (module.getUsesPassword()) {
                // For example, base "base" with stored token "t1" gives "base?token=t1".
                url = StringConcat.concat(baseUrl, "?token=", this.sessionStore.getStringPref("IZIO_AUTOLOGIN_TOKEN"));
            }

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            this.getWebView().setWebViewClient(new WebViewClient());
            this.getWebView().getSettings().setJavaScriptEnabled(true);
            this.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.getWebView().loadUrl(url);
        }

        CrmWebViewFragmentBinding binding = this.binding;
        // The binding was assigned above, so this throw only mirrors a Kotlin lateinit check.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (WebView) binding.root;
    }

    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        return webView;
    }

}
