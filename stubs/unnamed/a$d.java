// Stand-in for a minified name of AndroidX Browser's android.support.customtabs.ICustomTabsCallback (AIDL; androidx.browser is not served here): a is its Stub. No callback method is called.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a$d extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    /**
     * Unlike the AIDL Stub, there is no onTransact: incoming transactions get Binder's default
     * handling.
     */
    class a extends Binder implements a$d {
        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
