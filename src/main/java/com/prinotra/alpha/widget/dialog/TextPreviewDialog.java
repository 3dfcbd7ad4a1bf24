/*
 * Android dialog that shows one string: the constructor stores it, then onCreate inflates the view
 * binding, sets its root as content and writes the stored text into its text view.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.prinotra.alpha.databinding.DialogTextPreviewBinding;

public class TextPreviewDialog extends Dialog {
    String text;

    public TextPreviewDialog(Context context, String info) {
        super(context);
        this.text = info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogTextPreviewBinding binding = DialogTextPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textPreviewTv.setText(text);
    }
}
