/*
 * Runs a keyword search when the search key is pressed in the result screen's search box. It
 * splits the trimmed text on commas and appends the words to the activity's word list. It then
 * sends one keyword request and passes the returned string to activity.getResult with code 2. If
 * the text is empty it shows a toast and sends no request.
 */
package com.prinotra.alpha.module.conflictold.view.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinotra.alpha.databinding.ActivityConflictResultBinding
import com.prinotra.alpha.http.RetrofitServiceFactory
import com.prinotra.alpha.http.function.ResponseEntitySimpleNullFunction
import com.prinotra.alpha.module.conflictold.common.ConflictPreSearchHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ConflictEditorActionListener(private val binding: ActivityConflictResultBinding,
    private val activity: ConflictResultActivity,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled. Returning false for any other action leaves it to the
        // default editor handling.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.conflictResultSearchEdit.text?.trim().toString().takeIf {
                it.isNotEmpty()
            }?.let {
                KeyboardUtils.hideSoftInput(activity.mBinding.conflictResultSearchEdit)
                // For example, "a,b" gives ["a","b"], and the loop adds one "自定义搜索词" type entry
                // per part. Parts are not trimmed, so "a, b" keeps the leading space in " b".
                val wordList = it.split(",")
                val keywordType = arrayListOf<String>()
                wordList.forEach { _ ->
                    keywordType.add("自定义搜索词")
                }

                // Each comma-separated part is kept as one entry, as each gets a word chip; the
                // type filter later joins them with commas.
                activity.mSearchWordList.addAll(wordList)

                //发送网络请求
                val map = hashMapOf<String, Any>()

                map["keyword"] = it
                // joinToString with no argument separates entries with ", ", so two words give two
                // type entries joined by comma and space.
                map["keywordType"] = keywordType.joinToString()

                // matterIds is sent only when the activity has a bean and its approType is in
                // ConflictPreSearchHelper.sFilterList; a null bean sends only keyword and type.
                activity.mBean?.let { item ->
                    if (ConflictPreSearchHelper.sFilterList.contains(item.approType)) {
                        map["matterIds"] = item.matterIds
                    }
                }

                RetrofitServiceFactory.getNewConflictApiService().getKeyword(map)
                    .map(ResponseEntitySimpleNullFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<String> {
                        override fun accept(t: String?) {
                            // Code 2 marks a result from this search box; the type filter passes 3
                            // for its results.
                            activity.getResult(t!!, 2)
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable?) {
                            // errors are reported to the user
                            ToastUtils.showShort(t?.message ?: "搜索失败")
                        }

                    })
                // True consumes the action both after starting the request and after the
                // empty-input toast.
                true
            } ?: run {
                ToastUtils.showShort("搜索词不能为空")
                true
            }
        }
        else {
            false
        }
    }
}
