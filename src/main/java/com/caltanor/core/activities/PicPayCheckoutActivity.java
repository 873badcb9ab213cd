/*
 * Collects the buyer's first and last name, CPF, phone and e-mail for a PicPay payment, prefilled
 * from the ClientProfile singleton. The stored full name is split at its first space. The CPF and
 * phone fields get input masks before their values are set, so the stored values appear formatted.
 * Back presses are routed through OnBackPressedHelper with a PicPayCheckoutFormInit bound to this
 * activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import app.callbacks2.PicPayCheckoutFormInit;
import app.cart.ClientProfile;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.PicPayCheckoutActivityBinding;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import helpers.OnBackPressedHelper;

/**
 * The buyer's data for a PicPay payment of the order just created, prefilled from the customer
 * details; PicPayCheckoutAction sends it to the gateway once the form is valid.
 */
public final class PicPayCheckoutActivity extends BaseActivity {
    public PicPayCheckoutActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PicPayCheckoutActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.pic_pay_checkout_activity_title);
        ClientProfile profile = ClientProfile.Companion.getInstance();
        // "Maria da Silva" fills Maria / da Silva.
        String name = profile.name != null ? profile.name.trim() : "";
        // The split is at the first space only, and after trim() a space can never be at index 0.
        // A name with no space, such as "Maria", goes entirely into the first name with an empty
        // last name.
        int space = name.indexOf(' ');
        binding.firstNameInput.setText(space > 0 ? name.substring(0, space) : name);
        binding.lastNameInput.setText(space > 0 ? name.substring(space + 1).trim() : "");
        // Each mask listener is attached before setText, so the prefilled digits pass through the
        // mask just like typed ones.
        binding.documentInput.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", binding.documentInput));
        binding.documentInput.setText(profile.cpf);
        binding.phoneInput.addTextChangedListener(new MaskedTextChangedListener("([00]) [00000]-[0000]", binding.phoneInput));
        binding.phoneInput.setText(profile.phoneNumber);
        binding.emailInput.setText(profile.email);
        OnBackPressedHelper.attach(this, new PicPayCheckoutFormInit(this));
    }
}
