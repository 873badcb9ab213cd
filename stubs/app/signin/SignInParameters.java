// Stand-in for a minified name of FirebaseUI's com.firebase.ui.auth.data.model.FlowParameters (firebase-ui-auth, not served): the settings of one sign-in flow.
package app.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks4.AuthUi;

public final class SignInParameters {
    public final String appName;
    public final List<AuthUi.IdpConfig> providers;
    public final AuthUi.IdpConfig defaultProvider;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableHints;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final boolean lockOrientation;
    public final String emailLink;
    public final Object passwordResetSettings;
    public final Object authMethodPickerLayout;

    public SignInParameters(String appName, List<AuthUi.IdpConfig> providers, AuthUi.IdpConfig defaultProvider, int themeId, int logoId,
            String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableHints, boolean enableAnonymousUpgrade,
            boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink, Object passwordResetSettings, Object authMethodPickerLayout) {
        // A null appName is kept here; FirebaseUI's FlowParameters rejects it with a
        // NullPointerException.
        this.appName = appName;
        // The list is copied first; FirebaseUI wraps the given list without copying, so later
        // changes to it show through.
        this.providers = Collections.unmodifiableList(new ArrayList<>(providers));
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableHints = enableHints;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.emailLink = emailLink;
        this.passwordResetSettings = passwordResetSettings;
        this.authMethodPickerLayout = authMethodPickerLayout;
    }
}
