/*
 * Singleton client for the CRM service. It builds JSON POST bodies keyed by CPF and sends them
 * with the token and base URL of the currently selected CRM module, then routes each reply to a
 * handler class. fetchOffers reuses fetchCustomer and adapts its result through
 * CustomerOffersHandler. URL and token are read from CurrentSelection on every call, so a change
 * of module applies from the next request on.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.callbacks2.MapJsonKt;
import app.core.CurrentSelection;
import com.caltanor.core.model.crm.CRMCustomer;
import app.util.DateUtils;

public final class CrmApiClient implements CrmService {
    public static final CrmApiClient INSTANCE = new CrmApiClient();

    @Override
    public void fetchOffers(String customerCPF, Integer filterCount, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, kotlin.Unit> callback) {
        // A null CPF is sent as an empty string rather than rejected.
        fetchCustomer(customerCPF == null ? "" : customerCPF, new CustomerOffersHandler(callback));
    }

    @Override
    public boolean providesOffers() {
        // Defers to the interface's default implementation.
        return CrmService.DefaultImpls.providesOffers(this);
    }

    public final void login(String userCpf, String password, kotlin.jvm.functions.Function1<? super String, ?> callback) {
        b8.e_2.g(userCpf, "userCpf");
        b8.e_2.g(password, "password");
        // With no module selected the base URL is "", so the path alone becomes the URL.
        String url = b8.e_2.m(getBaseUrl(), "/PessoaRest/api/Pessoa/GerarTokenAutoLogin");
        // The body is a JSON object with the two fields cod_cpf and nom_senha.
        String body = MapJsonKt.toJson(vd.o_2.i(new ud.g_2<>("cod_cpf", userCpf), new ud.g_2<>("nom_senha", password)),
                "JSONObject(parameters).toString()");
        // getToken may give null when no module is selected; AutoLoginResultHandler receives the
        // outcome.
        s4.c_2.a(DateUtils.tokenRequest(url, getToken(), o4.v_2.POST, body, null), new AutoLoginResultHandler(callback));
    }

    public final void fetchCustomer(String userCpf, kotlin.jvm.functions.Function1<? super IzioCRMCustomer, ?> callback) {
        b8.e_2.g(userCpf, "userCpf");
        String url = b8.e_2.m(getBaseUrl(), "/PessoaRest/api/Pessoa/ConsultarPessoa/token");
        // Same request shape as login, but the body holds only the cod_cpf field.
        String body = MapJsonKt.toJson(jc.t_2.f(new ud.g_2<>("cod_cpf", userCpf)), "JSONObject(parameters).toString()");
        s4.c_2.a(DateUtils.tokenRequest(url, getToken(), o4.v_2.POST, body, null), new CustomerLookupResultHandler(callback));
    }

    public final String getToken() {
        CRMModule crm = CurrentSelection.getCrmModule();
        // With no CRM module selected this returns null instead of throwing.
        if (crm == null) {
            return null;
        }
        return crm.getToken();
    }

    public final String getBaseUrl() {
        String str;
        CRMModule crm = CurrentSelection.getCrmModule();
        // Falls back to "" both when no module is selected and when the module's base URL is null.
        return (crm == null || (str = crm.getBaseURL()) == null) ? "" : str;
    }
}
