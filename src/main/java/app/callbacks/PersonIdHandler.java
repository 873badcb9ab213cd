/*
 * Reads a person lookup response from its payload object. The possui_senha flag is read with
 * JsonExtensions.getBooleanOrFalse and cod_pessoa as an integer, and the callback receives a found
 * flag, the id and that flag. The found flag is true exactly when an id was read.
 */
package app.callbacks;

import org.json.JSONObject;

import app.util.JsonExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PersonIdHandler extends Lambda implements Function1 {

    public final Function3<Boolean, Integer, Boolean, Unit> callback;

    @Override
    public Object invoke(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson data = (com.github.kittinunf.fuel.json.FuelJson) value;
            Intrinsics.checkNotNullParameter(data, "it");

            // A missing payload makes getJSONObject throw, and sneakyThrow rethrows that exception
            // without the callback running.
            final JSONObject json = data.obj().getJSONObject("payload");
			boolean possuiSenha = JsonExtensions.getBooleanOrFalse(json, "possui_senha");
            Integer personId = null;
            // Checking has() alone is not enough, because a key present with JSON null would make
            // getInt throw. For example, {"cod_pessoa": null} yields found false and a null id.
            if (json.has("cod_pessoa") && !json.isNull("cod_pessoa")) {
                personId = json.getInt("cod_pessoa");
            }

            callback.invoke(personId != null, personId, possuiSenha);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PersonIdHandler(Function3<? super Boolean, ? super Integer, ? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function3<Boolean, Integer, Boolean, Unit>)callback;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
