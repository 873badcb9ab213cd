/*
 * Holds the current client's profile as one shared instance. On first access it is loaded lazily
 * from the JSON string stored under CURRENT_CLIENT_V7, and saveToPrefs writes it back there. The
 * SerializedName keys shape that stored JSON. toMap builds a separate, snake_case map that also
 * carries the current address, and some of its keys differ from the stored ones, for example
 * phone_number and push.
 */
package app.cart;

import app.callbacks2.GsonFactory;
import app.core.PreferencesStore;
import app.core2.CoreApplication;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.caltanor.core.singletons.ClientAddresss;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClientProfile {
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("secondPhoneNumber")
    public String secondPhoneNumber;
    @SerializedName("cpf")
    public String cpf;
    @SerializedName("preferences")
    public String preferences;
    @SerializedName("pushId")
    public String pushId;
    @SerializedName("state_registration")
    public String stateRegistration;
    /**
     * The no-argument constructor runs this initializer, so a profile whose stored JSON lacks the
     * field keeps true.
     */
    @SerializedName("exempted_from_state_registration")
    public boolean exemptedFromStateRegistration = true;
    /**
     * Filled only by Companion.getInstance, and read by saveToPrefs.
     */
    public static ClientProfile instance;
    public static final Companion Companion = new Companion(null);

    public ClientProfile(DefaultConstructorMarker marker) {
    }

    public ClientProfile() {
    }

    public final Map<String, Object> toMap() {
        // The address is read from the address singleton on each call, not cached with the
        // profile.
        Map addressMap = ClientAddresss.Companion.getInstance().merconnectFormattedMap();
        Pair[] pairs = new Pair[]{
                new Pair<>("name", this.name),
                new Pair<>("email", this.email),
                new Pair<>("phone_number", this.phoneNumber),
                new Pair<>("second_phone_number", this.secondPhoneNumber),
                new Pair<>("cpf", this.cpf),
                new Pair<>("preferences", this.preferences),
                new Pair<>("address_attributes", addressMap),
                new Pair<>("push", this.pushId),
                new Pair<>("state_registration", this.stateRegistration),
                new Pair<>("exempted_from_state_registration", (Boolean) this.exemptedFromStateRegistration)};
        // Null fields are kept as entries with null values, not left out.
        return MapsKt.mapOf(pairs);
    }

    public final void saveToPrefs() {
        // Serializes the shared instance rather than the receiver, so changes must be made on the
        // object returned by getInstance.
        String result = GsonFactory.createGson().toJson(instance);
        PreferencesStore pref = CoreApplication.getDatabase();
        pref.setStringPref("CURRENT_CLIENT_V7", result);
    }

    /** Kotlin callers reach the singleton through this; Companion's name is taken by the class. */
    public static ClientProfile getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Synchronized so that concurrent first calls read preferences only once. An empty stored
         * string or any parse exception yields a blank profile instead of an error.
         */
        public final synchronized ClientProfile getInstance() {
            if (ClientProfile.instance == null) {
                try {
                    PreferencesStore database = CoreApplication.getDatabase();
                    String strClientProfile = database.getStringPref("CURRENT_CLIENT_V7");
                    if (strClientProfile.length() > 0) {
                        ClientProfile.instance = new GsonBuilder().create().fromJson(strClientProfile, ClientProfile.class);
                    } else {
                        ClientProfile.instance = new ClientProfile(null);
                    }
                } catch (Exception e) {
                    ClientProfile.instance = new ClientProfile(null);
                }
            }

            ClientProfile profile = ClientProfile.instance;
            // Reached only if fromJson returned null for the stored text.
            if (profile == null) {
                throw new NullPointerException();
            }

            return profile;
        }
    }
}
