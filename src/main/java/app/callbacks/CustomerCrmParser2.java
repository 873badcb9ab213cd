/*
 * Reads the "customer" object from a JSON response, maps it to CustomerCRMPropz with the Gson that
 * GsonFactory builds, and gives the result to the stored callback with a null message. Any
 * exception, such as one caused by a missing "customer" key, is rethrown unchecked through
 * sneakyThrow and never reaches the callback.
 */
package app.callbacks;

import app.callbacks2.GsonFactory;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;

import app.util.JsonParsing;

public final class CustomerCrmParser2 extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        try {
            com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
            b8.e_2.g(response, "it");
            // getJSONObject throws if "customer" is absent or is not an object, and the callback
            // is then not called at all.
            JSONObject jsonCRMPropz = response.obj().getJSONObject("customer");
            CustomerCRMPropz.Companion companion = CustomerCRMPropz.Companion;
            b8.e_2.f(jsonCRMPropz, "responseJson.getJSONObject(\"customer\")");
            CustomerCRMPropz customerCrmPropz = (CustomerCRMPropz) JsonParsing.fromJson(jsonCRMPropz, GsonFactory.createGson(), CustomerCRMPropz.class,
                    "gson.fromJson(jsonCRMPropz.toString(), CustomerCRMPropz::class.java)");
            this.callback.invoke(customerCrmPropz, null);
            return ud.n_2.a;
        } catch (Throwable thrown) {
            // sneakyThrow always throws. Its RuntimeException return type only lets this line be
            // written as a throw statement, which the compiler accepts as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    public CustomerCrmParser2(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) callback;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
