// Stand-in for the Sophix hot-fix SDK (com.taobao.sophix), which Maven Central does not serve: only the
// members this app calls. There is no patch server here, so no patch is ever loaded.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
