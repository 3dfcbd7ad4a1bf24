/*
 * Client side of a Binder interface for adding and removing a callback on a remote service.
 * OaidServiceProxy wraps a given IBinder; registerCallback and unregisterCallback each send the
 * callback's binder in one transaction and return after checking the reply for a remote exception.
 * The reply carries no other data.
 */
package com.bytedance.ads.convert.flat.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
  void registerCallback(OaidCallback callback) throws RemoteException;
  
  void unregisterCallback(OaidCallback callback) throws RemoteException;
  
  public static abstract class OaidServiceStub extends Binder implements OaidService {
    public static final int TRANSACTION_none = 0;
    
    public static class OaidServiceProxy implements OaidService {
      public IBinder remote;
      
      public OaidServiceProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      public void registerCallback(OaidCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
          // A non-null callback must be an OaidCallbackStub, or the cast throws
          // ClassCastException; null is written as a null binder. Registration is sent as code 3.
          data.writeStrongBinder(callback != null ? (OaidCallback.OaidCallbackStub) callback : null);
          if (!this.remote.transact(3, data, reply, 0) && OaidServiceStub.TRANSACTION_none == 0);
          reply.readException();
          return;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
      
      public void unregisterCallback(OaidCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
          data.writeStrongBinder(callback != null ? (OaidCallback.OaidCallbackStub) callback : null);
          // Same layout as registerCallback but sent as code 2, so removal reaches a different
          // remote method.
          if (!this.remote.transact(2, data, reply, 0) && OaidServiceStub.TRANSACTION_none == 0);
          reply.readException();
          return;
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
