/*
 * Routes a tapped privacy menu item. A data request calls the activity's requestUserData, the
 * policy and data-erasure items open their web pages through an ACTION_VIEW intent, and any other
 * item does nothing.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.PrivacyMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyMenuItemHandler extends Lambda implements Function1 {
  public final PrivacyActivity activity;
  
  @Override
  public Object invoke(Object p1) {
    PrivacyMenuItem it = (PrivacyMenuItem)p1;
    // The null check runs first, so a null item throws here rather than in the switch.
    Intrinsics.checkNotNullParameter(it, "it");
    switch (it) {

      default:
        break;
      case REQUEST_DATA: {
        PrivacyActivity privacyActivity = this.activity;
        privacyActivity.requestUserData();
        break;
      }
      case PRIVACY_POLICY: {
        Activity context = this.activity;
        // The page opens in whatever app handles the link, outside this activity.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.store.example/termos")));
        break;
      }
      case ERASE_DATA: {
        Activity context = this.activity;
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://conteudo.store.example/exercicio-de-direitos-dos-usuarios")));
        break;
      }
    }
    return Unit.INSTANCE;
  }
  
  public PrivacyMenuItemHandler(PrivacyActivity activity) {
    super(1);
    this.activity = activity;
  }
}
