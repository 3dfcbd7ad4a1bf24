/*
 * Shows a file passed in by path, with its name, size and type icon, and offers two actions: send
 * it to a colleague through ChatTransmitActivity or import it into a project with
 * FileImportActivity. newInstance stores the path in the fragment arguments. initView reads it
 * back into filePath and fills the views, and onClick acts on that same field.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.module.chat.view.activity.ChatTransmitActivity;
import com.prinotra.alpha.utils.FileUtils;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Description  外部分享进来的文件: 显示文件信息, 发给同事或导入到项目
 */
public class FileImportNavFragment extends BaseFragment {
    /**
     * Argument key shared by newInstance for writing and initView for reading the path.
     */
    private static final String KEY_FILE_PATH = "filePath";

    ImageView fileTypeImg;
    ImageView ivFileIcon;
    TextView tvFileName;
    TextView tvFileSize;
    LinearLayout fileCommType;
    TextView btPathFriends;
    TextView btSendProgram;
    LinearLayout sendProgramLl;

    private Unbinder unbinder;
    /**
     * Null until initView runs and stays null when no path was given, in which case onClick
     * returns at once and both buttons do nothing.
     */
    private String filePath;

    public static FileImportNavFragment newInstance(String filePath) {
        FileImportNavFragment fragment = new FileImportNavFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FILE_PATH, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_file_import_nav, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        filePath = getArguments() == null ? null : getArguments().getString(KEY_FILE_PATH);
        File file = filePath == null ? null : new File(filePath);
        // A missing path gives an empty name, and both icons are still chosen from that empty
        // name.
        String name = file == null ? "" : file.getName();
        tvFileName.setText(name);
        // Size shows only for a file that exists, so a stale path still shows its name but leaves
        // the size blank.
        tvFileSize.setText(file != null && file.exists() ? FileUtils.bFormat(file.length()) : "");
        // The same icon goes into both image views, chosen from the file name.
        ivFileIcon.setImageResource(FileUtils.getSFileIcon(name));
        fileTypeImg.setImageResource(FileUtils.getSFileIcon(name));
    }

    @OnClick({R.id.bt_path_friends, R.id.bt_send_program})
    public void onClick(View v) {
        if (filePath == null) return;
        switch (v.getId()) {
            case R.id.bt_path_friends:
                ChatTransmitActivity.launchFile(getContext(), filePath);
                break;
            case R.id.bt_send_program:
                Intent intent = new Intent(getContext(), FileImportActivity.class);
                // FileImportActivity gets the file twice: as a file URI in the intent data and as
                // the raw path in EXTRA_TEXT.
                intent.setData(Uri.fromFile(new File(filePath)));
                intent.putExtra(Intent.EXTRA_TEXT, filePath);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so the check covers a view that was never bound.
        if (unbinder != null) unbinder.unbind();
    }
}
