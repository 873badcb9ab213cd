/*
 * Configures a u1.a input scope. It puts a Portuguese prompt into the b_4 field of the object from
 * g(), then registers two conditions through b(). Each condition is built from the same two
 * constructor flags and paired with a singleton callback.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfigurator extends Lambda implements Function1 {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CardNumberInputConfigurator(boolean z7, boolean z8) {
        super(1);
        this.firstFlag = z7;
        this.secondFlag = z8;
    }

    @Override
    public Object invoke(Object obj) {
        u1.a inputFormScope = (u1.a) obj;
        Intrinsics.checkNotNullParameter(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite o número do cartão";
        // Both conditions receive the flags in the order the constructor got them.
        inputFormScope.b(new AndNotCondition(this.firstFlag, this.secondFlag), CardNumberErrorConfigurer.INSTANCE);
        inputFormScope.b(new NeitherFlagSetCheck(this.firstFlag, this.secondFlag), InvalidCardMessageCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
