// Stand-in for FirebaseUI's com.firebase.ui.auth.ui.HelperActivityBase (firebase-ui-auth, not served) under an invented package: showResult finishes with the result.
package helpers;

import android.app.Activity;
import android.content.Intent;

public class HelperActivity extends Activity {
    public static final String EXTRA_RESULT = "extra_result";

    public void showResult(int resultCode, Object result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, String.valueOf(result));
        setResult(resultCode, data);
        finish();
    }
}
