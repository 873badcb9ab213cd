/*
 * Returns true only when both flags are false: (false, false) gives true, while (true, false) or
 * (false, true) gives false. Both flags are fixed at construction.
 */
package app.callbacks2;

public final class NeitherFlagPredicate2 extends fe.j_2 implements ee.a {
    public final boolean hasCredit;
    public final boolean hasDiscount;

    @Override
    public Object a() {
        return (this.hasCredit || this.hasDiscount) == false;
    }

    public NeitherFlagPredicate2(boolean hasCreditRef, boolean hasDiscountRef) {
        super(0);
        this.hasCredit = hasCreditRef;
        this.hasDiscount = hasDiscountRef;
    }
}
