/*
 * Opens an image viewer from a list of file entries, and maps between repository type codes and
 * display names. The three public jumpImagePage overloads fill in defaults for the source type and
 * reply flag, then pass to one private method. That method checks its input, keeps only the image
 * entries and launches ImageViewerActivity at the target's position. getWarehouseName turns a
 * DocConfig code into a localized label, and getWarehouseType turns a name key into an int code.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.content.res.Resources;

import com.prinotra.alpha.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.module.other.ImageViewerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 对SFile相关类的管理
 */
public class SFileManager {

    public static boolean jumpImagePage(Context context,
                                        List<IImageSeafile> seaFileEntities,
                                        IImageSeafile targetSeaFileEntity) {
        // Defaults the source type to 1 and the reply flag to false.
        return jumpImagePage(context, seaFileEntities, targetSeaFileEntity, 1, false);
    }

    public static boolean jumpImagePage(Context context,
                                        List<IImageSeafile> seaFileEntities,
                                        IImageSeafile targetSeaFileEntity,
                                        boolean isReply) {
        // Keeps the default source type of 1 and forwards the caller's reply flag.
        return jumpImagePage(context, seaFileEntities, targetSeaFileEntity, 1, isReply);
    }

    /**
     * @param from 来源类型
     */
    public static boolean jumpImagePage(Context context,
                                        List<IImageSeafile> seaFileEntities,
                                        IImageSeafile targetSeaFileEntity,
                                        int from) {
        // Forwards the caller's source type and fixes the reply flag to false.
        return jumpImagePage(context, seaFileEntities, targetSeaFileEntity, from, false);
    }

    /**
     * 打开图片浏览页，只展示图片类型的文件
     */
    private static boolean jumpImagePage(Context context,
                                         List<IImageSeafile> seaFileEntities,
                                         IImageSeafile targetSeaFileEntity,
                                         int from,
                                         boolean isReply) {
        // Returns false and launches nothing when any argument is null or IMUtils.isPIC rejects
        // the target's full path.
        if (targetSeaFileEntity == null
                || seaFileEntities == null
                || context == null
                || !IMUtils.isPIC(targetSeaFileEntity.getSeaFileFullPath())) {
            return false;
        }
        // Holds the surviving entries in their original order; null entries and entries whose
        // isImageFileType is false are dropped.
        ArrayList imageFileTypeEntities = new ArrayList<>();
        for (int i = 0; i < seaFileEntities.size(); i++) {
            IImageSeafile sFileEntity = seaFileEntities.get(i);
            if (sFileEntity != null) {
                if (sFileEntity.isImageFileType()) {
                    imageFileTypeEntities.add(sFileEntity);
                }
            }
        }
        // The start position is the target's index in the filtered list, not the input list; for
        // example, input [doc, imgA, imgB] with target imgB gives 1. indexOf returns -1 when the
        // target is not in the filtered list, because the path check above and isImageFileType are
        // separate tests.
        ImageViewerActivity.launch(context,
                from,
                imageFileTypeEntities,
                isReply,
                imageFileTypeEntities.indexOf(targetSeaFileEntity));
        return true;
    }


    /**
     * 获取仓库名称
     */
    public static String getWarehouseName(Context context, int warehouseType) {
        // A null context or null resources gives an empty string instead of a label.
        if (context != null
                && context.getResources() != null) {
            Resources resources = context.getResources();
            switch (warehouseType) {
                case DocConfig.REPO_MINE:
                    return resources.getString(R.string.repo_mine);
                case DocConfig.REPO_SHARED_ME:
                    return resources.getString(R.string.repo_shared_for_me);
                case DocConfig.REPO_LAWFIRM:
                    return resources.getString(R.string.repo_lawfirm);
                case DocConfig.REPO_PROJECT:
                    return resources.getString(R.string.repo_projects);
                default:
                    // Any code other than the four listed above falls back to the "all" label.
                    return resources.getString(R.string.repo_all);
            }
        }
        return "";
    }

    /**
     * 获取仓库类型
     */
    public static int getWarehouseType(Context context, String warehouseName) {
        if (context != null && context.getResources() != null) {
            if (!StringUtils.isEmpty(warehouseName)) {
                // Names are compared case-sensitively: "all" gives -1, "mine" 0, "shared" 1, and
                // any other non-empty name 2, so "Mine" gives 2.
                if ("all".equals(warehouseName)) {
                    return -1;
                } else if ("mine".equals(warehouseName)) {
                    return 0;
                } else if ("shared".equals(warehouseName)) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }
        // A null context, null resources, or a null or empty name also gives -1, the same as
        // "all".
        return -1;
    }
}
