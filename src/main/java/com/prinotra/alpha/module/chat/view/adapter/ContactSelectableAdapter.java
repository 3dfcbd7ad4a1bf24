/*
 * Binds contact rows for a selectable list or grid. Each row loads the avatar and shows the name,
 * with the search keyword highlighted in orange. When the keyword is not a plain substring of the
 * name, the name is converted to pinyin and each character whose syllable contains the keyword is
 * coloured instead. The checkmark view is shown or hidden from the base class's selectable flag,
 * and its background follows each entity's selected state.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.pinyin4android.PinyinUtil;

public class ContactSelectableAdapter extends BaseSelectableAdapter<GroupContactBean> {

    /**
     * A null or empty keyword turns highlighting off. setKeyWord only changes the field, so rows
     * that are already bound keep their old text until they are rebound.
     */
    private String keyWord;
    //前景色
    private static final int FOREGROUND_COLOR = 0xFFED6C00;
    private int type;//101 list  102 grid

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public ContactSelectableAdapter() {
        this.type = 101;
    }

    public ContactSelectableAdapter(String keyWord) {
        this.type = 101;
        this.keyWord = keyWord;
    }

    /**
     * This constructor leaves keyWord null, so names show unhighlighted until setKeyWord is
     * called.
     */
    public ContactSelectableAdapter(int type) {
        this.type = type;
    }

    @Override
    public int bindView(int viewType) {
        // Only 102 selects the grid layout; 101 and every other value use the list layout.
        return type == 102 ? R.layout.adapter_item_im_contact_grid : R.layout.adapter_item_im_contact;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, GroupContactBean entity, int position) {
        if (entity == null) return;
        ImageView contactIconIv = holder.obtainView(R.id.iv_contact_icon);
        TextView contactNameTv = holder.obtainView(R.id.tv_contact_name);
        GlideUtils.loadUser(contactIconIv.getContext(), entity.pic, contactIconIv);
        if (!TextUtils.isEmpty(keyWord)) {
            String contactName = entity.name;
            SpannableString textForegroundColorSpan;
            if (StringUtils.containsIgnoreCase(contactName, keyWord)) {
                textForegroundColorSpan = SpannableUtils.getTextForegroundColorSpan(contactName, keyWord, FOREGROUND_COLOR);
            } else {
                textForegroundColorSpan = new SpannableString(entity.name);
                try {
                    // The pinyin string is stored on the entity as a side effect. The loop assumes
                    // one space-separated syllable per character, so array index i marks character
                    // i. For example, a three-character name giving "shu ju ku" with keyword "ju"
                    // colours only the second character.
                    entity.nameCharacter = PinyinUtil.toPinyin(contactNameTv.getContext(), entity.name);
                    String[] namePyArr = entity.nameCharacter.split(" ");
                    if (namePyArr != null) {
                        for (int i = 0; i < namePyArr.length; i++) {
                            String namePy = namePyArr[i];
                            if (StringUtils.containsIgnoreCase(namePy, keyWord)) {
                                textForegroundColorSpan.setSpan(new ForegroundColorSpan(FOREGROUND_COLOR), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception drops the partly built spans and falls back to the plain
                    // substring highlight. This includes setSpan rejecting a syllable index past
                    // the end of the name.
                    textForegroundColorSpan = SpannableUtils.getTextForegroundColorSpan(contactName, keyWord, FOREGROUND_COLOR);
                }
            }
            contactNameTv.setText(textForegroundColorSpan);
        } else {
            contactNameTv.setText(entity.name);
        }
        CheckedTextView contactCtv = holder.obtainView(R.id.ctv_contact);
        if (contactCtv != null) {
            // Visibility is only written when it differs from the current state. A layout without
            // ctv_contact skips this whole block through the null check.
            if (isSelectable()
                    && contactCtv.getVisibility() != View.VISIBLE) {
                contactCtv.setVisibility(View.VISIBLE);
            } else if (!isSelectable()
                    && contactCtv.getVisibility() != View.GONE) {
                contactCtv.setVisibility(View.GONE);
            }
            // Resource 0 removes the background, so unselected rows show no checkmark.
            contactCtv.setBackgroundResource(entity.isItemSelected() ? R.mipmap.checkmark : 0);
        }
    }

}
