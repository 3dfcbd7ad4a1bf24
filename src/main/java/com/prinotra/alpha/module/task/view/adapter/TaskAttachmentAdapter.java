package com.prinotra.alpha.module.task.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.view.adapter.SeaFileImageBaseAdapter;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.Iterator;
import java.util.List;

/**
 * Lists task attachments named by their SeaFile path, showing a progress bar while an attachment's
 * transfer is still unfinished.
 */
public class TaskAttachmentAdapter extends SeaFileImageBaseAdapter<TaskAttachmentEntity> {

    public TaskAttachmentAdapter() {
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskAttachmentEntity taskAttachmentEntity, int i) {
        if (taskAttachmentEntity == null) return;
        ImageView taskFileIconIv = holder.obtainView(R.id.task_file_icon);
        TextView taskFileNameTv = holder.obtainView(R.id.task_file_name_tv);
        TextView taskFileTypeTv = holder.obtainView(R.id.task_file_type_tv);
        TextView taskFileSizeTv = holder.obtainView(R.id.task_file_size_tv);
        ProgressBar progressBar = holder.obtainView(R.id.pb_progress);

        String sFileName = FileUtils.getFileName(taskAttachmentEntity.getSeaFileFullPath());
        String sFileTypeName = FileUtils.getFileTypeName(sFileName);
        // While transferring, the type text shows the progress description instead of the file
        // type.
        if (taskAttachmentEntity.isTransferUnfinished) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(taskAttachmentEntity.progress);
            taskFileTypeTv.setText(taskAttachmentEntity.progressDesc);
        } else {
            progressBar.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sFileTypeName)) {
                taskFileTypeTv.setText(sFileTypeName.toUpperCase());
            } else {
                taskFileTypeTv.setText("");
            }
        }
        // Image files get a loaded thumbnail; any other file gets a type icon chosen from its
        // path.
        if (taskAttachmentEntity.isImageFileType()) {
            GlideUtils.loadPic(taskFileIconIv, taskAttachmentEntity.getImageSeaFileThumbUrl());
        } else {
            taskFileIconIv.setImageResource(getSFileTypeIcon(taskAttachmentEntity.getSeaFileFullPath()));
        }
        taskFileNameTv.setText(FileUtils.getFileNameNoType(sFileName));
        taskFileSizeTv.setText(FileUtils.bFormat(taskAttachmentEntity.fileSize));
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_attachment;
    }

    @Override
    public boolean bindData(boolean isRefresh, List<TaskAttachmentEntity> list) {
        // A refresh always clears, notifies and returns true, even for a null or empty list.
        if (isRefresh) {
            this.getData().clear();
            if (checkList(list)) {
                this.getData().addAll(list);
            }
            notifyDataSetChanged();
            return true;
        } else {
            // Appending removes entries equal to existing ones from the caller's list itself, so
            // that list must support Iterator.remove.
            if (checkList(list)) {
                List<TaskAttachmentEntity> currTypes = this.getData();
                Iterator<TaskAttachmentEntity> newData = list.iterator();
                while (newData.hasNext()) {
                    TaskAttachmentEntity target = newData.next();
                    if (currTypes.contains(target)) {
                        newData.remove();
                    }
                }
                // Returns true only when something new was added; a null, empty or all-duplicate
                // list returns false and leaves the view as is.
                if (!list.isEmpty()) {
                    this.getData().addAll(list);
                    notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 检查集合
     */
    private boolean checkList(List<TaskAttachmentEntity> datas) {
        return datas != null
                && !datas.isEmpty();
    }

    public RecyclerView getRecyclerView() {
        return attachedRecyclerView;
    }
}
