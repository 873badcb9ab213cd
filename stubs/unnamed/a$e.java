// Stand-in for a minified name of AndroidX Browser's android.support.customtabs.ICustomTabsService (AIDL; androidx.browser is not served here): a is its Stub, a.a_2 the Proxy. No service method is called.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a$e extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    /**
     * There is no onTransact and no asInterface, both of which the AIDL Stub has.
     */
    abstract class a extends Binder implements a$e {
        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // The proxy for a service in another process: it holds the remote binder.
        public static class a_2 implements a$e {
            private final IBinder remote;

            public a_2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
