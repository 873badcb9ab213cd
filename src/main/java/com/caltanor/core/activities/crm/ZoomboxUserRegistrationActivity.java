/*
 * Shows a client registration form whose sections and choice lists come from a JSON options
 * payload passed in the launching Intent. onCreate decodes that payload into formOptions, inflates
 * and installs the view binding, and hides the sections whose field configuration carries an
 * explicit false visibility. It then fills seven spinners from option lists, giving each a
 * selection listener, attaches input masks to four text fields and registers back-press handling.
 * The activity passes itself to each listener and helper, and formOptions, binding and values are
 * public, so those objects can reach the form state through it. When the extra is absent,
 * formOptions stays null, so no section is hidden and no spinner gets an adapter, while the masks
 * and remaining listeners are still attached.
 */
package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.caltanor.core.enums.FormField;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.BasicItem;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;

import app.callbacks2.ActivityFocusListener;
import app.callbacks2.CheckedChangeHandler;

import app.crm.FamilyGroupSelectListener;
import app.crm.MaritalStatusSelectListener;
import app.crm.PersonTypeSelectListener;
import app.crm.ClassificationSelectListener;
import app.crm.ProfessionSelectListener;
import app.crm.RegistrationFormBuilder;
import app.crm.SexSelectListener;
import app.crm.StoreSelectListener;

import com.caltanor.core.activities.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.MaskTextWatcher;

import helpers.OnBackPressedHelper;

import app.util.JsonConverter;

/**
 * All setup happens in onCreate, which is the only method this class declares.
 */
public final class ZoomboxUserRegistrationActivity extends BaseActivity {

    /**
     * Decoded from the OPTION_FORM extra in onCreate and null when that extra is missing; every
     * option-driven block below checks it before reading it.
     */
    public ZoomboxRegisterFormOptions formOptions;
    /**
     * Assigned during onCreate after super.onCreate returns, so it is null before then; every view
     * access in this class goes through it.
     */
    public ZoomboxUserRegistrationActivityBinding binding;

