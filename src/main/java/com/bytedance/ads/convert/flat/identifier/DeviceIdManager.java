/*
 * Client side of a Binder interface that asks a remote service for a device identifier string by
 * key. DeviceIdManagerProxy wraps an IBinder obtained elsewhere and turns each queryDeviceId call
 * into one transaction; the stub class itself holds only a constant.
 */
package com.bytedance.ads.convert.flat.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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
      
      public String queryDeviceId(String key) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Writes the interface token, then the key, in the order the remote reads them, and
          // sends both as transaction code 2.
          data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
          data.writeString(key);
          if (!this.remote.transact(2, data, reply, 0) && DeviceIdManagerStub.TRANSACTION_none == 0);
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
