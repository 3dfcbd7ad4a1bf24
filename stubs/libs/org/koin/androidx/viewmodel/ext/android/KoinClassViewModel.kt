// Stand-in for two Koin 3.2-era functions that no koin-android release on Maven Central holds together
// (getLazyViewModelForClass and getViewModelFactory(owner, clazz, scope)): they build view models of a
// class from a Koin scope, as the app's ViewModelUtils calls them.
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T : ViewModel> getViewModelFactory(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
    scope: Scope
): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            return scope.get(clazz, qualifier, parameters) as VM
        }
    }
}

fun <T : ViewModel> getLazyViewModelForClass(
    clazz: KClass<T>,
    owner: ViewModelStoreOwner,
    scope: Scope,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<T> {
    return ViewModelLazy(clazz, { owner.viewModelStore }, { getViewModelFactory(owner, clazz, qualifier, parameters, scope) })
}
