/*
 * Data-binding adapter for the onInputChanged attribute on SearchInputLayout. It keeps the current
 * TextWatcher in a view tag, so a later bind can take the previous watcher off the inner EditText
 * before it attaches the new one.
 */
package com.prinotra.alpha.view.binding;

import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.SearchInputLayout;

/**
 * SearchInputLayout 的数据绑定
 */
public class SearchLayoutBindAdapter {

    /**
     * 重复绑定时先移除上一次的监听
     */
    @BindingAdapter("onInputChanged")
    public static void setOnInputChangedListener(SearchInputLayout searchInputLayout, TextWatcher textWatcher) {
        Object old = searchInputLayout.getTag(R.id.search_input_text_watcher);
        // The same watcher is being bound again, so return early rather than register it twice.
        if (old == textWatcher) {
            return;
        }
        if (old instanceof TextWatcher) {
            searchInputLayout.getSearchInputEt().removeTextChangedListener((TextWatcher) old);
        }
        // The tag is updated even when the watcher is null, so the next bind finds no stale
        // watcher to remove.
        searchInputLayout.setTag(R.id.search_input_text_watcher, textWatcher);
        if (textWatcher != null) {
            searchInputLayout.addTextChangedListener(textWatcher);
        }
    }
}
