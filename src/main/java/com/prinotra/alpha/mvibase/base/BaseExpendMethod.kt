/*
 * Reflection helpers that read the receiver's direct generic superclass to find its binding and
 * ViewModel classes. Both getViewBinding variants and createViewModel count position only among
 * type arguments that are plain classes, so for Base<MainBinding, MainViewModel> position 0 is
 * MainBinding and 1 is MainViewModel.
 */
package com.prinotra.alpha.mvibase.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 获取VB
 */
fun <VB : ViewBinding> Any.getViewBinding(inflater: LayoutInflater, position: Int = 0): VB {
    val type = this::class.java.genericSuperclass
    val types = (type as ParameterizedType).actualTypeArguments
    val viewBinding = types.filterIsInstance<Class<*>>()[position]
    return viewBinding.getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB
}

/**
 * 获取VB
 */
fun <VB : ViewBinding> Any.getViewBinding(inflater: LayoutInflater, container: ViewGroup?, position: Int = 0): VB {
    val type = this::class.java.genericSuperclass
    val types = (type as ParameterizedType).actualTypeArguments
    val viewBinding = types.filterIsInstance<Class<*>>()[position]
    // Passes attachToParent as false, so the inflated root is not added to container.
    return viewBinding.getDeclaredMethod("inflate",
        LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, container, false) as VB
}

/**
 * 创建VM
 */
fun <VM : ViewModel> ComponentActivity.createViewModel(position: Int): VM {
    val type = this::class.java.genericSuperclass
    val types = (type as ParameterizedType).actualTypeArguments
    val viewModel = types.filterIsInstance<Class<*>>()[position]
    // ViewModelProvider(this) scopes the instance to the activity, returning the same one while
    // that store lives.
    return ViewModelProvider(this).get(viewModel as Class<ViewModel>) as VM
}

/**
 * 反射获取 ViewBinding 类型
 */
fun getBindingType(clazz: Class<*>): Class<*>? {
    // Returns the first type argument that is a ViewDataBinding subclass, or null when the
    // superclass is not parameterized or none matches.
    val superType = clazz.genericSuperclass
    if (superType is ParameterizedType) {
        val arguments = superType.actualTypeArguments
        for (argument in arguments) {
            if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                return argument
            }
        }
    }
    return null;
}
