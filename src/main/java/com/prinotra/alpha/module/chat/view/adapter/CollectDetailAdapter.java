/*
 * Renders a list of collected items as text, file, link or image rows, each with a shared header
 * of avatar, name, date and tag. getViewType maps each item's raw type through CollectConfig to
 * one of four view types, and bindView picks the matching layout. onBindHolder fills the shared
 * header first and then calls the setter for that view type. Each setter reads its typed extra
 * data through CollectConfig and builds a coloured "from" line with a get*Source helper. The
 * mCollectFrom value, fixed at construction, decides whose name and time the header shows and how
 * detailed the source line is.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.constants.DownloadConfig;
import com.prinotra.alpha.interfaces.ICollectChatImp;
import com.prinotra.alpha.interfaces.ICollectFileImp;
import com.prinotra.alpha.interfaces.ICollectImgImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.provider.glide.FitHeighDrawableTarget;
import com.prinotra.alpha.provider.glide.GlideApp;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.io.File;

public class CollectDetailAdapter extends BaseAdapter<CollectEntity.CollectionInfosBean> {

    /**
     * Compared with "person" via StringUtils.equals(..., false) in the header and in every source
     * helper. A match selects creator fields and source lines that name the chat partner or group.
     * Any other value selects updater fields and a shorter source label.
     */
    private String mCollectFrom;

    public CollectDetailAdapter(String collectFrom) {
        this.mCollectFrom = collectFrom;
    }

    /**
     * Unknown view types fall through to the default layout, including the -1 that getViewType
     * returns for a null item.
     */
    @Override
    public int bindView(int viewtype) {
        // 1 文本, 2 文件, 3 链接, 4 图片
        switch (viewtype) {
            case CollectConfig.COLLECT_ITEM_TYPE_TXT:
                return R.layout.adapter_item_collect_detail_text;
            case CollectConfig.COLLECT_ITEM_TYPE_FILE:
                return R.layout.adapter_item_collect_detail_document;
            case CollectConfig.COLLECT_ITEM_TYPE_LINK:
                return R.layout.adapter_item_collect_detail_web;
            case CollectConfig.COLLECT_ITEM_TYPE_IMAGE:
                return R.layout.adapter_item_collect_detail_picture;
        }
        return R.layout.adapter_item_default;
    }

    @Override
    public int getViewType(int pos) {
        // A null entry yields -1, so it gets the default layout, and onBindHolder's switch does
        // nothing with it.
        CollectEntity.CollectionInfosBean item = getData().get(pos);
        if (item == null) {
            return -1;
        }
        return CollectConfig.convert2CollectType(item.type);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean, int position) {
        // A null bean returns before any view is touched, so the holder keeps whatever it last
        // showed.
        if (collectionInfosBean == null) {
            return;
        }
        // The header is filled before the type-specific part, so each setter only deals with its
        // own views.
        initCommonView(holder, collectionInfosBean);
        // Uses the holder's view type, which is the value getViewType returned for this position,
        // so it always agrees with the inflated layout.
        switch (holder.getItemViewType()) {
            case CollectConfig.COLLECT_ITEM_TYPE_TXT:
                setTextView(holder, collectionInfosBean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_FILE:
                setDocumentView(holder, collectionInfosBean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_LINK:
                setLinkView(holder, collectionInfosBean);
                break;
            case CollectConfig.COLLECT_ITEM_TYPE_IMAGE:
                setImageView(holder, collectionInfosBean);
                break;
            default:
                break;
        }
    }

    /**
     * @param holder
     * @param collectionInfosBean 图片
     */
    private void setImageView(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean) {
        // Without image extra data, neither the picture nor the source line is set.
        ICollectImgImp myImg = CollectConfig.getExtraImg(collectionInfosBean);
        if (myImg == null) {
            return;
        }
        ImageView imageView = holder.obtainView(R.id.image_iv);
        // The thumbnail URL is only a fallback for when no downloaded copy exists locally.
        String imgUrl = CollectEntity.ExtraInfoBean.getChatMediumImageUrl(myImg.getImgThumb());
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_img_failed);
        String filePath = null;
        // A local path is built only when both the repo id and the path are present. For example,
        // repo id "r1", path "docs" and name "a.png" give the relative path "r1/docs/a.png", which
        // is resolved under the logged-in user's download folder. Otherwise filePath stays null.
        if (!TextUtils.isEmpty(myImg.getImgPath()) && !TextUtils.isEmpty(myImg.getImgRepoId())) {
            filePath = DownloadConfig.getCommFileDownloadPath(LoginInfoUtils.getLoginUserId(), myImg.getImgRepoId() + File.separator + myImg.getImgPath() + File.separator + myImg.getImgName());
        }
        // A downloaded original is preferred over the network thumbnail. Both branches use the
        // same error placeholder and FitHeighDrawableTarget, so the row sizes the image the same
        // way either way.
        if (FileUtils.isFileExists(filePath)) {
            GlideApp.with(imageView.getContext())
                    .load(new File(filePath))
                    .apply(requestOptions)
                    .into(new FitHeighDrawableTarget(imageView));
        } else {
            GlideApp
                    .with(imageView.getContext())
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(new FitHeighDrawableTarget(imageView));
        }
        TextView textView = holder.obtainView(R.id.collect_from_tv);
        textView.setText(getImageSource(textView.getContext(), collectionInfosBean));

        // Taps on the picture are passed to the adapter's child-click listener, not handled here.
        holder.bindChildClick(R.id.image_iv);
    }

    /**
     * @param holder
     * @param collectionInfosBean 文本
     */
    private void setTextView(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean) {
        ICollectTextImp myText = CollectConfig.getExtraText(collectionInfosBean);
        if (myText == null) {
            return;
        }

        TextView textView = holder.obtainView(R.id.content_ptv);
        String text = myText.getTextContent();
        // Falls back to the item's simpleContent when the extra carries no text.
        textView.setText(TextUtils.isEmpty(text) ? collectionInfosBean.simpleContent : text);
        // A long press on the text goes to the child long-click listener.
        holder.bindChildLongClick(textView);
        // Both containers' visibilities are set in both branches because holders of this layout
        // are reused between web and non-web items. Web items show the scheme and host of the
        // source URL plus a clickable "look all" view in place of the normal source line.
        if (collectionInfosBean.source == CollectConfig.COLLECT_SOURCE_WEB) {
            holder.obtainView(R.id.collect_from_fl).setVisibility(View.GONE);
            holder.obtainView(R.id.collect_from_web_fl).setVisibility(View.VISIBLE);
            holder.setText(R.id.collect_from_web_tv, getUrlHost(myText.getTextWebUrl()));
            holder.bindChildClick(R.id.look_all_tv);
        } else {
            holder.obtainView(R.id.collect_from_fl).setVisibility(View.VISIBLE);
            holder.obtainView(R.id.collect_from_web_fl).setVisibility(View.GONE);
            textView = holder.obtainView(R.id.collect_from_tv);
            textView.setText(getTextSource(textView.getContext(), collectionInfosBean));
        }
    }

    /**
     * @param holder
     * @param collectionInfosBean 链接
     */
    private void setLinkView(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean) {
        ICollectLinkImp myLink = CollectConfig.getExtraLink(collectionInfosBean);
        if (myLink == null) {
            return;
        }
        RelativeLayout webContentRl = holder.obtainView(R.id.web_content_rl);
        String icoUrl = myLink.getLinkIcon();
        String title = myLink.getLinkTitle();
        String content = myLink.getLinkUrl();
        // Blanks are stripped from the description before the emptiness check, so how blank-only
        // text behaves depends on StringUtils.replaceBlank.
        String desc = StringUtils.replaceBlank(myLink.getLinkDesc());
        ImageView imageView = holder.obtainView(R.id.web_icon_iv);
        // Top padding is 10dp converted to pixels for the current screen density.
        webContentRl.setPadding(0, DensityUtil.dip2px(webContentRl.getContext(), 10), 0, 0);

        // The same default link icon is passed for both drawable arguments of loadPic.
        GlideUtils.loadPic(imageView, icoUrl, R.mipmap.default_link_icon, R.mipmap.default_link_icon);
        // Uses the link title, or simpleContent when the title is empty.
        holder.setText(R.id.web_title_tv, TextUtils.isEmpty(title) ? collectionInfosBean.simpleContent : title);
        // Shows only the scheme and host of the link, as produced by getUrlHost, not the full URL.
        holder.setText(R.id.web_url_tv, getUrlHost(content));
        TextView textView = holder.obtainView(R.id.web_desc_tv);
        // The description view is hidden when empty and explicitly shown otherwise, because a
        // reused holder may have hidden it for an earlier item.
        if (TextUtils.isEmpty(desc)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(desc);
        }

        textView = holder.obtainView(R.id.collect_from_tv);
        textView.setText(getLinkSource(textView.getContext(), collectionInfosBean));
        // The whole content row is the click target for opening the link.
        holder.bindChildClick(R.id.web_content_ll);
    }

    /**
     * @param holder
     * @param collectionInfosBean 文件
     */
    private void setDocumentView(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean) {
        ICollectFileImp myDocument = CollectConfig.getExtraFile(collectionInfosBean);
        if (myDocument == null) {
            return;
        }
        // The size is set before the name check, so it is shown even when the file name is empty.
        holder.setText(R.id.collect_file_size_tv, FileUtils.bFormat(myDocument.getFileSize()));
        // Name, type and icon are all derived from the file name, so none of them is set when it
        // is empty.
        if (!TextUtils.isEmpty(myDocument.getFileName())) {
            holder.setText(R.id.collect_file_name_tv, FileUtils.getFileNameNoType(myDocument.getFileName()));
            String type = FileUtils.getFileTypeName(myDocument.getFileName());
            if (!TextUtils.isEmpty(type)) {
                // The type is shown upper-cased, so "pdf" would display as "PDF".
                holder.setText(R.id.collect_file_type_tv, type.toUpperCase());
            }
            ((ImageView) holder.obtainView(R.id.collect_file_logo_iv)).setImageDrawable(getContextDrawable(FileUtils.getSFileIcon(myDocument.getFileName())));
        }
        TextView textView = holder.obtainView(R.id.collect_from_tv);
        textView.setText(getFileSource(textView.getContext(), collectionInfosBean));
        holder.bindChildClick(R.id.document_content_ll);
    }


    /**
     * builder holds the label prefix and builder1 holds label plus name. In person mode, chat
     * items use the single-chat label and user name when getChatOpe() is 0, and the group label
     * and group name otherwise. Word items use their document file name. The colon is added even
     * when no name is found. Other modes add only the source kind, so text stays empty.
     */
    private SpannableString getTextSource(Context context, CollectEntity.CollectionInfosBean collectionInfosBean) {
        StringBuilder builder = new StringBuilder(SystemUtils.getString(context, R.string.collect_from));
        StringBuilder builder1 = new StringBuilder();
        String text = "";
        if (StringUtils.equals(mCollectFrom, "person", false)) {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    ICollectChatImp collectChatImp = CollectConfig.getExtraChat(collectionInfosBean);
                    if (collectChatImp != null) {
                        if (collectChatImp.getChatOpe() == 0) {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat));
                            text = collectChatImp.getChatUserName();
                        } else {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat_group));
                            text = collectChatImp.getChatGroupName();
                        }
                    }
                    break;
                case CollectConfig.COLLECT_SOURCE_WORD:
                    builder.append(SystemUtils.getString(context, R.string.collect_wordalpha));
                    ICollectTextImp collectTextImp = CollectConfig.getExtraText(collectionInfosBean);
                    if (collectTextImp != null) {
                        if (!TextUtils.isEmpty(collectTextImp.getTextWordAlphaFileName())) {
                            text = collectTextImp.getTextWordAlphaFileName();
                        }
                    }
                    break;
            }
            builder.append(SystemUtils.getString(context, R.string.collect_colon));
        } else {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    if (CollectConfig.getExtraChat(collectionInfosBean) != null) {
                        builder.append(SystemUtils.getString(context, R.string.collect_chat));
                    }
                    break;
                case CollectConfig.COLLECT_SOURCE_WORD:
                    builder.append(SystemUtils.getString(context, R.string.collect_wordalpha));
                    break;
            }
        }
        builder1.append(builder.toString());
        if (!TextUtils.isEmpty(text)) {
            builder1.append(text);
        }
        // The full string and its label prefix are both passed, so only the label part gets
        // collect_label_text_color. With labels L1, L2 and ":" and name N, the result is "L1L2:N"
        // with "L1L2:" coloured.
        return SpannableUtils.getTextForegroundColorSpan(builder1.toString(), builder.toString(), SystemUtils.getColor(context, R.color.collect_label_text_color));
    }

    /**
     * Same shape as getTextSource but only chat sources are recognised. Any other source yields
     * just the collect_from label, followed by the colon in person mode.
     */
    private SpannableString getImageSource(Context context, CollectEntity.CollectionInfosBean collectionInfosBean) {
        StringBuilder builder = new StringBuilder(SystemUtils.getString(context, R.string.collect_from));
        StringBuilder builder1 = new StringBuilder();
        String text = "";
        if (StringUtils.equals(mCollectFrom, "person", false)) {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    ICollectChatImp collectChatImp = CollectConfig.getExtraChat(collectionInfosBean);
                    if (collectChatImp != null) {
                        if (collectChatImp.getChatOpe() == 0) {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat));
                            text = collectChatImp.getChatUserName();
                        } else {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat_group));
                            text = collectChatImp.getChatGroupName();
                        }
                    }
                    break;
            }
            builder.append(SystemUtils.getString(context, R.string.collect_colon));
        } else {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    if (CollectConfig.getExtraChat(collectionInfosBean) != null) {
                        builder.append(SystemUtils.getString(context, R.string.collect_chat));
                    }
                    break;
            }
        }
        builder1.append(builder.toString());
        if (!TextUtils.isEmpty(text)) {
            builder1.append(text);
        }
        return SpannableUtils.getTextForegroundColorSpan(builder1.toString(), builder.toString(), SystemUtils.getColor(context, R.color.collect_label_text_color));
    }

    /**
     * Also handles web sources. In person mode, web items get the web label, the colon and the
     * link title. In other modes, the colon and title are added only when the title is non-empty.
     * This is the only helper that names something outside person mode. Chat items follow the same
     * rules as the other helpers.
     */
    private SpannableString getLinkSource(Context context, CollectEntity.CollectionInfosBean collectionInfosBean) {
        StringBuilder builder = new StringBuilder(SystemUtils.getString(context, R.string.collect_from));
        StringBuilder builder1 = new StringBuilder();
        String title = "";
        if (StringUtils.equals(mCollectFrom, "person", false)) {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_WEB:
                    builder.append(SystemUtils.getString(context, R.string.collect_web));
                    ICollectLinkImp collectLinkImp = CollectConfig.getExtraLink(collectionInfosBean);
                    if (collectLinkImp != null) {
                        if (!TextUtils.isEmpty(collectLinkImp.getLinkTitle())) {
                            title = collectLinkImp.getLinkTitle();
                        }
                    }

                    break;
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    ICollectChatImp collectChatImp = CollectConfig.getExtraChat(collectionInfosBean);
                    if (collectChatImp != null) {
                        if (collectChatImp.getChatOpe() == 0) {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat));
                            title = collectChatImp.getChatUserName();
                        } else {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat_group));
                            title = collectChatImp.getChatGroupName();
                        }
                    }
                    break;
            }
            builder.append(SystemUtils.getString(context, R.string.collect_colon));
        } else {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_WEB:
                    builder.append(SystemUtils.getString(context, R.string.collect_web));
                    ICollectLinkImp collectLinkImp = CollectConfig.getExtraLink(collectionInfosBean);
                    if (collectLinkImp != null) {
                        if (!TextUtils.isEmpty(collectLinkImp.getLinkTitle())) {
                            builder.append(SystemUtils.getString(context, R.string.collect_colon));
                            title = collectLinkImp.getLinkTitle();
                        }
                    }
                    break;
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    if (CollectConfig.getExtraChat(collectionInfosBean) != null) {
                        builder.append(SystemUtils.getString(context, R.string.collect_chat));
                    }
                    break;
            }
        }
        builder1.append(builder.toString());
        if (!TextUtils.isEmpty(title)) {
            builder1.append(title);
        }
        return SpannableUtils.getTextForegroundColorSpan(builder1.toString(), builder.toString(), SystemUtils.getColor(context, R.color.collect_label_text_color));
    }

    /**
     * Identical logic to getImageSource. Only chat sources add a label and name, and the name is
     * kept in title.
     */
    private SpannableString getFileSource(Context context, CollectEntity.CollectionInfosBean collectionInfosBean) {
        StringBuilder builder = new StringBuilder(SystemUtils.getString(context, R.string.collect_from));
        StringBuilder builder1 = new StringBuilder();
        String title = "";
        if (StringUtils.equals(mCollectFrom, "person", false)) {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    ICollectChatImp collectChatImp = CollectConfig.getExtraChat(collectionInfosBean);
                    if (collectChatImp != null) {
                        if (collectChatImp.getChatOpe() == 0) {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat));
                            title = collectChatImp.getChatUserName();
                        } else {
                            builder.append(SystemUtils.getString(context, R.string.collect_chat_group));
                            title = collectChatImp.getChatGroupName();
                        }
                    }
                    break;
            }
            builder.append(SystemUtils.getString(context, R.string.collect_colon));
        } else {
            switch (collectionInfosBean.source) {
                case CollectConfig.COLLECT_SOURCE_CHAT:
                    if (CollectConfig.getExtraChat(collectionInfosBean) != null) {
                        builder.append(SystemUtils.getString(context, R.string.collect_chat));
                    }
                    break;
            }
        }
        builder1.append(builder.toString());
        if (!TextUtils.isEmpty(title)) {
            builder1.append(title);
        }
        return SpannableUtils.getTextForegroundColorSpan(builder1.toString(), builder.toString(), SystemUtils.getColor(context, R.color.collect_label_text_color));
    }

    /**
     * 初始化view的一些相同的特征值
     */
    private void initCommonView(BaseViewHolder holder, CollectEntity.CollectionInfosBean collectionInfosBean) {
        // Populates the shared header: avatar, display name, formatted date, and tag text with its
        // icon.
        TextView nameTv = holder.obtainView(R.id.name_tv);
        ImageView heaIv = holder.obtainView(R.id.head_iv);
        TextView timeTv = holder.obtainView(R.id.date_tv);
        ImageView labelIv = holder.obtainView(R.id.label_iv);
        TextView labelTv = holder.obtainView(R.id.label_tv);
        // If the inflated layout lacks any of these four views, the whole header is skipped,
        // including the label click binding.
        if (nameTv == null ||
                heaIv == null ||
                timeTv == null ||
                labelTv == null) return;
        // The label row is bound for clicks before any data is set, whatever tag the item has.
        holder.bindChildClick(R.id.label_rl);
        String name;
        String pic;
        long time;
        // Person mode shows the creator and creation time, while other modes show the last updater
        // and update time.
        if (StringUtils.equals(mCollectFrom, "person", false)) {
            name = collectionInfosBean.crtUserName;
            pic = collectionInfosBean.crtUserPicture;
            time = collectionInfosBean.crtTime;
        } else {
            name = collectionInfosBean.updUserName;
            pic = collectionInfosBean.updUserPicture;
            time = collectionInfosBean.updTime;
        }
        // For chat-sourced items the chat user's name and picture replace the mode-chosen ones in
        // every mode. The time still comes from the mode-chosen field.
        if (collectionInfosBean.source == CollectConfig.COLLECT_SOURCE_CHAT) {
            ICollectChatImp collectChatImp = CollectConfig.getExtraChat(collectionInfosBean);
            if (collectChatImp != null) {
                name = collectChatImp.getChatUserName();
                pic = collectChatImp.getChatUserPic();
            }
        }
        GlideUtils.loadUser(heaIv.getContext(), pic, heaIv);
        nameTv.setText(name);
        // The timestamp is formatted with DateUtils.getCommonDateFormat4.
        timeTv.setText(DateUtils.getCommonDateFormat4(time));

        if (TextUtils.isEmpty(collectionInfosBean.tag)) {
            labelTv.setText("");
            labelIv.setImageResource(R.mipmap.collect_label);
        } else {
            labelTv.setText(collectionInfosBean.tag.replace(" ", "，"));
            labelIv.setImageResource(R.mipmap.collect_label_orange);
        }
    }

    private String getUrlHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) {
            return url;
        }
        return String.format("%s%s%s", scheme, "://", host);
    }
}
