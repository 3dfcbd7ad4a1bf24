/*
 * Holds the search keyword as an observable field and forwards each change to the overridable
 * onSearchWordsChanged hook. The cancel action drops the application's most recent search process.
 * addHistory stores each non-empty word with a nano-time id and the current time.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.source.DocumentRepository;

import io.reactivex.functions.Consumer;

public class FileSearchMultiResultVM extends DocumentRepository {
    public ObservableField<String> searchWords = new ObservableField<>();

    public FileSearchMultiResultVM(Context context, String searchWords) {
        super(context);
        // The callback is registered before the initial set so that value reaches the hook. An
        // ObservableField notifies only when the stored reference changes, so a null initial
        // keyword does not trigger the hook.
        this.searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onSearchWordsChanged(FileSearchMultiResultVM.this.searchWords.get());
            }
        });
        this.searchWords.set(searchWords);
        setSearchCursorLast();
    }

    protected void onSearchWordsChanged(String searchWords) {
    }

    public void onCancelClick(View view) {
        BaseApplication.getApplication().removeLastSearchProcess();
    }

    protected void setSearchCursorLast() {

    }

    public void addHistory(String word) {
        if (!TextUtils.isEmpty(word)) {
            // The Boolean result of the insert is ignored. Empty or null words are never stored.
            addFileSearchHistory(new FileSearchHistoryModel(System.nanoTime() + "", word, System.currentTimeMillis())).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {

                }
            });
        }
    }
}
