package com.bytedance.ads.convert.flat.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback that OaidService registers with the remote OAID service; only a local OaidCallbackStub
 * binder can be sent.
 */
public interface OaidCallback extends IInterface {

  public static abstract class OaidCallbackStub extends Binder implements OaidCallback {
    public IBinder asBinder() {
      return this;
    }
  }
}
