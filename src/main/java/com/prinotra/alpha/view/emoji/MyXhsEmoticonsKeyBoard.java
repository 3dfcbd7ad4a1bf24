/*
 * Horizontal chat input bar built entirely in code: image and file buttons on the left, an edit
 * field taking the remaining width, and a send button at the end. The children are created once in
 * the constructor and exposed through getters, so the host can attach click listeners and read the
 * typed text.
 */
package com.prinotra.alpha.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天输入栏: 图片、文件按钮, 输入框, 发送按钮
 */
public class MyXhsEmoticonsKeyBoard extends LinearLayout {
    private final EditText etChat;
    private final Button btnSend;
    private final Button btnImage;
    private final Button btnFile;

    public MyXhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical centering keeps the taller EditText and the buttons aligned on one line.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnImage = new Button(context);
        btnImage.setText("图片");
        btnFile = new Button(context);
        btnFile.setText("文件");
        etChat = new EditText(context);
        btnSend = new Button(context);
        btnSend.setText("发送");
        addView(btnImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnFile, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 makes the EditText fill whatever space the three wrap-content
        // buttons leave.
        addView(etChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(btnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public Button getBtnImage() {
        return btnImage;
    }

    public Button getBtnFile() {
        return btnFile;
    }
}
