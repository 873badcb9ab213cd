/*
 * Sets the prompt text of the field it receives to ask for the state inscription. It is used as
 * the body of a conditional block and shared as a single instance.
 */
package app.callbacks2;

public final class InscriptionLabelSetter extends fe.j_2 implements ee.l_2 {
    public static final InscriptionLabelSetter INSTANCE = new InscriptionLabelSetter();

    @Override
    public Object g(Object o) {
        u1.a inputField = (u1.a) o;
        b8.e_2.g(inputField, "$this$conditional");
        inputField.g().b_4 = "Digite sua inscrição estadual";
        return ud.n_2.a;
    }

    public InscriptionLabelSetter() {
        super(1);
    }
}
