/*
 * Gives fragments a data binding and a view model built from the subclass's own type arguments. In
 * onCreateView the first Class type argument is taken as the binding class, and its static inflate
 * is called by reflection. Setting the binding's vm variable then forces the lazy view model,
 * which getViewModel resolves through Koin against either the activity or this fragment, as
 * isShareViewModel decides. onViewCreated then runs initView, initData and the binding's
 * initBinding in that order, and onDestroy unbinds the binding if it was ever set.
 */
package com.prinotra.alpha.mvibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.LogUtils
import com.prinotra.ui.AlphaActionHelper
import com.prinotra.ui.BR
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Base fragment that inflates its data binding and creates its view model
 * from the generic type arguments of the subclass.
 */
abstract class NewBaseBindingFragment<VB : ViewDataBinding, VM : ViewModel>(private val factory: ViewModelProvider.Factory? = null) : BaseFragment(), BaseBinding<VB> {

    /**
     * Assigned only in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: VB
        private set

    /**
     * Its first read happens while the vm variable is being set in onCreateView, so the activity
     * must already be attached at that point.
     */
    val mViewModel: VM by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.d("onCreateView-------" + javaClass.simpleName)
        context?.let {
            baseActionHelper = AlphaActionHelper(it)
        }
        val type = javaClass.genericSuperclass
        // The cast needs the subclass to extend this class directly with concrete type arguments;
        // with a generic class in between, the superclass would not be a ParameterizedType.
        val actualTypeArguments = (type as ParameterizedType).actualTypeArguments
        val filterActualTypeArguments = actualTypeArguments.filterIsInstance<Class<VB>>()
        // Takes the first type argument that is a Class, which is VB when the subclass passes
        // concrete types, because VB is declared first.
        val firstGeneric = filterActualTypeArguments[0]

        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
        val method: Method = firstGeneric.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        mBinding = method.invoke(null, inflater, container, false) as VB

        // Lets LiveData used in layout expressions be observed for the lifetime of this fragment's view.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(BR.vm, mViewModel)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d("onViewCreated-------" + javaClass.simpleName)
        initView(view, savedInstanceState)
        initData(savedInstanceState)
        mBinding.initBinding()
    }

    /**
     * Override to return true to take the view model from the activity's store and Koin scope, so
     * that fragments of one activity share an instance; the answer counts only on the first read
     * of mViewModel.
     */
    open fun isShareViewModel(): Boolean {
        return false
    }

    private fun createViewModel(): VM {
        val requireActivity = activity ?: throw Exception("Fragment Activity is null")
        val koinScope: Scope
        val owner: ViewModelStoreOwner
        if (isShareViewModel()) {
            koinScope = requireActivity.getKoinScope()
            owner = requireActivity
        } else {
            koinScope = getKoinScope()
            owner = this
        }
        return try {
            javaClass.getViewModel(koinScope, owner, owner.viewModelStore) as VM
        } catch (e: Exception) {
            throw e
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        LogUtils.d("onStart-------" + javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy-------" + javaClass.simpleName)
        // The check keeps onDestroy from throwing when onCreateView never ran.
        if (::mBinding.isInitialized) mBinding.unbind()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)
}
