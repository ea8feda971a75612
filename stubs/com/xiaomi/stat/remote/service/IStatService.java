// Stand-in for the interface of the game-center app's remote stat service, which can't be had here.
package com.xiaomi.stat.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IStatService extends IInterface {

    void reportUsage(String packageName, long duration) throws RemoteException;

    abstract class Stub extends Binder implements IStatService {
        private static final String DESCRIPTOR = "com.xiaomi.stat.remote.service.IStatService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStatService asInterface(IBinder binder) {
            // Unlike generated AIDL stubs, a remote binder yields null here, not a proxy.
            return binder == null ? null : (IStatService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
