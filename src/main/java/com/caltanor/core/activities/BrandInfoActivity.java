/*
 * Shows the brand held in CurrentSelection, starts loading the markets of the configured brand,
 * and wires phone, email and back actions to views. onCreate must run first, since sendEmail reads
 * the binding it sets. When CALL_PHONE is missing, callPhone requests it, and
 * onRequestPermissionsResult asks the user to tap again rather than placing the call. Toasts go
 * through the shared ToastHolder slot, so a new one cancels the previous one.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.brand.Brand;

import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks2.MarketsLoadedCallback;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;
import caltanor.fgl.com.saovicente.databinding.BrandInfoActivityBinding;
import app.core.CurrentSelection;

import java.util.ArrayList;
import java.util.List;

public final class BrandInfoActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public BrandInfoActivityBinding binding;
    public final List<SimplifiedMarket> markets = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrandInfoActivityBinding inflate = BrandInfoActivityBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(binding.getRoot());
        CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
        int brandId = config.brandId;
        // 8 is View.GONE, so the pager takes no space until it is shown again.
        binding.pager.setVisibility(8);
        // The callback receives this activity, so the loaded markets are handled outside this
        // class.
        MarketApi.INSTANCE.getMarkets(brandId, new MarketsLoadedCallback(this));
        Brand currentBrand = CurrentSelection.getCurrentBrand();
        if (currentBrand != null) {
            binding.titleTextView.setText(currentBrand.getName());
            // Both flags give the combined text and delivery alone gives delivery only. Any other
            // case, including neither flag, gives pickup only.
            binding.deliveryTypesTextView.setText((currentBrand.getHasDelivery() && currentBrand.getHasDrivethru()) ? "Entrega e Retirada em loja" : currentBrand.getHasDelivery() ? "Somente entregas" : "Somente retirada em loja");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PERMISSION_GRANTED. An empty array, as on a cancelled request, shows nothing.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (ToastHolder.toast != null) {
                Toast toast = ToastHolder.toast;
                toast.cancel();
            }
            ToastHolder.toast = null;
            // 1 is Toast.LENGTH_LONG.
            Toast makeText = Toast.makeText(this, "Ligações permitidas, toque no botão de telefone novamente!", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }

    public final void callPhone(View view) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            // The view must be a TextView holding the number without a country code, because +55
            // is prefixed: 1133334444 becomes tel:+551133334444.
            CharSequence text = ((TextView) view).getText();
            startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:+55" + text)));
            return;
        }
        // 9 is the request code, and the user's answer arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 9);
    }

    public final void sendEmail(View view) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:" + binding.emailText.getText()));
        startActivity(Intent.createChooser(intent, "Enviar email"));
    }

    public final void back(View view) {
        onBackPressed();
    }
}
