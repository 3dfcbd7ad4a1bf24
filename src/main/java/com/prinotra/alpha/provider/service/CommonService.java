package com.prinotra.alpha.provider.service;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description app 公共服务
 */

public interface CommonService extends IProvider {
    /**
     * 权限判断
     */
    Observable<List<Object>> checkHasRightsPermission(String permissionString);

    /**
     * 判断是否有大数据权限
     */
    Observable<Boolean> checkBigDataPermission();

    /**
     * 处理文件选择返回
     */
    ArrayList<String> resolveFileChooseResult(Intent data);
}
