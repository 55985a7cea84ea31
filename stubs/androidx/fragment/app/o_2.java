// Stand-in for a shrunk outside class (androidx.fragment.app.o_2): an unchecked exception around a
// RemoteException from a maps call.
package androidx.fragment.app;

import android.os.RemoteException;

public final class o_2 extends RuntimeException {

    // Kind 4, the only one used, wraps a failed remote call.
    public o_2(int kind, RemoteException cause) {
        super(cause);
    }
}
