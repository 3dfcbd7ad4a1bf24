/*
 * Implements CommonService by handing each call to a static helper: file-chooser results go to
 * UriUtils and both permission checks go to AlphaPermissionManager, while init does nothing with
 * its context.
 */
package com.prinotra.alpha.service;

import android.content.Context;
import android.content.Intent;

import com.prinotra.alpha.provider.service.CommonService;
import com.prinotra.alpha.utils.AlphaPermissionManager;
import com.prinotra.alpha.utils.UriUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommonServiceImp implements CommonService {
    @Override
    public void init(Context context) {

    }

    @Override
    public ArrayList<String> resolveFileChooseResult(Intent data) {
        return UriUtils.resolveFileChooseResult(data);
    }

    @Override
    public Observable<Boolean> checkBigDataPermission() {
        // The big-data check always sends this fixed permission key, so callers cannot pick which
        // permission is checked.
        return AlphaPermissionManager.checkBigDataPermission("DEP:modules.tools:useBigData");
    }

    @Override
    public Observable<List<Object>> checkHasRightsPermission(String permission) {
        return AlphaPermissionManager.checkHasRightsPermission(permission);
    }
}
