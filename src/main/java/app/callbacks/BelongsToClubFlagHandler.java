/*
 * Reduces a string flag and an activity boolean to one Boolean answer for the stored callback.
 */
package app.callbacks;

public final class BelongsToClubFlagHandler extends fe.j_2 implements ee.p {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    @Override
    public Object d(Object key, Object isActive) {
        String flag = (String) key;
        boolean booleanValue = ((Boolean) isActive).booleanValue();
        b8.e_2.g(flag, "flag");
        // TRUE only when isActive is true and the flag passes both checks, against
        // "belongs_to_club" and against "true". Every other case reports FALSE, so the callback
        // runs exactly once per call.
        if (booleanValue && ne.m_2.E(flag, "belongs_to_club", false, 2) && ne.m_2.E(flag, "true", false, 2)) {
            this.callback.invoke(Boolean.TRUE);
        } else {
            this.callback.invoke(Boolean.FALSE);
        }
        return ud.n_2.a;
    }

    public BelongsToClubFlagHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
