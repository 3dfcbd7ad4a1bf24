/*
 * Resolves a view model for an activity or fragment from the generic type arguments of its class,
 * with Koin supplying the factory. getViewModelType picks the type. getViewModel then looks it up
 * in the given store and creates it through the Koin factory only when the store has none, so
 * repeated calls for the same owner return the same instance.
 */
package com.prinotra.alpha.mvibase.base

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getLazyViewModelForClass
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope
import java.lang.reflect.ParameterizedType
import kotlin.jvm.kotlin

fun ComponentActivity.injectViewModel(): ViewModel? {
    return javaClass.getViewModel(getKoinScope(), this, viewModelStore)
}

@MainThread
fun Class<*>.getViewModel(
    scope: Scope,
    owner: ViewModelStoreOwner,
    viewModelStore: ViewModelStore = owner.viewModelStore,
): ViewModel? {
    // Returns null, creating nothing, when the superclass has no type arguments or none of them
    // extends BaseViewModel.
    val javaClass = getViewModelType() ?: return null
    val lazyViewModel = getLazyViewModelForClass(javaClass.kotlin, owner, scope = scope)

    val viewModelFactory: ViewModelProvider.Factory = getViewModelFactory(owner, javaClass.kotlin, scope = scope)

    val viewModelClazz: ViewModelLazy<out ViewModel> = ViewModelLazy(
        javaClass.kotlin,
        {
            viewModelStore
        },
        {
            viewModelFactory
        }
    )
    // Reading value goes through a ViewModelProvider on the store, which reuses an instance of
    // that class already held there.
    return viewModelClazz.value
}

/**
 * Returns the first generic type argument of the superclass that is a [BaseViewModel], or null.
 */
fun Class<*>.getViewModelType(): Class<out ViewModel>? {
    val genericSuperclass = this.genericSuperclass as? ParameterizedType ?: return null
    return genericSuperclass.actualTypeArguments
        .filter { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
        .firstOrNull() as? Class<out ViewModel>
}
