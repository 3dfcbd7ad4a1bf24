/*
 * Lists attachment files. Each row shows an icon chosen from the file name, the URL-decoded name
 * and a formatted size, and flag switches the row between a deletable mode and a read-only mode.
 */
package com.prinotra.alpha.module.conflictold.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.EncodeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinotra.alpha.R
import com.prinotra.alpha.module.common.model.FileModel
import com.prinotra.alpha.utils.FileUtils

 class ConflictPreLookAttachmentAdapter(val flag: String) : BaseQuickAdapter<FileModel, BaseViewHolder>(R.layout.conflict_pre_look_attachment_item) {
    override fun convert(holder: BaseViewHolder, item: FileModel) {
        val fileDelete = holder.getView<TextView>(R.id.file_delete)
        val iconIv = holder.getView<ImageView>(R.id.expand_icon_iv)
        // Only "no_delete" hides the delete text and shows the icon; any other flag, even an empty
        // one, shows delete.
        if ("no_delete" == flag) {
            fileDelete.visibility = View.GONE
            iconIv.visibility = View.VISIBLE
        } else {
            fileDelete.visibility = View.VISIBLE
            iconIv.visibility = View.GONE
        }
        // The icon is chosen from the raw, still-encoded name.
        holder.getView<ImageView>(R.id.cplai_file_image).setImageResource(FileUtils.getNewSFileIcon(item.fileName, R.mipmap.filetype_default))
        // For example, "a%20b.pdf" displays as "a b.pdf".
        holder.setText(R.id.cplai_file_name, EncodeUtils.urlDecode(item.fileName))
        holder.setText(R.id.cplai_file_size, FileUtils.bFormat(item.fileSize))
    }
}
