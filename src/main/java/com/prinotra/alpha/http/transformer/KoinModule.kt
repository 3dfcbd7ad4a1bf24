/*
 * Declares Koin dependency-injection modules that register two repositories as shared singletons
 * and several view models as factories that receive their repository through get(). Every
 * all-search view model gets the same AllSearchRepository instance, so any state that repository
 * holds is shared among them. appModule gathers all modules into one list to load together, and
 * each get() call resolves only if the module registering that type is loaded in the same
 * container.
 */
package com.prinotra.alpha.http.transformer

import com.prinotra.alpha.module.allsearch.http.AllSearchRepository
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailApproveViewModel
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailCustomerViewModel
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailFileViewModel
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailProjectViewModel
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchDetailTaskViewModel
import com.prinotra.alpha.module.allsearch.viewmodel.AllSearchViewModel
import com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel
import com.prinotra.alpha.module.other.source.EditProfileRepository
import org.koin.dsl.module

val repoModule = module {
    // single keeps one EditProfileRepository for the life of the Koin container, so every
    // EditProfileViewModel receives that same instance.
    single {
        EditProfileRepository()
    }
}
val viewModelModule = module {
    // factory builds a new view model on each request instead of reusing one.
    factory {
        EditProfileViewModel(get<EditProfileRepository>())
    }
}

//========================全局搜索相关依赖注入==============================
val allSearchRepoModule = module {
    single {
        AllSearchRepository()
    }
}
val allSearchViewModelModule = module {
    factory {
        AllSearchViewModel(get<AllSearchRepository>())
    }
}

val allSearchDetailProjectViewModel = module {
    factory {
        AllSearchDetailProjectViewModel(get<AllSearchRepository>())
    }
}
val allSearchDetailTaskViewModel = module {
    factory {
        AllSearchDetailTaskViewModel(get<AllSearchRepository>())
    }
}
val allSearchDetailApproveViewModel = module {
    factory {
        AllSearchDetailApproveViewModel(get<AllSearchRepository>())
    }
}
val allSearchDetailCustomerViewModel = module {
    factory {
        AllSearchDetailCustomerViewModel(get<AllSearchRepository>())
    }
}
val allSearchDetailFileViewModel = module {
    factory {
        AllSearchDetailFileViewModel(get<AllSearchRepository>())
    }
}

val appModule = listOf(
        viewModelModule,
        repoModule,
        allSearchRepoModule,
        allSearchViewModelModule,
        allSearchDetailProjectViewModel,
        allSearchDetailTaskViewModel,
        allSearchDetailApproveViewModel,
        allSearchDetailCustomerViewModel,
        allSearchDetailFileViewModel
)
