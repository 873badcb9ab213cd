/*
 * A click handler with no state that cancels the dialog its button belongs to.
 */
package app.crm;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   /**
    * A single shared instance serves every dialog that uses it.
    */
   public static final DialogCancelListener INSTANCE = new DialogCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.cancel();
   }
}
