/*
 * Holds the bindable display state for one row in a document search result list, typed by the
 * row's model T. Subclasses fill these fields and can override onOptionClick, which does nothing
 * here.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class BaseDocSearchResultItemVM<T> extends AlphaAdapterItemViewModel<T> {

    //标题左边的文档类型icon 和res二者显示一个
    public ObservableInt typeIconDrawable = new ObservableInt();
    public ObservableField<String> typeIconUrl = new ObservableField<>();
    public ObservableBoolean resIconVisible = new ObservableBoolean();

    public ObservableField<String> name = new ObservableField<>();

    //短描述 一行
    public ObservableField<String> shortDesc = new ObservableField<>();

    //长描述 多行
    public ObservableField<CharSequence> longDesc = new ObservableField<>();
    /**
     * Starts false, so the multi-line description stays hidden until a subclass turns it on.
     */
    public ObservableBoolean longDescVisible = new ObservableBoolean();

    /**
     * Starts true, so the trailing option icon shows unless a subclass hides it.
     */
    public ObservableBoolean moreIconVisible = new ObservableBoolean(true);
    public ObservableInt moreIconDrawable = new ObservableInt();


    public BaseDocSearchResultItemVM(Context context) {
        super(context);
    }


    public void onOptionClick(View view) {

    }
}
