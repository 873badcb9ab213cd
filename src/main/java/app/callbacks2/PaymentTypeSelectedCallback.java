/*
 * Handles a tapped payment type for the current order. A type whose maximum order value is below
 * CurrentOrder's total is rejected with a long toast. Otherwise, installment types offer the
 * installments the total allows, and cash types open a dialog with a numeric field. Any other type
 * is returned to the activity at once, which then finishes. An installment type with no eligible
 * installment ends the same way, through returnPaymentType$default followed by finish.
 */
package app.callbacks2;

import app.util.AppUtils;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;


import app.callbacks.ToastHolder;
import app.core.ChoiceDialogClickListener;
import com.caltanor.core.activities.PaymentTypesActivity;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentTypeSelectedCallback extends fe.j_2 implements ee.l_2 {

    public final PaymentTypesActivity activity;

    @Override
    public Object g(Object o) {
        ArrayList arrayList7;
        double d2;
        PaymentType.Installment installment;
        PaymentType paymentType3 = (PaymentType) o;
        b8.e_2.g(paymentType3, "it");
        // A null maximum means no limit; the comparison is strict, so with a maximum of 100 a
        // total of 100 passes and a total of 120 is rejected.
        if ((paymentType3.getMaxOrderValue() == null || !(paymentType3.getMaxOrderValue().doubleValue() < CurrentOrder.getInstance().getTotalPrice()))) {
            int i2 = 0;
            if (paymentType3.hasInstallments()) {

                PaymentTypesActivity paymentTypesActivity2 = this.activity;
                double totalPrice = CurrentOrder.getInstance().getTotalPrice();

                // Eligible installments are those whose minimum value is below the total, plus any
                // single-parcel option whatever its minimum. With a total of 80 and options 1x
                // (min 200), 2x (min 50) and 3x (min 100), the list holds 1x and 2x. A null
                // installment list leaves the result null.
                Iterable<PaymentType.Installment> installmentList2 = paymentType3.getInstallmentList();
                if (installmentList2 == null) {
                    arrayList7 = null;
                } else {
                    arrayList7 = new ArrayList();
                    for (Object obj : installmentList2) {
                        double paymentType3Value =0;
                        if (((PaymentType.Installment) obj).getMinValue() != null) {

                            // The minimum is parsed through its string form, so a value that
                            // doesn't read as a number throws NumberFormatException and aborts the
                            // whole callback; a null minimum counts as 0.
                            double paymentType3Value2 = Double.parseDouble(String.valueOf(((PaymentType.Installment) obj).getMinValue()));
                            paymentType3Value = paymentType3Value2;

                        } else {
                            paymentType3Value = (double) 0.0;
                        }
                        if (paymentType3Value < totalPrice || ((PaymentType.Installment) obj).getNumberOfParcels() == 1) {
                            arrayList7.add(obj);
                        }
                    }
                }
                Object obj2 = null;
                if (paymentType3.getInstallmentList() == null) {
                    installment = null;
                } else {
                    // Finds the first installment, in list order, that the total does not yet
                    // reach: minimum above the total and more than one parcel. In the example
                    // above that is 3x. Because both tests are strict, an option whose minimum
                    // equals the total is neither offered nor hinted.
                    Iterator<PaymentType.Installment> it2 = paymentType3.getInstallmentList().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            obj2 = it2.next();
                            PaymentType.Installment installment2 = (PaymentType.Installment) obj2;

                            double paymentType3Value =0;
                            if (installment2.getMinValue() != null) {

                                paymentType3Value = Double.parseDouble(String.valueOf(installment2.getMinValue()));;

                            } else {
                                paymentType3Value = 0.0;
                            }


                            if (paymentType3Value > totalPrice && installment2.getNumberOfParcels() != 1) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    installment = (PaymentType.Installment) obj2;
                }
                if (installment != null) {
                    if (installment.getMinValue() != null) {
                        d2 = Double.parseDouble(String.valueOf(installment.getMinValue()));

                    } else {
                        d2 = 0.0;
                    }
                    // The hint reports how much more is needed: with a total of 80 and a 3x
                    // minimum of 100, d3 is 20.0, which is passed with 3 to the
                    // mensagemParcelamento format.
                    double d3 = d2 - totalPrice;
                    int numberOfParcels = installment.getNumberOfParcels();
                    String f2 = paymentTypesActivity2.getString(caltanor.fgl.com.saovicente.R.string.mensagemParcelamento, new Object[]{Double.valueOf(d3), Integer.valueOf(numberOfParcels)});
                    b8.e_2.f(f2, "getString(R.string.mensagemParcelamento, dif, nextInstallment.numberOfParcels)");
                    Context applicationContext2 = paymentTypesActivity2.getApplicationContext();
                    b8.e_2.f(applicationContext2, "applicationContext");
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast3 = Toast.makeText(applicationContext2, f2, 1);
                    ToastHolder.toast = toast3;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
                // i2 flags that no installment is eligible; the hint toast above may already be
                // showing whichever way this goes.
                if (arrayList7 == null || arrayList7.isEmpty()) {
                    i2 = 1;
                }
                if (i2 == 0) {

                    String title = this.activity.getString(caltanor.fgl.com.saovicente.R.string.parcelamento);
                    PaymentInstallmentHandler onSelect = new PaymentInstallmentHandler(this.activity, paymentType3);
                    b8.e_2.g(arrayList7, "list");
                    // Skips the chooser when the activity is finishing, since a dialog can't be
                    // attached to a window that is going away.
                    if (!this.activity.isFinishing()) {
                        androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(this.activity, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, android.R.layout.select_dialog_singlechoice);
                        Iterator it3 = arrayList7.iterator();
                        while (it3.hasNext()) {
                            // Each row shows the installment's String.valueOf text, and the rows
                            // keep arrayList7's order, so a clicked position indexes that same
                            // list inside ChoiceDialogClickListener.
                            arrayAdapter.add(String.valueOf(it3.next()));
                        }
                        ChoiceDialogClickListener choiceDialogClickListener2 = new ChoiceDialogClickListener(onSelect, arrayList7, 2);
                        builder.setAdapter(arrayAdapter, choiceDialogClickListener2);
                        builder.setCancelable(true);
                        builder.k();
                    }
                } else {
                    // With no eligible installment, the type is returned directly and the activity
                    // finishes.
                    PaymentTypesActivity.returnPaymentType$default(this.activity, paymentType3, null, 2);
                    this.activity.finish();
                }
            } else if (b8.e_2.b(paymentType3.getCompany(), "cash")) {

                // Cash is reached only by types without installments, after the maximum-value
                // check has passed.
                PaymentTypesActivity paymentTypesActivity3 = this.activity;

                androidx.appcompat.app.b.a builder2 = new androidx.appcompat.app.b.a(paymentTypesActivity3, caltanor.fgl.com.saovicente.R.style.AppCompatAlertDialogStyle);

                builder2.i(caltanor.fgl.com.saovicente.R.string.pagamentoDinheiro);

                builder2.c(caltanor.fgl.com.saovicente.R.string.trocoMessage);

                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field opens a numeric
                // keyboard; one ActionClickListener receives this field, the other gets only the
                // activity and the payment type.
                EditText editText = new EditText(paymentTypesActivity3);
                editText.setInputType(2);
                builder2.setView(editText);
                builder2.g(caltanor.fgl.com.saovicente.R.string.confirma, new ActionClickListener(editText, paymentTypesActivity3, paymentType3));
                builder2.d(caltanor.fgl.com.saovicente.R.string.naoPrecisa, new ActionClickListener2(paymentTypesActivity3, paymentType3));
                builder2.a().show();
                // The trocoMessage text is also passed to AppUtils.announce, and any failure there
                // is only logged while the dialog stays up. This branch neither calls
                // returnPaymentType$default nor finishes the activity.
                try {
                    Context applicationContext3 = paymentTypesActivity3.getApplicationContext();
                    String string = paymentTypesActivity3.getResources().getString(caltanor.fgl.com.saovicente.R.string.trocoMessage);
                    AppUtils.announce(paymentTypesActivity3, string);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Every other type without installments is returned right away and the activity
                // finishes.
                PaymentTypesActivity.returnPaymentType$default(this.activity, paymentType3, null, 2);
                this.activity.finish();

            }
        } else {
            PaymentTypesActivity paymentTypesActivity = this.activity;
            b8.e_2.g(paymentTypesActivity, "context");
            Toast toast5 = ToastHolder.toast;
            if (toast5 != null) {
                toast5.cancel();
            }
            ToastHolder.toast = null;
            Toast toast6 = Toast.makeText(paymentTypesActivity, "O valor máximo para pedidos com essa forma de pagamento foi excedido.", 1);
            ToastHolder.toast = toast6;
            if (toast6 != null) {
                toast6.show();
            }
        }
        return ud.n_2.a;
    }

    public PaymentTypeSelectedCallback(PaymentTypesActivity paymentTypesActivity2) {
        super(1);
        this.activity = paymentTypesActivity2;
    }
}
