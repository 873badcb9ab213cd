/*
 * Bundles a form layout's views into one object whose public final fields are all filled by a
 * single constructor, with no lookup or inflation of its own. Callers pass views they have already
 * found and then read the fields directly. Each parameter is stored unchanged, so the binding
 * holds exactly what the caller passed, nulls included.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.views.SpinnerView;

/** Referências às views de um layout de formulário. */
public final class FormBinding {

    /**
     * The fields are grouped differently from the constructor's parameter order, so match
     * arguments against the constructor signature, not this list.
     */
    public final RelativeLayout rootLayout;

    public final TextView titleText;
    public final SpinnerView spinner;
    public final TextInputEditText codeInput;
    /**
     * itemList and resultList are both RecyclerView, so only their constructor positions, fourth
     * and nineteenth, tell them apart.
     */
    public final RecyclerView itemList;

    /**
     * searchField is a plain EditText while the other inputs are TextInputEditText, which extends
     * EditText, so code that handles every input the same way has to use EditText.
     */
    public final EditText searchField;
    public final TextInputLayout searchLayout;
    public final LinearLayout rightContainer;
    public final LinearLayout leftContainer;
    /**
     * nameInput, phoneInput, cityInput, quantityInput, weightInput and codeInput have no
     * TextInputLayout field here, so error text or hints for them cannot be set through a layout
     * held by this binding.
     */
    public final TextInputEditText nameInput;
    public final TextInputLayout descriptionLayout;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final LinearLayout cityContainer;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;
    public final TextInputLayout stateLayout;
    public final SwitchCompat enabledSwitch;
    public final AppCompatCheckBox checkBox;
    public final TextInputEditText quantityInput;
    public final TextInputEditText discountInput;
    public final TextInputLayout discountLayout;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final TextInputEditText priceInput;
    public final TextInputLayout priceLayout;

    public final Button submitButton;
    public final TextInputEditText weightInput;
    public final LinearLayout footerContainer;
    public final RecyclerView resultList;

    /**
     * Parameter order differs from field order: spinner is second, submitButton tenth and
     * titleText twenty-fifth. Many neighbouring parameters share the type TextInputEditText or
     * TextInputLayout, so swapping two of them still compiles and silently binds the wrong view.
     */
    public FormBinding(
            RelativeLayout rootLayout,
            SpinnerView spinner,
            TextInputEditText codeInput,
            RecyclerView itemList,
            EditText searchField,
            TextInputLayout searchLayout,
            TextInputEditText descriptionInput,
            TextInputLayout descriptionLayout,
            TextInputEditText nameInput,
            Button submitButton,
            LinearLayout rightContainer,
            LinearLayout leftContainer,
            TextInputEditText addressInput,
            TextInputLayout addressLayout,
            TextInputEditText phoneInput,
            SwitchCompat enabledSwitch,
            AppCompatCheckBox checkBox,
            LinearLayout cityContainer,
            RecyclerView resultList,
            TextInputEditText cityInput,
            TextInputEditText stateInput,
            TextInputLayout stateLayout,
            TextInputEditText zipInput,
            TextInputLayout zipLayout,
            TextView titleText,
            TextInputEditText quantityInput,
            TextInputEditText discountInput,
            TextInputLayout discountLayout,
            TextInputEditText weightInput,
            LinearLayout footerContainer,
            TextInputEditText notesInput,
            TextInputLayout notesLayout,
            TextInputEditText priceInput,
            TextInputLayout priceLayout) {
        // Every parameter goes into the field of the same name, with no checks.
        this.rootLayout = rootLayout;
        this.spinner = spinner;
        this.codeInput = codeInput;
        this.itemList = itemList;
        this.searchField = searchField;
        this.searchLayout = searchLayout;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.rightContainer = rightContainer;
        this.leftContainer = leftContainer;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.phoneInput = phoneInput;
        this.enabledSwitch = enabledSwitch;
        this.checkBox = checkBox;
        this.cityContainer = cityContainer;
        this.resultList = resultList;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.titleText = titleText;
        this.quantityInput = quantityInput;
        this.discountInput = discountInput;
        this.discountLayout = discountLayout;
        this.weightInput = weightInput;
        this.footerContainer = footerContainer;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        this.priceInput = priceInput;
        this.priceLayout = priceLayout;
    }
}
