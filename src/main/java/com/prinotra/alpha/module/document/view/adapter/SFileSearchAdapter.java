/*
 * Binds search hits to the list-style folder item layout. Each row shows the name and an icon: the
 * folder icon, a picture thumbnail or a type icon. The description is either the library path with
 * the time, or the server's highlighted snippet. getSpanForKeyWord turns the <b>…</b> marks in the
 * snippet into coloured spans.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * 文件搜索结果：文件名、所在资料库路径、命中的高亮摘要
 */
public class SFileSearchAdapter extends SeaFileImageBaseAdapter<SFileSearchEntity> {
    private static final String TAG_START = "<b>";
    private static final String TAG_END = "</b>";

    /**
     * 把服务端摘要中 &lt;b&gt;关键字&lt;/b&gt; 标记的部分换成高亮色，并去掉标记
     */
    public static CharSequence getSpanForKeyWord(String highlight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(highlight)) return builder;
        // index marks the first character not yet copied. Trace for "a <b>key</b> b": start=2 and
        // end=8, so "a " is copied, "key" is coloured, and index jumps to 12. The next pass finds
        // no tag and copies " b", giving "a key b".
        int index = 0;
        while (index < highlight.length()) {
            int start = highlight.indexOf(TAG_START, index);
            // The end tag is searched only after the start tag. If either tag is missing, the rest
            // is copied literally, including any lone tag.
            int end = start < 0 ? -1 : highlight.indexOf(TAG_END, start + TAG_START.length());
            if (start < 0 || end < 0) {
                builder.append(highlight.substring(index));
                break;
            }
            builder.append(highlight, index, start);
            int spanStart = builder.length();
            builder.append(highlight, start + TAG_START.length(), end);
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later from taking on the highlight
            // colour.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ed6c00")), spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = end + TAG_END.length();
        }
        return builder;
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_folder_document;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SFileSearchEntity entity, int position) {
        if (entity == null) return;
        ImageView typeIv = holder.obtainView(R.id.document_type_iv);
        TextView titleTv = holder.obtainView(R.id.document_title_tv);
        TextView descTv = holder.obtainView(R.id.document_desc_tv);
        titleTv.setText(entity.name);
        if (entity.is_dir) {
            typeIv.setImageResource(R.mipmap.folder);
        } else if (IMUtils.isPIC(entity.name)) {
            loadSFileImage(entity, typeIv);
        } else {
            typeIv.setImageResource(getSFileTypeIcon(entity.name));
        }
        // Joins the library name with the parent directory of fullpath.
        String path = entity.repo_name + FileUtils.getFileParentDir(entity.fullpath);
        // When there is no snippet, the row shows the path and last_modified multiplied by 1000 to
        // give milliseconds. When there is a snippet, only the snippet is shown and the path is
        // dropped.
        if (TextUtils.isEmpty(entity.content_highlight)) {
            descTv.setText(String.format("%s   %s", path, DateUtils.getCommonDateFormat1(entity.last_modified * 1000L)));
        } else {
            descTv.setText(getSpanForKeyWord(entity.content_highlight));
        }
    }
}
