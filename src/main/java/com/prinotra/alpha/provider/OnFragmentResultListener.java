/*
 * Callback interface that hands a Bundle to its implementer through one method.
 */
package com.prinotra.alpha.provider;

import android.os.Bundle;

public interface OnFragmentResultListener {
    void onFragmentResult(Bundle bundle);
}
