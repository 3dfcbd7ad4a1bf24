/*
 * Shared base for file-list adapters. It maps a file name to a type icon and loads thumbnails with
 * Glide, using that icon both as placeholder and as error image.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.GlideUtils;

import java.util.List;

/**
 * 展示 seafile 文件的 adapter：图片加载缩略图，其它文件显示类型图标
 */
public abstract class SeaFileImageBaseAdapter<T> extends BaseAdapter<T> {

    public SeaFileImageBaseAdapter() {
        super();
    }

    public SeaFileImageBaseAdapter(List<T> list) {
        super(list);
    }

    /**
     * 文件类型图标
     */
    protected int getSFileTypeIcon(String fileName) {
        return FileUtils.getSFileIcon(fileName);
    }

    /**
     * 加载图片缩略图
     */
    protected void loadSFileImage(IImageSeafile seaFile, ImageView imageView) {
        // If GlideUtils reports that this context cannot load images, nothing is loaded and the
        // view keeps its current image.
        if (!GlideUtils.canLoadImage(imageView.getContext())) {
            return;
        }
        // The icon is chosen from the full path, so it matches the file's type while the thumbnail
        // is pending or after it fails.
        int placeholder = getSFileTypeIcon(seaFile.getSeaFileFullPath());
        Glide.with(imageView.getContext())
                .load(seaFile.getImageSeaFileThumbUrl())
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
