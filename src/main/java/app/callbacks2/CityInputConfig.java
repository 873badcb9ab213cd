/*
 * Configuration callback for the city field: it casts its receiver to u1.a and stores a prompt
 * asking for the city name in the b_4 field of the object returned by g().
 */
package app.callbacks2;

public final class CityInputConfig extends fe.j_2 implements ee.l_2 {
    public static final CityInputConfig INSTANCE = new CityInputConfig();

    public CityInputConfig() {
        super(1);
    }

    @Override
    public Object g(Object receiver) {
        u1.a input = (u1.a) receiver;
        input.g().b_4 = "Digite o nome da sua cidade";
        return ud.n_2.a;
    }
}
