/*
 * Consumer that, given a loaded repository list, hides the view model's loading dialog, rebinds
 * the list to its adapter as a refresh and redraws every row.
 */
package com.prinotra.alpha.module.document.viewmodel;

import com.prinotra.alpha.module.document.model.RepoEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

class RepoListConsumer implements Consumer<List<RepoEntity>> {
    final WarehouseVM vm;

    RepoListConsumer(WarehouseVM vm) {
        this.vm = vm;
    }

    @Override
    public void accept(List<RepoEntity> repoEntities) throws Exception {
        vm.dismissPrinoTraLoadingDialog();
        vm.repoAdapter.bindData(true, repoEntities);
        vm.repoAdapter.notifyDataSetChanged();
    }
}
