/*
 * When invoked, returns as a Boolean the result of b8.e_2.b applied to the market id given at
 * construction and a fixed market id string.
 */
package app.callbacks2;

public final class LinxPayMarketCheck extends fe.j_2 implements ee.a {
    public final String marketId;

    @Override
    public Object a() {
        return Boolean.valueOf(b8.e_2.b(this.marketId, "linx_pay"));
    }

    public LinxPayMarketCheck(String marketId) {
        super(0);
        this.marketId = marketId;
    }
}
