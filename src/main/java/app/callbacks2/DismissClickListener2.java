/*
 * Closes the dialog whose button was pressed, through two shared instances: DISMISS calls
 * dismiss() and CANCEL calls cancel(), which on Android also runs the dialog's cancel listener.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
   public static final DismissClickListener2 CANCEL = new DismissClickListener2(1);
   public static final DismissClickListener2 DISMISS = new DismissClickListener2(0);
   // 0 dismisses the dialog, any other value cancels it
   public final int kind;

   public DismissClickListener2(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
      case 0:
         b8.e_2.g(dialog, "dialog");
         dialog.dismiss();
         return;
      // Any kind other than 0 lands here, so kind 1 and, say, 7 both cancel.
      default:
         b8.e_2.g(dialog, "dialog");
         dialog.cancel();
         return;
      }
   }
}
