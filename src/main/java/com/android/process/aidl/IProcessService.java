/*
 * Defines a one-method Binder interface that returns a service name across processes, in the usual
 * AIDL shape. Stub is the receiving side: asInterface hands back the local object when the binder
 * lives in the same process and otherwise wraps it in Proxy, which packs each call into parcels,
 * while onTransact unpacks them and calls the subclass's getServiceName. Proxy uses a process-wide
 * default implementation, which setDefaultImpl can set at most once, only when transact returns
 * false.
 */
package com.android.process.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IProcessService extends IInterface
{
      String getServiceName() throws RemoteException;
      
    public static abstract class Stub extends Binder implements IProcessService
    {
        private static final String DESCRIPTOR = "com.android.process.aidl.IProcessService";
        static final int TRANSACTION_getServiceName = 1;
        
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface on it returns
            // itself, which is what lets asInterface skip the Proxy within one process.
            this.attachInterface(this, "com.android.process.aidl.IProcessService");
        }
        
        /**
         * Returns null for a null binder; a binder from another process yields a new Proxy on
         * every call.
         */
        public static IProcessService asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.android.process.aidl.IProcessService");
            if (queryLocalInterface != null && queryLocalInterface instanceof IProcessService) {
                return (IProcessService)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public IBinder asBinder() {
            return this;
        }
        
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                case 1598968902: {
                    // Replies with the descriptor string and reports the call as handled, without
                    // calling the subclass.
                    parcel2.writeString("com.android.process.aidl.IProcessService");
                    return true;
                }
                case 1: {
                    // Rejects a parcel whose leading token differs from the descriptor before the
                    // subclass runs; the reply then holds a no-exception marker followed by the
                    // name, the order in which Proxy reads them.
                    parcel.enforceInterface("com.android.process.aidl.IProcessService");
                    final String serviceName = this.getServiceName();
                    parcel2.writeNoException();
                    parcel2.writeString(serviceName);
                    return true;
                }
            }
        }
        
        private static class Proxy implements IProcessService
        {
            /**
             * Shared fallback written only by Stub.setDefaultImpl; null until then.
             */
            public static IProcessService sDefaultImpl;
            private IBinder mRemote;
            
            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            @Override
            public String getServiceName() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                String string = null;
                try {
                    obtain.writeInterfaceToken("com.android.process.aidl.IProcessService");
                    // A false result from transact means the remote did not handle code 1; only
                    // then, and only if a default exists, the call goes to the default instead.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getServiceName();
                    }
                    // Rethrows any exception the remote side wrote ahead of the string.
                    obtain2.readException();
                    string = obtain2.readString();
                    return string;
                }
                finally {
                    // Both parcels go back to the pool on every path, including the early return
                    // and a thrown RemoteException.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public String getInterfaceDescriptor() {
                return "com.android.process.aidl.IProcessService";
            }
        }
        
        /**
         * Throws if a default is already set; a null argument leaves it unset and returns false.
         */
        public static boolean setDefaultImpl(final IProcessService defaultImpl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (defaultImpl != null) {
                Proxy.sDefaultImpl = defaultImpl;
                return true;
            }
            return false;
        }
        
        public static IProcessService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
    
    /**
     * Returns null both for the name and for the binder.
     */
    public static class Default implements IProcessService
    {
        @Override
        public String getServiceName() throws RemoteException {
            return null;
        }
        
        public IBinder asBinder() {
            return null;
        }
    }
}
