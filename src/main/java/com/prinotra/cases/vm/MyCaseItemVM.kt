/*
 * Maps one CataLog record onto observable fields that a list row binds to: a decoded title, a
 * one-line description, a file-type icon and a parse-status label with its icon. setModel refills
 * the title, description, icon and status fields each time a model is assigned. The progress,
 * checkbox, selection and menu fields keep their initial values, since setModel never writes them.
 */
package com.prinotra.cases.vm

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.EncodeUtils
import com.prinotra.alpha.cases.R
import com.prinotra.alpha.provider.util.DateUtils
import com.prinotra.alpha.provider.util.FileUtils
import com.prinotra.alpha.provider.util.StringUtils
import com.prinotra.cases.model.CataLog
import com.prinotra.ui.binding.AlphaAdapterItemViewModel

class MyCaseItemVM(context: Context) : AlphaAdapterItemViewModel<CataLog>(context) {

    var mProgress: ObservableField<Int> = ObservableField(0)
    var mProgressVisibility: ObservableField<Boolean> = ObservableField<Boolean>(false)
    var mCbChecked: ObservableField<Boolean> = ObservableField<Boolean>(false)
    var mCbVisibility: ObservableField<Boolean> = ObservableField<Boolean>(false)
    var mIconResId: ObservableField<Drawable> = ObservableField<Drawable>()
    var mTitle: ObservableField<String> = ObservableField<String>()
    var mDesDrawableLeft: ObservableField<Int> = ObservableField<Int>()
    var mDesc: ObservableField<String> = ObservableField<String>()
    var mStatusDrawableLeft: ObservableField<Drawable> = ObservableField<Drawable>()
    var mStatus: ObservableField<String> = ObservableField<String>()
    var mMenuIconResId: ObservableField<Int> = ObservableField<Int>(R.mipmap.ic_open_menu)
    var mIsSelectable: ObservableField<Boolean> = ObservableField<Boolean>(false)

    override fun setModel(model: CataLog?) {
        super.setModel(model)
        // The stored name is URL-encoded, so it is decoded as UTF-8 before it is shown.
        mTitle.set(EncodeUtils.urlDecode(model?.name, "UTF-8"))
        // The description is the upper-cased suffix, calcSize and the formatted gmtUpdate,
        // separated by three spaces. The date is formatted only when the model is non-null.
        mDesc.set(
            StringBuilder()
                .append(StringUtils.toUpperCase(model?.fileSuffix))
                .append("   ")
                .append(model?.calcSize)
                .append("   ")
                .append(
                    model?.let { DateUtils.getCommonDateFormat1(it.gmtUpdate) }
                )
                .toString()

        )
        // The icon drawable is resolved from the file suffix through FileUtils' type-to-resource
        // mapping.
        mIconResId.set(ContextCompat.getDrawable(context, FileUtils.getSFileIconForType(model?.fileSuffix)))

        // 15: parsed successfully, 259: parse failed, anything else: still parsing
        when (model?.status) {
            15 -> {
                mStatus.set("解析成功")
                mStatusDrawableLeft.set(ContextCompat.getDrawable(context, R.mipmap.pars_status_success_icon))
            }

            259 -> {
                mStatus.set("解析失败")
                mStatusDrawableLeft.set(ContextCompat.getDrawable(context, R.mipmap.pars_status_error_icon))
            }

            else -> {
                // A null model or null status also lands here, so the row shows the in-progress
                // label and icon.
                mStatus.set("解析中")
                mStatusDrawableLeft.set(ContextCompat.getDrawable(context, R.mipmap.pars_status_parsing_icon))
            }
        }
    }
}
