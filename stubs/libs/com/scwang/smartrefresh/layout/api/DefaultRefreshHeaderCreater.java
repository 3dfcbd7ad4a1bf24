// Stand-in for the SmartRefreshLayout library, which Maven Central does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
