/*
 * Builds a UserProfile from a response after rewriting its birth date and passes it to a
 * one-argument callback. invoke reads birth_date, reformats it, writes the new value back into the
 * same JSONObject, serializes that object and parses it with UserProfile.Companion.fromJson; the
 * callback is called once with the result. Exceptions outside the date step leave through rethrow,
 * and the callback is then not called.
 */
package app.callbacks;

import app.util.JsonExtensions;
import com.caltanor.core.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// birth_date is turned from yyyy-MM-dd into dd/MM/yyyy before the profile is parsed; an unparseable date becomes empty.
public final class UserProfileBirthDateParser extends Lambda implements Function1 {

    public final Function1<UserProfile, Unit> callback;

    @Override
    public Object invoke(Object o) {
        try {
            com.github.kittinunf.fuel.json.FuelJson apiResponse = (com.github.kittinunf.fuel.json.FuelJson) o;
            Intrinsics.checkNotNullParameter(apiResponse, "it");

            final JSONObject json = apiResponse.obj();

            String birthDate = JsonExtensions.getStringOrNull(json, "birth_date");
            String formattedBirthDate;
            if (birthDate == null) {
                formattedBirthDate = null;
            } else {
                Intrinsics.checkNotNullParameter(birthDate, "<this>");
                // Only this inner step catches exceptions, so a bad date does not stop the profile
                // from being built. Example: 1990-05-17 becomes 17/05/1990; abc throws a
                // ParseException and becomes the empty string; SimpleDateFormat is lenient by
                // default, so 1990-13-01 rolls over to 01/01/1991.
                try {
                    Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
                    // New formatters are made on each call, so no SimpleDateFormat is shared
                    // between threads.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("pt", "br"));
                    Date parsedDate = simpleDateFormat.parse(birthDate);
                    if (parsedDate == null) {
                        formattedBirthDate = "";
                    } else {
                        Intrinsics.checkNotNullParameter("dd/MM/yyyy", "format");
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                        formattedBirthDate = simpleDateFormat2.format(parsedDate);
                        Intrinsics.checkNotNullExpressionValue(formattedBirthDate, "fixerFormatter.format(it)");
                    }
                } catch (Exception e) {
                    formattedBirthDate = "";
                }
            }

            // With no birth_date the value put is null, which in org.json removes the key.
            json.put("birth_date", formattedBirthDate);

            callback.invoke(UserProfile.Companion.fromJson(json.toString()));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public UserProfileBirthDateParser(Function1<? super UserProfile, Unit> callback) {
        super(1);
        this.callback = (Function1<UserProfile, Unit>) callback;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
