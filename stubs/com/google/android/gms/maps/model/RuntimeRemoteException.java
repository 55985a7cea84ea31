// Stand-in for the maps library's RuntimeRemoteException: an unchecked exception around a
// RemoteException from a maps call.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
