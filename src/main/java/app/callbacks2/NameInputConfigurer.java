/*
 * Configures a name input field: it sets b_4 of field.g() to the prompt "Digite seu nome" and
 * passes the message requiring first and last name, with FullNameValidator, to the field's e
 * method.
 */
package app.callbacks2;

public final class NameInputConfigurer extends fe.j_2 implements ee.l_2 {
   public static final NameInputConfigurer INSTANCE = new NameInputConfigurer();

   public NameInputConfigurer() {
      super(1);
   }

   @Override
   public Object g(Object o) {
      u1.a field = (u1.a) o;
      b8.e_2.g(field, "$this$input");
      field.g().b_4 = "Digite seu nome";
      field.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
      return ud.n_2.a;
   }
}
