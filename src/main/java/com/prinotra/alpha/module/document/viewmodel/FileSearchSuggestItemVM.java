/*
 * Turns a search-suggestion model into an icon resource and a highlighted name for a bound list
 * row. setModel picks the icon from the model's type, using encryption and permission for
 * repositories, and colours the keyword inside the name black.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FileSearchSuggestModel;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class FileSearchSuggestItemVM extends AlphaAdapterItemViewModel<FileSearchSuggestModel> {
    public ObservableInt typeIcon = new ObservableInt();
    public ObservableField<CharSequence> name = new ObservableField<>();


    public FileSearchSuggestItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(FileSearchSuggestModel fileSearchSuggestModel) {
        super.setModel(fileSearchSuggestModel);
        if (fileSearchSuggestModel != null) {
            // Forcing "rw" here writes into the model object itself, so a type-0 repository gets
            // the document icon unless it is encrypted.
            if (fileSearchSuggestModel.repoType == 0) {
                fileSearchSuggestModel.permission = "rw";
            }
            // A type that matches none of the three cases leaves typeIcon at whatever value it
            // already held.
            switch (fileSearchSuggestModel.type) {
                case FileSearchSuggestModel.TYPE_REPO:
                    // Encryption wins over permission; otherwise only an exact "rw" gives the
                    // document icon, and any other permission, null included, gives the read-only
                    // one.
                    typeIcon.set(fileSearchSuggestModel.repo_encrypted ?
                            R.mipmap.vault_locked :
                            (TextUtils.equals(fileSearchSuggestModel.permission, "rw") ?
                                    R.mipmap.ic_document : R.mipmap.vault_readonly));
                    break;
                case FileSearchSuggestModel.TYPE_DIR:
                    typeIcon.set(R.mipmap.folder);
                    break;
                case FileSearchSuggestModel.TYPE_FILE:
                    typeIcon.set(R.mipmap.unknow_file);
                    break;
            }
            name.set(SpannableUtils.getTextForegroundColorSpan(fileSearchSuggestModel.name,
                    fileSearchSuggestModel.keyword,
                    0xff000000));
        }
    }
}
