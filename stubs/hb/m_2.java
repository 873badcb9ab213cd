// Stand-in for a minified name of ZXing's com.google.zxing.NotFoundException; the real class can't be extended: a checked exception holding the real one, and r is getNotFoundInstance().
package hb;

import com.google.zxing.NotFoundException;

public final class m_2 extends Exception {
    public static final m_2 r = new m_2(NotFoundException.getNotFoundInstance());

    private m_2(NotFoundException cause) {
        super(cause);
    }
}
