/*
 * Client side of a Binder interface whose single call returns an identifier string from a remote
 * service. MsaIdProxy wraps a given IBinder and sends each getIdentifier call as one transaction
 * with code 1.
 */
package com.bytedance.ads.convert.flat.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MsaIdService extends IInterface {
  String getIdentifier() throws RemoteException;
  
  public static abstract class MsaIdStub extends Binder implements MsaIdService {
    public static final int TRANSACTION_none = 0;
    
    public static class MsaIdProxy implements MsaIdService {
      public IBinder remote;
      
      public MsaIdProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      public String getIdentifier() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
          if (!this.remote.transact(1, data, reply, 0) && MsaIdStub.TRANSACTION_none == 0);
          // Any exception the remote wrote into the reply is rethrown here before the string is
          // read; both parcels are recycled on every path.
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        } 
      }
    }
  }
}
