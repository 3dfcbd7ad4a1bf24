/*
 * Holds the keyword of the single-type search result screen and forwards every change of it to
 * onSearchWordsChanged, a hook for subclasses to override along with setSearchCursorLast.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.source.DocumentRepository;

/**
 * 文档搜索结果(单文件类型)
 */
public class FileSearchSingleResultActivityVM extends DocumentRepository {
    public ObservableField<String> searchWords = new ObservableField<>();

    public FileSearchSingleResultActivityVM(Context context, String words) {
        super(context);
        // The callback is added before set(words) so that the first keyword also reaches
        // onSearchWordsChanged. A null words value sends nothing, because ObservableField notifies
        // only when the value changes.
        searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                onSearchWordsChanged(searchWords.get());
            }
        });
        searchWords.set(words);
        setSearchCursorLast();
    }

    /**
     * 关键字变化了
     *
     * @param words
     */
    protected void onSearchWordsChanged(String words) {

    }

    /**
     * 设置输入焦点
     */
    protected void setSearchCursorLast() {

    }

    /**
     * 取消删除最近一次同步搜索
     *
     * @param view
     */
    public void onCancelClick(View view) {
        // Cancel asks the application object to drop its last recorded search process.
        BaseApplication.getApplication().removeLastSearchProcess();
    }
}
