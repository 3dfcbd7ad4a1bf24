package com.bytedance.ads.convert.flat.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binding only. The descriptor and transaction code 2 must match what the remote
 * service expects.
 */
public interface DeviceIdManager extends IInterface {
  String queryDeviceId(String key) throws RemoteException;
  
  public static abstract class DeviceIdManagerStub extends Binder implements DeviceIdManager {
    public static final int TRANSACTION_none = 0;
    
    public static class DeviceIdManagerProxy implements DeviceIdManager {
      public IBinder remote;
      
      public DeviceIdManagerProxy(IBinder remote) {
        this.remote = remote;
      }
      
      public IBinder asBinder() {
        return this.remote;
      }
      
      /**
       * Writes the key after the interface token, rethrows any exception the remote reports, then
       * returns the reply string, which may be null.
       */
      public String queryDeviceId(String key) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
          parcel2.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
          parcel2.writeString(key);
          if (!this.remote.transact(2, parcel2, parcel1, 0) && DeviceIdManagerStub.TRANSACTION_none == 0);
          parcel1.readException();
          return parcel1.readString();
        } finally {
          parcel1.recycle();
          parcel2.recycle();
        } 
      }
    }
  }
}
