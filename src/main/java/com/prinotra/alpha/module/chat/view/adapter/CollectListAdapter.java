/*
 * Renders saved collection items in a selectable list, picking one of four layouts (text, file,
 * link, image) from each item's converted type and falling back to a default layout otherwise.
 * Each bind first fills the shared header (user name, avatar, time, tag label, check box) and then
 * fills the content for that layout. The selection list from the constructor is kept by reference,
 * so the caller's later changes to it show up on the next bind. isMoreOperate and businessType are
 * read on every bind and change how the header looks.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.interfaces.ICollectChatImp;
import com.prinotra.alpha.interfaces.ICollectFileImp;
import com.prinotra.alpha.interfaces.ICollectImgImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class CollectListAdapter extends BaseSelectableAdapter<CollectEntity.CollectionInfosBean> implements FlexibleDividerDecoration.VisibilityProvider {
    /**
     * The empty list here is replaced by the constructor's argument, which may be null; isSelected
     * guards against that.
     */
    private List<CollectEntity.CollectionInfosBean> selectedCollecteds = new ArrayList<>();
    /**
     * "matter" shows the last updater's name, picture and time, and "person" shows the creator's;
     * any other value leaves the name and picture empty and the time at 0.
     */
    String businessType;
    /**
     * Shows the check box and indents the label line. Because it is read only while binding, a
     * change appears after the rows are bound again.
     */
    public boolean isMoreOperate;

    public CollectListAdapter(String businessType, List<CollectEntity.CollectionInfosBean> selectedCollecteds) {
        this.businessType = businessType;
        this.selectedCollecteds = selectedCollecteds;

    }

    @Override
    public int getViewType(int position) {
        // A null item gets type -1 instead of a type read from the item.
        CollectEntity.CollectionInfosBean item = getItem(position);
        if (item == null) {
            return -1;
        }
        // Any converted value other than the four item-type constants ends up in bindView's
        // default layout.
        return CollectConfig.convert2CollectType(item.type);
    }


    @Override
    public int bindView(int viewtype) {
        // 1 文本, 2 文件, 3 链接, 4 图片
        switch (viewtype) {
            case CollectConfig.COLLECT_ITEM_TYPE_TXT:
                return R.layout.collect_text_item_layout;
            case CollectConfig.COLLECT_ITEM_TYPE_FILE:
                return R.layout.collect_file_item_layout;
            case CollectConfig.COLLECT_ITEM_TYPE_LINK:
                return R.layout.collect_link_item_layout;
            case CollectConfig.COLLECT_ITEM_TYPE_IMAGE:
                return R.layout.collect_image_item_layout;
        }
        return R.layout.adapter_item_default;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean, int position) {
        // The header helper returns early on a null bean itself, so calling it before this null
        // check is harmless.
        setUserAndLableViewData(holder, bean);
        if (bean == null) {
            return;
        }
        // This switches on the holder's view type, which came from getViewType for the same item,
        // so each filler only looks up views that exist in its layout.
        switch (holder.getItemViewType()) {
            case CollectConfig.COLLECT_ITEM_TYPE_TXT:
                setTextTypeViewData(holder, bean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_FILE:
                setFileTypeViewData(holder, bean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_LINK:
                setLinkTypeViewData(holder, bean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_IMAGE:
                setImageTypeViewData(holder, bean);
                break;
            default:
                break;
        }
    }

    /**
     * 是否被选择
     */
    private boolean isSelected(CollectEntity.CollectionInfosBean bean) {
        // Membership uses the bean's equals, so a bean counts as selected only if an equal bean is
        // in the shared list.
        return selectedCollecteds != null && selectedCollecteds.contains(bean);
    }

    /**
     * 设置用户头像 和lable
     */
    private void setUserAndLableViewData(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean) {
        if (bean == null) {
            return;
        }

        ImageView userHeaderView = holder.obtainView(R.id.collect_user_head_iv);
        TextView userNameView = holder.obtainView(R.id.collect_user_name_tv);
        TextView userTimeView = holder.obtainView(R.id.collect_time_tv);
        // If any of these three views is absent from the inflated layout, the whole header is
        // skipped, including the tag and the check box.
        if (userHeaderView == null || userNameView == null || userTimeView == null) {
            return;
        }
        LinearLayout labelLayout = holder.obtainView(R.id.collect_label_bottom_layout);
        TextView labelTextView = holder.obtainView(R.id.collect_label_tv);
        CheckedTextView stTextView = holder.obtainView(R.id.collect_checked_tv);
        View labelLineView = holder.obtainView(R.id.collect_label_line_view);

        // With an empty tag the label block is hidden, and the old label text is left as it was.
        labelLayout.setVisibility(TextUtils.isEmpty(bean.tag) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.tag)) {
            // Each single space becomes " , ", so the tag "a b" is shown as "a , b".
            labelTextView.setText(bean.tag.replaceAll(" ", " , "));//标签用逗号隔开
        }
        stTextView.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
        // Checked state is reset on every bind so a recycled row never keeps another item's check
        // mark.
        stTextView.setChecked(isSelected(bean));

        String name = "";
        String photoUrl = "";
        long time = 0;
        if (TextUtils.equals(businessType, "matter")) {
            name = bean.updUserName;
            photoUrl = bean.updUserPicture;
            time = bean.updTime;
        } else if (TextUtils.equals(businessType, "person")) {
            name = bean.crtUserName;
            photoUrl = bean.crtUserPicture;
            time = bean.crtTime;
        }
        //群聊收藏区分人
        if (bean.source == CollectConfig.COLLECT_SOURCE_CHAT) {
            ICollectChatImp extraChat = CollectConfig.getExtraChat(bean);
            if (extraChat != null) {
                name = extraChat.getChatUserName();
                photoUrl = extraChat.getChatUserPic();
            }
        }
        userNameView.setText(name);
        GlideUtils.loadUser(getContext(), photoUrl, userHeaderView);
        // The time is 0 when businessType matches neither known value.
        userTimeView.setText(DateUtils.getCommonDateFormat4(time));
        // The line view's parent must be a LinearLayout for this cast to hold.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelLineView.getLayoutParams();
        if (isMoreOperate) {
            // Indents the label line by 10dp, converted to pixels for the screen density, while
            // the check box is showing.
            layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 10);
        } else {
            layoutParams.leftMargin = 0;
        }
        // Setting the params again applies the changed margin to the view.
        labelLineView.setLayoutParams(layoutParams);
    }

    /**
     * 文本类型
     */
    private void setTextTypeViewData(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean) {
        ICollectTextImp extraText = CollectConfig.getExtraText(bean);
        if (extraText == null) {
            return;
        }
        PatternTextView textView = holder.obtainView(R.id.collect_text_tv);
        String textContent = extraText.getTextContent();
        // An empty text extra falls back to the item's summary; the result is trimmed, and null is
        // shown as "".
        if (TextUtils.isEmpty(textContent)) {
            textContent = bean.simpleContent;
        }
        textView.setText(textContent == null ? "" : textContent.trim());
    }


    /**
     * 图片类型
     */
    private void setImageTypeViewData(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean) {
        ICollectImgImp extraImg = CollectConfig.getExtraImg(bean);
        if (extraImg == null) {
            return;
        }
        ImageView imageView = holder.obtainView(R.id.collect_image_iv);
        // The thumbnail value is turned into the medium image URL before loading.
        GlideUtils.loadPic(imageView, CollectEntity.ExtraInfoBean.getChatMediumImageUrl(extraImg.getImgThumb()));
    }

    /**
     * 文件类型
     */
    private void setFileTypeViewData(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean) {
        ICollectFileImp extraFile = CollectConfig.getExtraFile(bean);
        if (extraFile == null) {
            return;
        }

        TextView nameView = holder.obtainView(R.id.collect_file_name_tv);
        TextView typeView = holder.obtainView(R.id.collect_file_type_tv);
        TextView sizeView = holder.obtainView(R.id.collect_file_size_tv);
        ImageView logoImgView = holder.obtainView(R.id.collect_file_logo_iv);

        if (!TextUtils.isEmpty(extraFile.getFileName())) {
            // 文件名 去掉文件类型
            String fileName = extraFile.getFileName();
            // The name is shown without its extension. For example, if getFileTypeName returns
            // "pdf", the type label reads "PDF".
            nameView.setText(FileUtils.getFileNameNoType(fileName));
            String fileType = FileUtils.getFileTypeName(extraFile.getFileName());
            if (!TextUtils.isEmpty(fileType)) {
                typeView.setText(fileType.toUpperCase());
            } else {
                typeView.setText("");
            }
            logoImgView.setImageResource(FileUtils.getSFileIcon(extraFile.getFileName()));
        } else {
            // Clearing all three views stops a recycled row from showing an earlier file's name,
            // type or icon.
            nameView.setText("");
            typeView.setText("");
            logoImgView.setImageDrawable(null);
        }
        // The size is formatted and shown even when the file name is empty.
        sizeView.setText(FileUtils.bFormat(extraFile.getFileSize()));
    }

    /**
     * 链接类型
     */
    private void setLinkTypeViewData(BaseViewHolder holder, CollectEntity.CollectionInfosBean bean) {
        ICollectLinkImp extraLink = CollectConfig.getExtraLink(bean);
        if (extraLink == null) {
            return;
        }
        TextView titleView = holder.obtainView(R.id.collect_link_title_tv);
        ImageView logoView = holder.obtainView(R.id.collect_link_logo_iv);
        TextView urlView = holder.obtainView(R.id.collect_link_url_tv);
        TextView contentView = holder.obtainView(R.id.collect_link_content_tv);

        String linkTitle = extraLink.getLinkTitle();
        if (TextUtils.isEmpty(linkTitle)) {
            // A link with no title uses the item's summary; if both are empty, the title view is
            // hidden below.
            linkTitle = bean.simpleContent;
        }
        titleView.setText(linkTitle);
        // The default link icon serves both as the placeholder and as the error image.
        GlideUtils.loadPic(logoView, extraLink.getLinkIcon(), R.mipmap.default_link_icon, R.mipmap.default_link_icon);
        urlView.setText(extraLink.getLinkUrl());
        // Only the displayed text goes through replaceBlank; the visibility check below uses the
        // raw description.
        contentView.setText(StringUtils.replaceBlank(extraLink.getLinkDesc()));

        // The title's visibility follows the text set above; the others follow the link's own fields.
        titleView.setVisibility(TextUtils.isEmpty(linkTitle) ? View.GONE : View.VISIBLE);
        urlView.setVisibility(TextUtils.isEmpty(extraLink.getLinkUrl()) ? View.GONE : View.VISIBLE);
        contentView.setVisibility(TextUtils.isEmpty(extraLink.getLinkDesc()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Only position 0 gets no divider; every other row keeps its divider.
        return position == 0;
    }
}
