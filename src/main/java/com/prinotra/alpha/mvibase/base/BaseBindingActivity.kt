/*
 * Activity base that inflates its data binding by reflection, shows it and hides the soft keyboard
 * on taps outside the focused text field. onCreate builds mBinding and passes it to
 * initDataBinding before the parent onCreate, so initView and initData already see the binding.
 */
package com.prinotra.alpha.mvibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils

abstract class BaseBindingActivity<VB : ViewDataBinding> : BaseMVIActivity() {

    lateinit var mBinding: VB
        private set

    abstract fun initDataBinding(binding: VB)

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = createDataBinding()
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root)
        initDataBinding(mBinding)
        //点击空白隐藏键盘
        KeyboardUtils.clickBlankArea2HideSoftInput();
        super.onCreate(savedInstanceState)
    }

    /**
     * Finds the binding class among the direct superclass's type arguments and calls its static
     * inflate(LayoutInflater).
     */
    private fun createDataBinding(): VB {
        //通过反射加载viewbinding
        val clazz = getBindingType(this.javaClass)
        return clazz?.getMethod("inflate", LayoutInflater::class.java)
            ?.invoke(null, LayoutInflater.from(this)) as VB
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //判断软键盘是否隐藏
            if (isShouldHideKeyboard(currentFocus, ev)) {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断软键盘是否隐藏
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Edges count as outside: with left 100, width 300, top 200 and height 50, a tap at
            // rawX 150, rawY 260 lies below bottom 250, so this returns true.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }
}
