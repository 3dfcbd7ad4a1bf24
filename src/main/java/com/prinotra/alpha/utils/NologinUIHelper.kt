/*
 * Ties an error view to an EditText. The error hides once text is entered or the field gains
 * focus. When focus leaves an empty field, the error shows and the field is set activated.
 */
package com.prinotra.alpha.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

object NologinUIHelper {
    fun initView(editText: EditText, tvError: View) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Typing never shows the error again; only losing focus while the field is empty
                // does. INVISIBLE keeps the error's layout space, so nothing shifts.
                if (!TextUtils.isEmpty(editable)) {
                    tvError.visibility = View.INVISIBLE
                }
            }
        })
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                tvError.visibility = View.INVISIBLE
            } else {
                val text = editText.text
                if (text.isNotEmpty()) {
                    tvError.visibility = View.INVISIBLE
                    // Leaving a filled field clears the activated state, undoing an earlier error
                    // mark.
                    editText.isActivated = false

                } else {
                    tvError.visibility = View.VISIBLE
                    editText.isActivated = true
                }
            }
        }

    }
}
