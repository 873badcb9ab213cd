/*
 * Models a customer profile parsed from JSON and keeps one copy of it in preferences. Gson fills
 * the fields from server keys, some of which also accept alternate names. createOrUpdateStorage
 * writes the phone and the whole profile as JSON to preferences and caches this instance. current
 * returns that cached instance, or loads it from preferences through fromJson on first use. Birth
 * dates are kept as dd/MM/yyyy strings and converted only when age or yyyy-MM-dd output is
 * requested.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import app.core2.CoreApplication
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.Gender
import app.util.toMap
import extensions.yearsBetween
import app.callbacks2.GsonFactory
import app.core.PreferencesStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@Keep
data class UserProfile(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("brand_customer")
    var brandCustomer: BrandCustomer? = null,

    @SerializedName("verified")
    var verified: Boolean? = false,

    @SerializedName("cpf", alternate = ["document_no"])
    var document: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("birth_date")
    var birthDate: String? = null,

    @SerializedName("sex", alternate = ["gender"])
    var gender: Gender? = null,

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("state_registration")
    var stateRegistration: String? = null,

    @SerializedName("exempted_from_state_registration")
    var exemptedFromStateRegistration: Boolean = false,

    @SerializedName("terms_of_use_version")
    var termsOfUseVersion: String? = null,
) {
    // Falls back to the stored phone number when none is set
    @SerializedName("phone")
    var telephone: String = ""
        get() = field.ifEmpty { db.getStringPref("TELEFONE1") }

    /**
     * Returns 0 when birthDate is null, fails to parse or any exception occurs; otherwise it
     * returns yearsBetween from the parsed date to now.
     */
    fun getAge(): Int {
        try {
            val birthDate = this.birthDate ?: return 0
            // Parsing is lenient by SimpleDateFormat default, so "25/12/1990" reads as 25 December
            // 1990.
            val dateObject = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(birthDate)
            return dateObject?.let { yearsBetween(it, Date()) } ?: 0
        } catch (ignored: Exception) {}

        return 0
    }

    /**
     * Reformats "25/12/1990" as "1990-12-25", and returns "" when birthDate is null or cannot be
     * parsed.
     */
    @Throws(ParseException::class)
    fun parseBirthDate(): String {
        try {
            if (birthDate != null) {
                val formatOrigin = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                val date = formatOrigin.parse(birthDate ?: "")

                val formatDestination = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
                return formatDestination.format(date!!)
            }
        } catch (ignored: Exception) {}

        return ""
    }

    fun createOrUpdateStorage() {
        // Because the telephone getter falls back to this preference, an empty field writes the
        // stored number back unchanged.
        db.setStringPref("TELEFONE1", telephone)
        db.setStringPref(USER_PROFILE, toJson())
        // Later reads of current return this instance without rereading preferences.
        currentProfile = this
    }

    fun isEmpty(): Boolean {
        // True if any one of the four fields is blank; telephone counts as set when only the
        // stored fallback exists.
        return name.isNullOrEmpty() || document.isEmpty() || birthDate.isNullOrEmpty() || telephone.isEmpty()
    }

    fun toJson(): String {
        // Uses a plain Gson instance, while fromJson and toMap use GsonFactory.
        return GsonBuilder().create().toJson(this)
    }

    private class UserProfileTypeToken: TypeToken<UserProfile>()

    companion object {
        private val db: PreferencesStore = CoreApplication.getDatabase()

        private var currentProfile: UserProfile? = null

        /** The signed-in customer's profile: the one last stored, else read from storage. */
        val current: UserProfile
            get() = currentProfile ?: loadFromStorage().also { currentProfile = it }

        fun fromJson(json : String) : UserProfile? {
            return GsonFactory.createGson().fromJson(json, UserProfileTypeToken().type)
        }

        /**
         * Never returns null: missing or malformed JSON yields a default UserProfile.
         */
        fun loadFromStorage() : UserProfile {
            val json = db.getStringPref(USER_PROFILE)
            return try {
                fromJson(json = json) ?: UserProfile()
            } catch (ignored: Exception) {
                UserProfile()
            }
        }

        private const val USER_PROFILE = "USER_PROFILE"
    }

    fun toMap() : Map<String, Any> {
        // Keys in the map are the serialized names, such as "cpf" and "phone", not the property
        // names.
        return JSONObject(GsonFactory.createGson().toJson(this)).toMap()
    }
}
