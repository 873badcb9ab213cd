/*
 * Configures a u1.a input scope for the document field of InformationActivity. The b_4 field of
 * g() becomes "Digite seu " followed by the activity's document label. e() then gets an error text
 * built around the same label, with TextValueMapper attached.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvalidFieldInputConfigurator extends Lambda implements Function1 {
    public final InformationActivity activity;

    public InvalidFieldInputConfigurator(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public Object invoke(Object obj) {
        u1.a inputFormScope = (u1.a) obj;
        Intrinsics.checkNotNullParameter(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = Intrinsics.stringPlus("Digite seu ", InformationActivity.getDocumentLabel(this.activity));
        // The label is fetched again here, so both texts use the label the activity returns at
        // this moment.
        inputFormScope.e(new StringBuilder("Esse ").append(InformationActivity.getDocumentLabel(this.activity)).append(" não é válido").toString(), TextValueMapper.INSTANCE);
        return Unit.INSTANCE;
    }
}
