/*
 * Lists folder entries with a delete icon, showing each entry's name, an icon or picture
 * thumbnail, and a date line that includes the size for files. Tapping a row's delete icon removes
 * that row from the adapter. Every row uses a single layout.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;

/**
 * Description  seafolderAdapter
 */
public class FolderRemoveAdapter extends SeaFileImageBaseAdapter<FolderDocumentEntity> implements OnItemChildClickListener {
    public FolderRemoveAdapter() {
        // The adapter is its own child-click listener, so the delete icons bound in onBindHolder
        // report back to onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, FolderDocumentEntity itemData, int itemPosition) {
        if (itemData == null) {
            return;
        }
        ImageView document_type_iv = holder.obtainView(R.id.document_type_iv);
        TextView document_title_tv = holder.obtainView(R.id.document_title_tv);
        TextView document_desc_tv = holder.obtainView(R.id.document_desc_tv);
        ImageView document_delete_iv = holder.obtainView(R.id.document_delete_iv);
        // Registers the delete icon for child clicks; without this, onItemChildClick never
        // receives that view.
        holder.bindChildClick(document_delete_iv);

        document_title_tv.setText(itemData.name);
        // mtime is in seconds. Multiplying by 1000L keeps the product a long, so 1700000000
        // becomes 1700000000000 ms without int overflow.
        long item_milliseconds = itemData.mtime * 1000L;
        if (itemData.isDir()) {
            document_type_iv.setImageResource(R.mipmap.folder);
            document_desc_tv.setText(DateUtils.getCommonDateFormat1(item_milliseconds));
        } else {
            // Files put the formatted size before the date, joined by a comma and a space.
            document_desc_tv.setText(String.format("%s, %s",
                    FileUtils.bFormat(itemData.size),
                    DateUtils.getCommonDateFormat1(item_milliseconds)));
            // Pictures get a loaded thumbnail; other files get a type icon chosen from the name.
            if (IMUtils.isPIC(itemData.name)) {
                loadSFileImage(itemData, document_type_iv);
            } else {
                document_type_iv.setImageResource(getSFileTypeIcon(itemData.name));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        if (view.getId() == R.id.document_delete_iv) {
            // Removes by the adapter position reported with the click, so the row under the tapped
            // icon is the one removed.
            removeItem(position);
        }
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_folder_remove;
    }
}
