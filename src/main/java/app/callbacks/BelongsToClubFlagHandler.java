package app.callbacks;

/**
 * Maps a flag string and an active bit to a Boolean for the callback.
 */
public final class BelongsToClubFlagHandler extends fe.j_2 implements ee.p {
    public final ee.l_2<Boolean, ud.n_2> callback;

    @Override
    public Object d(Object key, Object isActive) {
        String flag = (String) key;
        boolean booleanValue = ((Boolean) isActive).booleanValue();
        b8.e_2.g(flag, "flag");
        // True only if the flag is active and its text contains both "belongs_to_club" and "true";
        // everything else reports false.
        if (booleanValue && ne.m_2.E(flag, "belongs_to_club", false, 2) && ne.m_2.E(flag, "true", false, 2)) {
            this.callback.g(Boolean.TRUE);
        } else {
            this.callback.g(Boolean.FALSE);
        }
        return ud.n_2.a;
    }

    public BelongsToClubFlagHandler(ee.l_2<? super Boolean, ud.n_2> callback) {
        super(2);
        this.callback = (ee.l_2<Boolean, ud.n_2>) callback;
    }
}
