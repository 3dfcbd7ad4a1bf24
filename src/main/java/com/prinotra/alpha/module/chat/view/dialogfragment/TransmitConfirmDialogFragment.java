/*
 * Confirmation dialog shown before forwarding a chat message, a file or text to the chosen users.
 * Each static factory puts a type flag, a copy of the recipient list and the payload into the
 * arguments Bundle. onCreateViewModel passes the context and those arguments to
 * TransmitConfirmDialogVM. The view model's cancel and valid-send hooks both dismiss the dialog. A
 * valid send also hands the entered comment to the listener registered through
 * setTcdFragmentDismiss.
 */
package com.prinotra.alpha.module.chat.view.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.DialogFragmentTransmitConfirmBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TransmitConfirmDialogFragment extends AlphaBaseBindingDialogFragment<DialogFragmentTransmitConfirmBinding, TransmitConfirmDialogVM>
        implements ISenceTitleStatistic {
    /**
     * Optional; while it is null, a valid send only dismisses the dialog.
     */
    private OnTCDFragmentDismiss tcdFragmentDismiss;
    /**
     * Values stored under the "flag" argument to mark which kind of payload the Bundle carries.
     */
    public static final int FLAG_MSG = 0;
    public static final int FLAG_FILE = 1;
    public static final int FLAG_TEXT = 2;
    public static final int FLAG_IMAGE = 3;

    @Override
    public TransmitConfirmDialogVM onCreateViewModel() throws Exception {
        // The anonymous subclass overrides the view model's hooks so that the fragment itself
        // decides how the dialog closes.
        return new TransmitConfirmDialogVM(getContext(), getArguments()) {
            @Override
            public void onCancelClick(View v) {
                TransmitConfirmDialogFragment.this.dismiss();
            }

            @Override
            public void onValidSend() {
                // Dismissal comes first, then the listener is called. The comment passed on is the
                // view model's inputContent value as read at that moment.
                TransmitConfirmDialogFragment.this.dismiss();
                if (tcdFragmentDismiss != null) {
                    tcdFragmentDismiss.onDismiss(inputContent.get());
                }
            }
        };
    }

    @Override
    public void initView(DialogFragmentTransmitConfirmBinding binding, TransmitConfirmDialogVM viewModel) {
        super.initView(binding, viewModel);
        // getDialogWidow can return null, for example when no dialog window exists; the check
        // avoids a NullPointerException before centering.
        if (getDialogWidow() != null) {
            getDialogWidow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * 转发消息
     */
    public static TransmitConfirmDialogFragment newInstanceMsg(List<ChatTransmitUserModel> transmitModels, IMMessageCustomBody imMessageCustomBody) {
        Bundle args = new Bundle();
        args.putInt("flag", FLAG_MSG);
        args.putSerializable("msg", imMessageCustomBody);
        // The list is copied into an ArrayList because putSerializable needs a Serializable value
        // and the List interface is not one. The copy also keeps the Bundle unaffected by later
        // changes to the caller's list.
        args.putSerializable("userModels", new ArrayList<>(transmitModels));
        TransmitConfirmDialogFragment contactSelectDialogFragment = new TransmitConfirmDialogFragment();
        contactSelectDialogFragment.setArguments(args);
        return contactSelectDialogFragment;
    }

    /**
     * 转发文件
     */
    public static TransmitConfirmDialogFragment newInstanceFile(List<ChatTransmitUserModel> transmitModels, FileImportEntityPack fileImportEntityPack) {
        TransmitConfirmDialogFragment fragment = new TransmitConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt("flag", FLAG_FILE);
        args.putSerializable("userModels", new ArrayList<>(transmitModels));
        // The file pack is stored under the "path" key, next to the recipients.
        args.putSerializable("path", fileImportEntityPack);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 转发文本
     */
    public static TransmitConfirmDialogFragment newInstanceText(List<ChatTransmitUserModel> transmitModels, String text) {
        TransmitConfirmDialogFragment fragment = new TransmitConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt("flag", FLAG_TEXT);
        args.putString("text", text);
        args.putSerializable("userModels", new ArrayList<>(transmitModels));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 转发文本
     */
    public static TransmitConfirmDialogFragment newInstanceUrl(List<ChatTransmitUserModel> transmitModels, String text, String title, String content, String jumpurl) {
        TransmitConfirmDialogFragment fragment = new TransmitConfirmDialogFragment();
        Bundle args = new Bundle();
        // The Bundle is the same as in newInstanceText: flag FLAG_TEXT, the text and the
        // recipients. Only those are stored.
        args.putInt("flag", FLAG_TEXT);
        args.putString("text", text);
        args.putSerializable("userModels", new ArrayList<>(transmitModels));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getSensorTitle() {
        // Resolves the statistics scene title from a string resource. getString needs the fragment
        // to be attached to a context.
        return getString(R.string.sence_chat_transmit_dialog);
    }

    public void setTcdFragmentDismiss(OnTCDFragmentDismiss tcdFragmentDismiss) {
        this.tcdFragmentDismiss = tcdFragmentDismiss;
    }

    /**
     * Called once per valid send with the comment text, after the dialog has been dismissed.
     */
    public interface OnTCDFragmentDismiss {
        void onDismiss(String comment);
    }
}
