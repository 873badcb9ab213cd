/*
 * Handles the menu of a product list detail screen and the phone typed to share that list.
 * onMenuItemClick dispatches on the item id: sharing opens a phone dialog whose result comes back
 * to onPhone, renaming and reminder setup hand off to an input dialog or another activity, and
 * leaving the share or listing users sends an authorized request while a non-cancelable AppDialog
 * stored in DialogHolder.dialog is shown. Every branch that needs the list reads host.receivedList
 * and stops with an exception when it is null.
 */
package app.callbacks2;

import app.callbacks.MarketApi;
import app.callbacks.StringListResultHandler;
import app.callbacks.StringResultHandler;
import app.delivery.AppDialog;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestSender;
import app.dialogs.DialogHolder;
import app.util.AppUtils;

public final class ProductListMenuHandler
        implements androidx.appcompat.widget.l0_2.a, app.core.PhoneCallback {

    public final com.caltanor.core.activities.ProductListDetailActivity activity;

    public ProductListMenuHandler(
            com.caltanor.core.activities.ProductListDetailActivity activityInput, int unused) {
        this.activity = activityInput;
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem menuItem) {
        com.caltanor.core.activities.ProductListDetailActivity host = activity;

        switch (menuItem.getItemId()) {

            case caltanor.fgl.com.saovicente.R.id.share_list: {

                // A second handler for the same host serves as the phone callback of the dialog,
                // so the typed number comes back through onPhone.
                ProductListMenuHandler handler = new ProductListMenuHandler(host, 1);

                android.view.inputmethod.InputMethodManager imm =
                        (android.view.inputmethod.InputMethodManager)
                                host.getSystemService(
                                        android.content.Context.INPUT_METHOD_SERVICE);

                androidx.appcompat.app.b.a b =
                        new androidx.appcompat.app.b.a(
                                host, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);

                android.view.View v =
                        host.getLayoutInflater().inflate(caltanor.fgl.com.saovicente.R.layout.telefone_dialog, null);

                b.j(v);

                android.widget.EditText editareaweb =
                        (android.widget.EditText) v.findViewById(caltanor.fgl.com.saovicente.R.id.editArea);

                android.widget.EditText editnumber =
                        (android.widget.EditText) v.findViewById(caltanor.fgl.com.saovicente.R.id.editNumber);

                // The number field is masked as five digits, a hyphen and four digits, and its key
                // listener accepts only digits and "-", matching that mask.
                app.util.MaskTextWatcher mask =
                        new app.util.MaskTextWatcher("[00000]-[0000]", editnumber);

                editnumber.setKeyListener(
                        android.text.method.DigitsKeyListener.getInstance("0123456789-"));

                editnumber.addTextChangedListener(mask);

                b.i(caltanor.fgl.com.saovicente.R.string.buscarAmigo);
                b.c(caltanor.fgl.com.saovicente.R.string.digiteNumeroAmigo);

                // The share button passes both fields, the callback handler and the input manager
                // to PhoneDialogListener; cancel goes to HideKeyboardListener with the area field.
                androidx.appcompat.app.AlertDialog dialog = b.g(
                        caltanor.fgl.com.saovicente.R.string.compartilhar,
                        new app.core.PhoneDialogListener(editareaweb, editnumber, handler, imm, 1)
                ).d(
                        caltanor.fgl.com.saovicente.R.string.cancelar,
                        new app.core.HideKeyboardListener(imm, editareaweb, 1)
                ).a();

                dialog.show();

                // The keyboard is forced open after the dialog is shown so the number can be typed
                // at once.
                imm.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED, 0);

                // The accessibility announcement is best effort: any exception is printed and the
                // item still counts as handled.
                try {
                    AppUtils.announce(
                            host, host.getResources().getString(
                                    caltanor.fgl.com.saovicente.R.string.acessibilidadeCompartilharLista));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            case caltanor.fgl.com.saovicente.R.id.rename_list: {

                app.core.InputDialogHelper dialog = app.core.InputDialogHelper.INSTANCE;

                String t = host.getString(
                        caltanor.fgl.com.saovicente.R.string.rename_list);

                String msg = host.getString(
                        caltanor.fgl.com.saovicente.R.string.rename_list_message);

                ProductListNameUpdater callback = new ProductListNameUpdater(host);

                // The list's current name is passed to showInputDialog, and ProductListNameUpdater
                // receives what is entered.
                com.caltanor.core.model.ProductList list = host.receivedList;
                if (list == null) {
                    b8.e_2.o("receivedList");
                    throw null;
                }

                String currentName = list.getName();

                dialog.showInputDialog(host, t, msg, currentName, callback);

                return true;
            }

            case caltanor.fgl.com.saovicente.R.id.config_reminder: {

                android.content.Intent i =
                        new android.content.Intent(
                                host,
                                com.caltanor.core.activities.ProductListReminderConfigActivity.class);

                com.caltanor.core.model.ProductList list = host.receivedList;
                if (list == null) {
                    b8.e_2.o("receivedList");
                    throw null;
                }

                // The reminder screen gets only the list id, under the "list_id" extra.
                i.putExtra("list_id", list.getId());

                host.startActivity(i);

                return true;
            }

            case caltanor.fgl.com.saovicente.R.id.encerrarShare: {

                // The phone sent with the leave request is the stored "TELEFONE1" preference with
                // DateUtils.stripMask applied, not a number typed now.
                String phone =
                        DateUtils.stripMask(
                                host.preferences.getStringPref("TELEFONE1")
                        );

                b8.e_2.g(host, "context");

                // The progress dialog is set up before the request, replacing whatever
                // DialogHolder.dialog held; it is not shown if the screen is finishing.
                DialogHolder.dialog =
                        new AppDialog(host, null, 2);

                DialogHolder.dialog.setCancelable(false);

                if (!host.isFinishing()) {
                    android.app.Dialog d = DialogHolder.dialog;
                    if (d != null) d.show();
                }

                MarketApi api = MarketApi.INSTANCE;

                com.caltanor.core.model.ProductList list = host.receivedList;
                if (list == null) {
                    b8.e_2.o("receivedList");
                    throw null;
                }

                int id = list.getId();

                ProductListRemovedDialog cb =
                        new ProductListRemovedDialog(host);

                b8.e_2.g(phone, "phoneNumber");
                b8.e_2.g(cb, "callBack");

                String url =
                        b8.e_2.m(
                                MarketApi.BASE_URL,
                                "/caltanor_market_lists/leave"
                        );

                // The body has two keys, "id" with the list id and "phone_number" with the
                // stripped phone; it is turned into JSON and posted through
                // DateUtils.authorizedRequest.
                ud.g_2<String, Object>[] params =
                        new ud.g_2[]{
                                new ud.g_2<>("id", Integer.valueOf(id)),
                                new ud.g_2<>("phone_number", phone)
                        };

                java.util.Map<String, Object> body =
                        vd.o_2.i(params);

                String json =
                        MapJsonKt.toJson(
                                body,
                                "JSONObject(parameters).toString()"
                        );

                // ProductListRemovedDialog, wrapped in StringResultHandler, handles the reply;
                // this method returns true without waiting for it.
                RequestSender.send(
                        DateUtils.authorizedRequest(
                                url,
                                o4.v_2.POST,
                                json,
                                null),
                        new StringResultHandler(cb)
                );

                return true;
            }

            case caltanor.fgl.com.saovicente.R.id.verUsers: {

                b8.e_2.g(host, "context");

                DialogHolder.dialog =
                        new AppDialog(host, null, 2);

                DialogHolder.dialog.setCancelable(false);

                if (!host.isFinishing()) {
                    android.app.Dialog d = DialogHolder.dialog;
                    if (d != null) d.show();
                }

                MarketApi api = MarketApi.INSTANCE;

                com.caltanor.core.model.ProductList list = host.receivedList;
                if (list == null) {
                    b8.e_2.o("receivedList");
                    throw null;
                }

                int id = list.getId();

                // ListUsersDialogHandler gets the reply of the GET request through
                // StringListResultHandler.
                ListUsersDialogHandler cb =
                        new ListUsersDialogHandler(host);

                b8.e_2.g(cb, "callBack");

                // The users URL has the list id in its path, for example BASE_URL +
                // "/caltanor_market_lists/42/users".
                String basis =
                        TextJoiner.join(
                                new StringBuilder(),
                                MarketApi.BASE_URL,
                                "/caltanor_market_lists/",
                                id,
                                "/users"
                        );

                String url = basis;

                RequestSender.send(
                        DateUtils.authorizedRequest(
                                url,
                                Method.GET,
                                null,
                                null),
                        new StringListResultHandler(cb)
                );

                return true;
            }
        }

        // Returning false for any other item id tells the menu the click was not handled here.
        return false;
    }

    // =====================================================
    // PHONE CALLBACK
    // =====================================================

    @Override
    public void onPhone(String typedTelephone) {

        com.caltanor.core.activities.ProductListDetailActivity host = activity;

        // The typed phone has DateUtils.stripMask applied once, and that same value goes both to
        // the lookup and to InviteUserCallback.
        String phoneNumber =
                DateUtils.stripMask(typedTelephone);

        b8.e_2.g(host, "context");

        DialogHolder.dialog =
                new AppDialog(host, null, 2);

        DialogHolder.dialog.setCancelable(false);

        if (!host.isFinishing()) {
            android.app.Dialog d = DialogHolder.dialog;
            if (d != null) d.show();
        }

        MarketApi api = MarketApi.INSTANCE;

        InviteUserCallback callback =
                new InviteUserCallback(host, phoneNumber);

        // The customer is looked up by phone with false as the second argument; InviteUserCallback
        // holds the host and the phone to act on the result.
        api.fetchCustomerByPhone(
                phoneNumber,
                false,
                callback
        );
    }
}
