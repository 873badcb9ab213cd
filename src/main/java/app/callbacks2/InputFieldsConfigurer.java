/*
 * Provides one shared single-argument function that configures the input field it receives by
 * passing NotPremiumCheck and DateConditionalConfig to the field's b method.
 */
package app.callbacks2;

public final class InputFieldsConfigurer extends fe.j_2 implements ee.l_2 {
   public static final InputFieldsConfigurer INSTANCE = new InputFieldsConfigurer();

   public InputFieldsConfigurer() {
      super(1);
   }

   @Override
   public Object g(Object o) {
      t1.c_2 field = (u1.a) o;
      b8.e_2.g(field, "$this$input");
      field.b(NotPremiumCheck.INSTANCE, DateConditionalConfig.INSTANCE);
      return ud.n_2.a;
   }
}
