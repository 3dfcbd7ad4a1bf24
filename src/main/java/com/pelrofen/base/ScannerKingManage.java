/*
 * Process-wide singleton that keeps the list of open scanner activities, so they can all be
 * finished together, plus the input filters for file and folder names. Access to the list is
 * synchronized; the filter field has no lock.
 */
package com.pelrofen.base;

import android.app.Activity;
import android.text.InputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描仪界面的管理：记录打开的扫描界面以便一起关闭，保存文件名输入的过滤规则
 */
public class ScannerKingManage {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final ScannerKingManage INSTANCE = new ScannerKingManage();

    private final List<Activity> activities = new ArrayList<>();
    private InputFilter[] fileDirNameFilter;

    public static ScannerKingManage getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭扫描仪的所有界面 */
    public synchronized void finishAllActivity() {
        // Iterates over a copy so a removeActivity reaching this list during the loop, allowed
        // because the lock is reentrant, cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than as each screen is destroyed; their later removeActivity
        // calls then find nothing to remove.
        activities.clear();
    }

    /**
     * Stores the varargs array as given: no arguments store an empty array, and an explicit null
     * stores null.
     */
    public void setFileDirNameFilter(InputFilter... filters) {
        this.fileDirNameFilter = filters;
    }

    public InputFilter[] getFileDirNameFilter() {
        return fileDirNameFilter;
    }
}
