package com.prinotra.alpha.module.chat.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.chat.model.IAlphaSepcialNews;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.view.recyclerviewDivider.ITimeDividerInterface;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists IAlphaSepcialNews items and decides which rows show a time divider above them.
 */
public class ChatHelperAdapter extends BaseAdapter<IAlphaSepcialNews>
        implements ITimeDividerInterface {

    public boolean isShowNoRead=false;
    /**
     * Minute-truncated timestamps whose rows show a divider. It fills as rows bind, so whether a
     * row gets a divider depends on which rows were bound before it.
     */
    private Set<Long> timeShowArray = new HashSet<>();
    /**
     * 1000 * 60 * 5 = 300000 ms.
     */
    private final int TIME_DIVIDER = 1000 * 60 * 5;//5分钟
    private Comparator<Long> longComparator = new Comparator<Long>() {
        @Override
        public int compare(Long o1, Long o2) {
            // The set only receives boxed longs from getFormatMillis, so a null never reaches this
            // comparison.
            if (o1 == null || o2 == null) return 0;
            return o1.compareTo(o2);
        }
    };

    private static final int MARK_DISABLE_POSITION = -1;
    private int markPosition = MARK_DISABLE_POSITION;
    private String markText;


    @Override
    public int getViewType(int position) {
        IAlphaSepcialNews iAlphaSepcialNews = getItem(position);
        switch (iAlphaSepcialNews.getHelperType()) {
            case ChatConfig.TYPE_ROBOT_ALPHA:
                return ChatConfig.TYPE_ROBOT_ALPHA;
            case ChatConfig.TYPE_ROBOT_APPROVE:
                return ChatConfig.TYPE_ROBOT_APPROVE;
            case ChatConfig.TYPE_ROBOT_AT_ME:
                return ChatConfig.TYPE_ROBOT_AT_ME;
        }
        // Any other helper type returns -1.
        return -1;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, IAlphaSepcialNews iAlphaSepcialNews, int position) {
        if (iAlphaSepcialNews == null) return;
        switch (getViewType(position)) {
            case ChatConfig.TYPE_ROBOT_ALPHA:
            case ChatConfig.TYPE_ROBOT_APPROVE:
            case ChatConfig.TYPE_ROBOT_AT_ME:
                setAlphaApproHelperData(holder, iAlphaSepcialNews);
                break;
        }
        // Runs for every non-null item, whatever its view type, so every bound time feeds the
        // divider set.
        addTimeDividerArray(iAlphaSepcialNews);
    }

    private void setAlphaApproHelperData(BaseViewHolder holder, IAlphaSepcialNews iAlphaSepcialNews) {
        GlideUtils.loadUser((ImageView) holder.obtainView(R.id.msg_user_icon_iv),
                iAlphaSepcialNews.getActionUserPic(),
                R.mipmap.avatar_default_24,
                R.mipmap.avatar_default_24);
        View tv_no_read = holder.obtainView(R.id.tv_no_read);
        // When isShowNoRead is false the badge visibility is not touched, so a row keeps whatever
        // state its layout or previous item left.
        if (isShowNoRead){
            if (iAlphaSepcialNews.IS_READ() ==1){
                tv_no_read.setVisibility(View.GONE);
            }else {
                tv_no_read.setVisibility(View.VISIBLE);
            }
        }
        TextView msgTitleTv= holder.obtainView(R.id.msg_title_tv);
        msgTitleTv.setText(iAlphaSepcialNews.getActionTitleDesc());
        msgTitleTv.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                iAlphaSepcialNews.isShowActionTitleDescArrow() ? R.mipmap.message_arrow_14 : 0,
                0);

        TextView msgContentTextView = holder.obtainView(R.id.msg_content_tv);
        String target = iAlphaSepcialNews.getActionTarget();
        if (TextUtils.isEmpty(target)) {
            msgContentTextView.setVisibility(View.GONE);
        } else {
            msgContentTextView.setVisibility(View.VISIBLE);
        }
        // Set even when hidden, so a row reused for another item never shows the earlier item's
        // text.
        msgContentTextView.setText(target);
        TextView msgTimeTextView = holder.obtainView(R.id.msg_time_tv);
        msgTimeTextView.setText(ApproveUtils.HtmlTagReplace(iAlphaSepcialNews.getActionTargetExt()));
        int target_ext_icon = iAlphaSepcialNews.getActionTargetExtIcon();
        // Without an icon the extended text may wrap to 3 lines; with one it stays on a single
        // line.
        msgTimeTextView.setMaxLines(target_ext_icon == 0 ? 3 : 1);
        msgTimeTextView.setCompoundDrawablesWithIntrinsicBounds(target_ext_icon,
                0,
                0,
                0);
        msgTimeTextView.setVisibility(TextUtils.isEmpty(iAlphaSepcialNews.getActionTargetExt()) ? View.GONE : View.VISIBLE);

        LinearLayout msgFromLayout = holder.obtainView(R.id.msg_from_ll);
        TextView msgFromTextView = holder.obtainView(R.id.msg_from_tv);
        ImageView msgFromImageView = holder.obtainView(R.id.msg_from_iv);
        msgFromImageView.setImageResource(iAlphaSepcialNews.getActionFromIcon());
        msgFromTextView.setText(iAlphaSepcialNews.getActionFrom());
        // INVISIBLE keeps the icon's space, so the source text stays in the same place.
        msgFromImageView.setVisibility(iAlphaSepcialNews.isShowActionFromIcon() ? View.VISIBLE : View.INVISIBLE);
        msgFromLayout.setVisibility(!TextUtils.isEmpty(iAlphaSepcialNews.getActionFrom()) ? View.VISIBLE : View.GONE);
    }

    private void addTimeDividerArray(IAlphaSepcialNews iAlphaSepcialNews) {
        if (iAlphaSepcialNews == null) return;
        long formatMillis = getFormatMillis(iAlphaSepcialNews.getTime());
        // A new minute is marked only if it lies at least 5 minutes after the latest or before the
        // earliest marked minute. With 10:00 marked, 10:04 is not marked, while 10:05 and 9:55
        // are.
        if (timeShowArray.isEmpty()) {
            timeShowArray.add(formatMillis);
        } else if (!timeShowArray.contains(formatMillis)) {
            long maxValue = Collections.max(timeShowArray, longComparator);
            if (formatMillis - maxValue >= TIME_DIVIDER) {
                timeShowArray.add(formatMillis);
                return;
            }
            long minValue = Collections.min(timeShowArray, longComparator);

            if (minValue - formatMillis >= TIME_DIVIDER) {
                timeShowArray.add(formatMillis);
            }
        }
    }

    /**
     * 是否显示时间分隔线
     */
    @Override
    public boolean isShowTimeDivider(int pos) {

        IAlphaSepcialNews item = getItem(pos);
        if (item == null) {
            return false;
        }
        return timeShowArray.contains(getFormatMillis(item.getTime()));
    }

    /**
     * Drops seconds and milliseconds in the default time zone. For example, 10:04:37.250 becomes
     * 10:04:00.000, so items in the same minute share one key.
     */
    private long getFormatMillis(long timemillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timemillis);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * 获取时间分隔线需要显示的文本
     */
    @Override
    public String getShowTime(int pos) {
        IAlphaSepcialNews item = getItem(pos);
        // A missing item yields the literal text "null".
        return item != null ? DateUtils.getCommonDateFormat5(item.getTime()) : "null";
    }

    /**
     * 清除标记
     */
    public void disableMark() {
        this.markPosition = MARK_DISABLE_POSITION;
        this.markText = null;
        notifyDataSetChanged();
    }

    @Override
    public int bindView(int viewType) {
        switch (viewType) {
            case ChatConfig.TYPE_ROBOT_ALPHA:
            case ChatConfig.TYPE_ROBOT_APPROVE:
                return R.layout.adapter_alpha_special_helper_msg;
        }
        return R.layout.adapter_item_default;
    }
}