    /**
     * A LinkedHashMap, so iteration follows the order keys were first put. Being final fixes only
     * the reference, not the contents, and nothing in onCreate writes to it, so any entries come
     * from code holding this activity.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();
    public static final int DEFAULT_FLAG = 0;
    public final int formFlag = 4;

    /**
     * The steps run in a fixed order: decode the options, inflate and install the binding, hide
     * sections, fill spinners, set the privacy caption, attach masks, then attach back-press
     * handling. Everything after the inflate reads views through binding, so none of it can move
     * above that step.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Intent it = this.getIntent();

        // A missing extra returns null here, which leaves formOptions null instead of attempting a
        // decode.
        String optionJson = it.getStringExtra("OPTION_FORM");
        // The converter's result is cast to the options type. The decode runs before
        // super.onCreate, so formOptions is already set when BaseActivity.onCreate executes.
        this.formOptions = optionJson != null
                ? (ZoomboxRegisterFormOptions) JsonConverter.dispatcher.fromJson(optionJson, ZoomboxRegisterFormOptions.class)
                : null;

        super.onCreate(savedInstanceState);

        // Inflation must come before any binding field is read, or those reads fail on a null
        // binding.
        this.binding = ZoomboxUserRegistrationActivityBinding.inflate(getLayoutInflater());

        // Installing the binding root makes the inflated views the ones on screen, so visibility
        // changes below apply to what the user sees.
        setContentView(binding.getRoot());

        // The listener receives this activity, and through the public fields it can reach binding
        // and formOptions.
        binding.postalCodeEditText.setOnFocusChangeListener(new ActivityFocusListener(this));

        final ZoomboxRegisterFormOptions options = formOptions;
        if (options != null) {
            // registerClientField can be null even when options exist; each lookup below then
            // yields null and nothing is hidden.
            final RegisterClientField registerClientField = options.getRegisterClientField();

            // Obtenha os campos marcados como invisíveis
            final List<FormField> hiddenField = new ArrayList<>();

            BasicFieldItem aggrement = (registerClientField != null) ? registerClientField.getAggrement() : null;
            // Boolean.FALSE.equals tolerates a null visibility, so only an explicit false hides a
            // field. For example, visibility false adds AGGREMENT to the list, while true or null
            // adds nothing and leaves the section shown.
            if ( aggrement != null && Boolean.FALSE.equals(aggrement.getVisibility()) ) {
                hiddenField.add(FormField.AGGREMENT);
            }

            BasicFieldItem cep = (registerClientField != null) ? registerClientField.getCep() : null;
            if ( cep != null && Boolean.FALSE.equals(cep.getVisibility()) ) {
                hiddenField.add(FormField.CEP);
            }

            BasicFieldItem city = (registerClientField != null) ? registerClientField.getCity() : null;
            if ( city != null && Boolean.FALSE.equals(city.getVisibility()) ) {
                hiddenField.add(FormField.CITY);
            }

            BasicFieldItem classification = (registerClientField != null) ? registerClientField.getClassification() : null;
            if ( classification != null && Boolean.FALSE.equals(classification.getVisibility()) ) {
                hiddenField.add(FormField.CLASSIFICATION);
            }

            BasicFieldItem complement = (registerClientField != null) ? registerClientField.getComplement() : null;
            if ( complement != null && Boolean.FALSE.equals(complement.getVisibility()) ) {
                hiddenField.add(FormField.COMPLEMENT);
            }

            BasicFieldItem confirmEmail = (registerClientField != null) ? registerClientField.getConfirmEmail() : null;
            if ( confirmEmail != null && Boolean.FALSE.equals(confirmEmail.getVisibility()) ) {
                hiddenField.add(FormField.CONFIRM_EMAIL);
            }

            BasicFieldItem confirmPassword = (registerClientField != null) ? registerClientField.getConfirmPassword() : null;
            if ( confirmPassword != null && Boolean.FALSE.equals(confirmPassword.getVisibility()) ) {
                hiddenField.add(FormField.CONFIRM_PASSWORD);
            }

            BasicFieldItem cpfCnpj = (registerClientField != null) ? registerClientField.getCpfCnpj() : null;
            if ( cpfCnpj != null && Boolean.FALSE.equals(cpfCnpj.getVisibility()) ) {
                hiddenField.add(FormField.CPF_CNPJ);
            }

            BasicFieldItem dateBirth = (registerClientField != null) ? registerClientField.getDateBirth() : null;
            if ( dateBirth != null && Boolean.FALSE.equals(dateBirth.getVisibility()) ) {
                hiddenField.add(FormField.DATE_BIRTH);
            }

            BasicFieldItem documentRG = (registerClientField != null) ? registerClientField.getDocumentRG() : null;
            if ( documentRG != null && Boolean.FALSE.equals(documentRG.getVisibility()) ) {
                hiddenField.add(FormField.DOCUMENT_RG);
            }

            BasicFieldItem email = (registerClientField != null) ? registerClientField.getEmail() : null;
            if ( email != null && Boolean.FALSE.equals(email.getVisibility()) ) {
                hiddenField.add(FormField.EMAIL);
            }

            BasicFieldItem familyGroup = (registerClientField != null) ? registerClientField.getFamilyGroup() : null;
            if ( familyGroup != null && Boolean.FALSE.equals(familyGroup.getVisibility()) ) {
                hiddenField.add(FormField.FAMILY_GROUP);
            }

            BasicFieldItem gender = (registerClientField != null) ? registerClientField.getGender() : null;
            if ( gender != null && Boolean.FALSE.equals(gender.getVisibility()) ) {
                hiddenField.add(FormField.GENDER);
            }

            BasicFieldItem maritalStatus = (registerClientField != null) ? registerClientField.getMaritalStatus() : null;
            if ( maritalStatus != null && Boolean.FALSE.equals(maritalStatus.getVisibility()) ) {
                hiddenField.add(FormField.MARITAL_STATUS);
            }

            BasicFieldItem name = (registerClientField != null) ? registerClientField.getName() : null;
            if ( name != null && Boolean.FALSE.equals(name.getVisibility()) ) {
                hiddenField.add(FormField.NAME);
            }

            BasicFieldItem neighborhood = (registerClientField != null) ? registerClientField.getNeighborhood() : null;
            if ( neighborhood != null && Boolean.FALSE.equals(neighborhood.getVisibility()) ) {
                hiddenField.add(FormField.NEIGHBORNHOOD);
            }

            BasicFieldItem number = (registerClientField != null) ? registerClientField.getNumber() : null;
            if ( number != null && Boolean.FALSE.equals(number.getVisibility()) ) {
                hiddenField.add(FormField.NUMBER);
            }

            BasicFieldItem observation = (registerClientField != null) ? registerClientField.getObservation() : null;
            if ( observation != null && Boolean.FALSE.equals(observation.getVisibility()) ) {
                hiddenField.add(FormField.OBSERVATION);
            }

            BasicFieldItem neighborhoodField = (registerClientField != null) ? registerClientField.getNeighborhood() : null;
            if ( neighborhoodField != null && Boolean.FALSE.equals(neighborhoodField.getVisibility()) ) {
                hiddenField.add(FormField.NEIGHBORNHOOD);
            }

            BasicFieldItem password = (registerClientField != null) ? registerClientField.getPassword() : null;
            if ( password != null && Boolean.FALSE.equals(password.getVisibility()) ) {
                hiddenField.add(FormField.PASSWORD);
            }

            BasicFieldItem privacyPolicy = (registerClientField != null) ? registerClientField.getPrivacyPolicy() : null;
            if ( privacyPolicy != null && Boolean.FALSE.equals(privacyPolicy.getVisibility()) ) {
                hiddenField.add(FormField.PRIVACY_POLICY);
            }

            BasicFieldItem profession = (registerClientField != null) ? registerClientField.getProfession() : null;
            if ( profession != null && Boolean.FALSE.equals(profession.getVisibility()) ) {
                hiddenField.add(FormField.PROFESSION);
            }

            BasicFieldItem receiveNotification = (registerClientField != null) ? registerClientField.getReceiveNotification() : null;
            if ( receiveNotification != null && Boolean.FALSE.equals(receiveNotification.getVisibility()) ) {
                hiddenField.add(FormField.RECEIVE_NOTIFICATION);
            }

            BasicFieldItem receiveOffer = (registerClientField != null) ? registerClientField.getReceiveOffer() : null;
            if ( receiveOffer != null && Boolean.FALSE.equals(receiveOffer.getVisibility()) ) {
                hiddenField.add(FormField.RECEIVE_OFFER);
            }

            BasicFieldItem socialReason = (registerClientField != null) ? registerClientField.getSocialReason() : null;
            if ( socialReason != null && Boolean.FALSE.equals(socialReason.getVisibility()) ) {
                hiddenField.add(FormField.SOCIAL_REASON);
            }

            BasicFieldItem state = (registerClientField != null) ? registerClientField.getState() : null;
            if ( state != null && Boolean.FALSE.equals(state.getVisibility()) ) {
                hiddenField.add(FormField.STATE);
            }

            BasicFieldItem street = (registerClientField != null) ? registerClientField.getStreet() : null;
            if ( street != null && Boolean.FALSE.equals(street.getVisibility()) ) {
                hiddenField.add(FormField.STREET);
            }

            BasicFieldItem telephone = (registerClientField != null) ? registerClientField.getTelephone() : null;
            if ( telephone != null && Boolean.FALSE.equals(telephone.getVisibility()) ) {
                hiddenField.add(FormField.TELEPHONE);
            }

            BasicFieldItem typePerson = (registerClientField != null) ? registerClientField.getTypePerson() : null;
            if ( typePerson != null && Boolean.FALSE.equals(typePerson.getVisibility()) ) {
                hiddenField.add(FormField.TYPE_PERSON);
            }

            // The local named type holds the store field item, and its false visibility maps to
            // FormField.STORE.
            BasicFieldItem type = (registerClientField != null) ? registerClientField.getStore() : null;
            if ( type != null && Boolean.FALSE.equals(type.getVisibility()) ) {
                hiddenField.add(FormField.STORE);
            }

            // Each collected FormField is mapped by its ordinal to the view that gets View.GONE.
            // Because the cases match numbers rather than constants, inserting or reordering
            // FormField constants shifts the ordinals and sends entries to different views.
            for (FormField field : hiddenField) {
                // Cases ending in continue leave this unassigned. Java's definite-assignment check
                // still passes because the only path to the setVisibility call after the switch is
                // a break, and every case that breaks assigns layout first.
                LinearLayout layout;
                // Cases follow the declaration order of FormField
                switch (field.ordinal()) {
                    case 0:
                        layout = binding.aggrementSwitchLayout;
                        break;
                    case 1:
                        layout = binding.cepTextInputLayout;
                        break;
                    case 2:
                        layout = binding.cityTextInputLayout;
                        break;
                    case 3:
                        layout = binding.complementTextInputLayout;
                        break;
                    case 4:
                        layout = binding.confirmTextInputLayout;
                        break;
                    case 5:
                        layout = binding.passwordConfirmTextInputLayout;
                        break;
                    case 6:
                        layout = binding.cpfTextInputLayout;
                        break;
                    case 7:
                        layout = binding.rgTextInputLayout;
                        break;
                    case 8:
                        layout = binding.birthDateTextInputLayout;
                        break;
                    case 9:
                        layout = binding.emailTextInputLayout;
                        break;
                    case 10:
                        // Spinners are hidden directly instead of through a wrapping layout, and
                        // continue skips the shared setVisibility call after the switch, which
                        // would otherwise read an unassigned layout.
                        binding.familyGroupSpinner.setVisibility(View.GONE);
                        continue;
                    case 11:
                        binding.genderSpinner.setVisibility(View.GONE);
                        continue;
                    case 12:
                        binding.maritalStatusSpinner.setVisibility(View.GONE);
                        continue;
                    case 13:
                        layout = binding.fullNameTextInputLayout;
                        break;
                    case 14:
                        layout = binding.neighborhoodTextInputLayout;
                        break;
                    case 15:
                        layout = binding.numberTextInputLayout;
                        break;
                    case 16:
                        layout = binding.passwordTextInputLayout;
                        break;
                    case 17:
                        layout = binding.privacyPolicyLayout;
                        break;
                    case 18:
                        binding.professionSpinner.setVisibility(View.GONE);
                        continue;
                    case 19:
                        layout = binding.receiveNotificationLayout;
                        break;
                    case 20:
                        layout = binding.receiveOfferLayout;
                        break;
                    case 22:
                        layout = binding.stateTextInputLayout;
                        break;
                    case 23:
                        binding.storeSpinner.setVisibility(View.GONE);
                        continue;
                    case 24:
                        // The street EditText itself is set to GONE here, not a text-input
                        // container.
                        binding.streetEditText.setVisibility(View.GONE);
                        continue;
                    case 25:
                        layout = binding.secondPhoneNumberTextInputLayout;
                        break;
                    case 26:
                        layout = binding.firstPhoneNumberTextInputLayout;
                        break;
                    case 27:
                        binding.typePersonSpinner.setVisibility(View.GONE);
                        continue;
                    case 28:
                        binding.classificationClientSpinner.setVisibility(View.GONE);
                        continue;
                    // Any ordinal without a case of its own lands here and hides nothing for that
                    // entry.
                    default:
                        continue;
                }
                // Reached only through a break, so layout always holds one of the containers
                // assigned above.
                layout.setVisibility(View.GONE);
            }
        }



            // Each spinner block follows one pattern: read an option list, copy its non-null
            // labels, bind them through an ArrayAdapter, and attach a listener that receives the
            // full source list together with this activity.
            if (formOptions != null) {
                Spinner spinner = binding.genderSpinner;
                List<BasicItem> itemsGender = formOptions.getGender();
                List<String> sexLabels = new ArrayList<>();

                // A null list produces an empty adapter, while the listener is still constructed
                // with null.
                if (itemsGender != null) {
                    for (BasicItem item : itemsGender) {
                        String description = item.getDescription();
                        // Entries with a null description are left out of the labels but stay in
                        // itemsGender. A spinner position matches the same list index only while
                        // no earlier entry lacks a description; for example, items A, then one
                        // without a description, then C, show labels A and C, so position 1 is C
                        // while list index 1 is the middle item.
                        if (description == null) {
                            continue;
                        }
                        sexLabels.add(description);
                    }
                }

                // No setDropDownViewResource call is made, so simple_spinner_dropdown_item renders
                // both the closed spinner and its dropdown rows.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sexLabels);

                spinner.setAdapter(adapter);

                // The listener is given the raw itemsGender list, not sexLabels, so it sees
                // entries whose description was dropped.
                spinner.setOnItemSelectedListener(new SexSelectListener(itemsGender, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.maritalStatusSpinner;
                List<BasicItem> itemsMarital = formOptions.getMaritalStatus();
                List<String> maritalStatus = new ArrayList<>();

                if (itemsMarital != null) {
                    for (BasicItem item : itemsMarital) {
                        String description = item.getDescription();
                        if (description == null) {
                            continue;
                        }
                        maritalStatus.add(description);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, maritalStatus);

                spinner.setAdapter(adapter);

                // As with gender, the listener gets the unfiltered marital status list.
                spinner.setOnItemSelectedListener(new MaritalStatusSelectListener(itemsMarital, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.familyGroupSpinner;
                List<BasicItem> itemsFamily = formOptions.getFamilyGroupTypes();
                List<String> familyGroupType = new ArrayList<>();

                if (itemsFamily != null) {
                    for (BasicItem item : itemsFamily) {
                        String description = item.getDescription();
                        if (description == null) {
                            continue;
                        }
                        familyGroupType.add(description);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, familyGroupType);

                spinner.setAdapter(adapter);

                // Family group types follow the same label filtering, and
                // FamilyGroupSelectListener receives the full list.
                spinner.setOnItemSelectedListener(new FamilyGroupSelectListener(itemsFamily, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.storeSpinner;
                // Store entries are TypeStore objects and are labelled by getName rather than
                // getDescription.
                List<TypeStore> items = formOptions.getStore();
                List<String> listStore = new ArrayList<>();

                if (items != null) {
                    for (TypeStore typeStore : items) {
                        String name = typeStore.getName();
                        // A null name drops only the label; the TypeStore entry still reaches
                        // StoreSelectListener through items.
                        if (name == null) {
                            continue;
                        }
                        listStore.add(name);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listStore);

                spinner.setAdapter(adapter);

                spinner.setOnItemSelectedListener(new StoreSelectListener(items, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.professionSpinner;
                // Profession options are BasicItem entries labelled by description, like gender.
                List<BasicItem> items = formOptions.getProfession();
                List<String> listProfession = new ArrayList<>();

                if (items != null) {
                    for (BasicItem basicItem : items) {
                        String description = basicItem.getDescription();
                        if (description == null) {
                            continue;
                        }
                        listProfession.add(description);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listProfession);

                spinner.setAdapter(adapter);

                spinner.setOnItemSelectedListener(new ProfessionSelectListener(items, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.typePersonSpinner;
                // Person type options follow the same pattern and feed PersonTypeSelectListener.
                List<BasicItem> items = formOptions.getTypePerson();
                List<String> listPerson = new ArrayList<>();

                if (items != null) {
                    for (BasicItem basicItem : items) {
                        String description = basicItem.getDescription();
                        if (description == null) {
                            continue;
                        }
                        listPerson.add(description);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, listPerson);

                spinner.setAdapter(adapter);

                spinner.setOnItemSelectedListener(new PersonTypeSelectListener(items, this));
            }

            if (formOptions != null) {
                Spinner spinner = binding.classificationClientSpinner;
                // Classification entries are BasicItemClassificationClient objects, still labelled
                // through getDescription.
                List<BasicItemClassificationClient> items = formOptions.getClassificationClient();
                List<String> classification = new ArrayList<>();

                if (items != null) {
                    for (BasicItemClassificationClient client : items) {
                        String description = client.getDescription();
                        if (description == null) {
                            continue;
                        }
                        classification.add(description);
                    }
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, classification);

                spinner.setAdapter(adapter);

                // This listener is given the list typed as BasicItemClassificationClient, not
                // BasicItem.
                spinner.setOnItemSelectedListener(new ClassificationSelectListener(items, this));
            }

        if (formOptions != null) {
            final RegisterClientField registerClientField = formOptions.getRegisterClientField();

            // The caption is set whenever a privacy policy entry exists, whatever its visibility
            // flag, so a hidden privacy section still receives the text.
            if (registerClientField != null && registerClientField.getPrivacyPolicy() != null ) {
                // This fixed sentence replaces whatever caption the layout defines for the switch
                // text.
                binding.privacyPolicySwitchTextView.setText("Li e concordo com a política de privacidade do Supermercado.");

            }
        }

        // The handler is attached even when formOptions is null or the privacy section was hidden
        // above.
        binding.privacyPolicySwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this));

        EditText etCpf = binding.documentCpfEditText;
        // Masks are attached whether or not their sections were hidden. This pattern has eleven
        // bracketed 0 slots, grouped three, three, three and two, with dots and a dash between the
        // groups.
        etCpf.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", etCpf));

        EditText etDate = binding.birthDateEditText;
        // Eight bracketed slots grouped two, two and four, separated by slashes.
        etDate.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", etDate));

        EditText cep = binding.postalCodeEditText;
        // Eight slots grouped five and three around a dash. This EditText also carries the focus
        // listener attached earlier, so both act on the same field.
        cep.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", cep));

        EditText telPhone = binding.phoneNumberEditText;
        // Eleven slots: two inside parentheses, then one, then four, a dash and four more.
        telPhone.addTextChangedListener(new MaskTextWatcher("([00])[0][0000]-[0000]", telPhone));

        // Back-press handling is attached last, once the form is fully configured; both the helper
        // and the RegistrationFormBuilder receive this activity.
        OnBackPressedHelper.attach(this, new RegistrationFormBuilder(this));
    }
}
