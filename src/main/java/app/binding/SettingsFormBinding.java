/*
 * Groups a settings form's views into public final fields, set once by a constructor that does no
 * lookup of its own. The constructor takes more views than it keeps, and its parameters follow a
 * different order from the fields, so a caller must match arguments by the signature. Several
 * same-typed neighbours, such as the Spinners and the TextInputLayout and TextInputEditText pairs,
 * compile in any order and would silently bind the wrong view.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Referências às views de um formulário de configurações; algumas views recebidas não são guardadas.
 */
public final class SettingsFormBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout contentContainer;

    /**
     * statusSwitch, termsSwitch, newsletterSwitch and marketingSwitch are all SwitchMaterial and
     * come in at the second, thirty-eighth, forty-second and forty-fourth parameter positions
     * respectively.
     */
    public final SwitchMaterial statusSwitch;
    public final TextView helpText;
    public final LinearLayout optionsContainer;
    public final LinearLayout extrasContainer;
    public final LinearLayout bottomContainer;

    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout phoneLayout;
    /**
     * countrySpinner, stateSpinner, regionSpinner, categorySpinner, typeSpinner, mainSpinner and
     * sortSpinner are all Spinner, so only constructor position tells them apart.
     */
    public final Spinner countrySpinner;
    public final TextInputEditText phoneInput;

    public final TextInputLayout streetLayout;
    public final TextInputEditText streetInput;
    public final TextInputLayout numberLayout;
    public final TextInputLayout complementLayout;
    public final TextInputEditText complementInput;
    public final TextInputEditText neighborhoodInput;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final Spinner stateSpinner;
    public final TextInputLayout zipLayout;
    public final TextInputEditText zipInput;
    public final TextInputLayout countryLayout;
    public final Spinner regionSpinner;

    public final Spinner categorySpinner;
    public final TextInputEditText documentInput;
    public final TextInputLayout documentLayout;
    public final TextInputEditText birthInput;
    public final TextInputLayout birthLayout;
    public final TextInputEditText genderInput;
    public final TextInputLayout genderLayout;
    public final TextInputEditText ageInput;
    public final TextInputLayout ageLayout;
    public final TextInputEditText notesInput;
    public final TextInputEditText referenceInput;

    public final SwitchMaterial termsSwitch;
    public final SwitchMaterial newsletterSwitch;
    public final SwitchMaterial marketingSwitch;

    /**
     * typeSpinner is filled from the parameter typeSpinnerActual, not from the TextView parameter
     * also named typeSpinner.
     */
    public final Spinner typeSpinner;
    public final TextInputLayout companyLayout;
    public final TextInputLayout taxLayout;
    public final TextInputEditText taxInput;
    public final TextInputLayout ieLayout;
    public final Spinner mainSpinner;

    public final TextInputEditText couponInput;
    public final TextInputEditText promoInput;
    public final Spinner sortSpinner;

    /**
     * Of these parameters, titleText, the TextView typeSpinner, typeLabel, submitButton,
     * extraLayout, toolbar and appbar are accepted and never stored, so the binding cannot reach
     * those views afterwards.
     */
    public SettingsFormBinding(
            RelativeLayout rootLayout,
            SwitchMaterial statusSwitch,
            LinearLayout contentContainer,
            TextView titleText,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputEditText emailInput,
            TextInputLayout phoneLayout,
            Spinner countrySpinner,
            TextInputEditText phoneInput,
            TextInputLayout streetLayout,
            TextInputEditText streetInput,
            TextInputLayout numberLayout,
            TextInputLayout complementLayout,
            TextInputEditText complementInput,
            TextInputEditText neighborhoodInput,
            TextInputEditText cityInput,
            TextInputLayout cityLayout,
            Spinner stateSpinner,
            TextInputLayout zipLayout,
            TextInputEditText zipInput,
            TextInputLayout countryLayout,
            Spinner regionSpinner,
            Spinner sortSpinner,
            TextInputEditText documentInput,
            TextInputLayout documentLayout,
            TextView typeSpinner,
            TextInputEditText birthInput,
            TextInputLayout birthLayout,
            TextInputEditText genderInput,
            TextInputLayout genderLayout,
            TextInputEditText ageInput,
            TextInputLayout ageLayout,
            TextInputEditText notesInput,
            TextInputEditText referenceInput,
            LinearLayout bottomContainer,
            SwitchMaterial termsSwitch,
            TextView helpText,
            Spinner mainSpinner,
            LinearLayout optionsContainer,
            SwitchMaterial newsletterSwitch,
            LinearLayout extrasContainer,
            SwitchMaterial marketingSwitch,
            TextView typeLabel,
            TextInputLayout companyLayout,
            Button submitButton,
            TextInputLayout taxLayout,
            TextInputEditText taxInput,
            TextInputLayout ieLayout,
            Spinner typeSpinnerActual,
            TextInputEditText couponInput,
            TextInputLayout extraLayout,
            TextInputEditText promoInput,
            Toolbar toolbar,
            AppBarLayout appbar,
            Spinner categorySpinner) {
        // Assignments follow the field groups rather than the parameter order. Each kept parameter
        // is stored as given, without null checks.
        this.rootLayout = rootLayout;
        this.statusSwitch = statusSwitch;
        this.contentContainer = contentContainer;
        this.helpText = helpText;

        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.countrySpinner = countrySpinner;
        this.phoneInput = phoneInput;

        this.streetLayout = streetLayout;
        this.streetInput = streetInput;
        this.numberLayout = numberLayout;
        this.complementLayout = complementLayout;
        this.complementInput = complementInput;
        this.neighborhoodInput = neighborhoodInput;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.stateSpinner = stateSpinner;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.countryLayout = countryLayout;
        this.regionSpinner = regionSpinner;
        this.sortSpinner = sortSpinner;

        this.documentInput = documentInput;
        this.documentLayout = documentLayout;
        // The field typeSpinner takes typeSpinnerActual, the Spinner in fifty-first position; the
        // TextView parameter named typeSpinner, in twenty-eighth position, is discarded. Changing
        // this line changes which view any code reading typeSpinner drives.
        this.typeSpinner = typeSpinnerActual;
        this.birthInput = birthInput;
        this.birthLayout = birthLayout;
        this.genderInput = genderInput;
        this.genderLayout = genderLayout;
        this.ageInput = ageInput;
        this.ageLayout = ageLayout;
        this.notesInput = notesInput;
        this.referenceInput = referenceInput;

        this.optionsContainer = optionsContainer;
        this.extrasContainer = extrasContainer;
        this.bottomContainer = bottomContainer;

        this.termsSwitch = termsSwitch;
        this.newsletterSwitch = newsletterSwitch;
        this.marketingSwitch = marketingSwitch;

        // categorySpinner is the constructor's last parameter but is assigned here with the other
        // fields of its group.
        this.categorySpinner = categorySpinner;
        this.companyLayout = companyLayout;
        this.taxLayout = taxLayout;
        this.taxInput = taxInput;
        this.ieLayout = ieLayout;
        this.mainSpinner = mainSpinner;

        this.couponInput = couponInput;
        this.promoInput = promoInput;
    }
}
