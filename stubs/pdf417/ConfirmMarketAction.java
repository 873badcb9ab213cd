// Stand-in for a minified name of ZXing's com.google.zxing.datamatrix.encoder.SymbolShapeHint, an enum that can't be extended: FORCE_NONE holds the real constant.
package pdf417;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class ConfirmMarketAction {
    public static final ConfirmMarketAction FORCE_NONE = new ConfirmMarketAction(SymbolShapeHint.FORCE_NONE);

    public final SymbolShapeHint hint;

    private ConfirmMarketAction(SymbolShapeHint hint) {
        this.hint = hint;
    }
}
