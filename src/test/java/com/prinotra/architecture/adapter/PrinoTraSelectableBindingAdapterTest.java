/*
 * Tests the selection rules of the selectable binding adapter in its none, single and multi modes,
 * on a list of three plain selectable entities. The adapter is an anonymous subclass whose view
 * model and binding do nothing, because no view is ever created or bound. Each test selects
 * through setItemSelect, toogleItemSelect or setSelectAll and reads the result back through
 * getSelectedItems, getSelectedItem and isAllSelected. One test switches the mode on a live
 * adapter to show which selections survive the change.
 */
package com.prinotra.architecture.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrinoTraSelectableBindingAdapterTest {

    /**
     * Builds an adapter in the given mode with three entities bound; the overrides are empty
     * because only the selection bookkeeping is under test.
     */
    private static PrinoTraSelectableBindingAdapter<ViewDataBinding, PrinoTraSimpleSelectableEntity,
            PrinoTraAdapterItemViewModel<PrinoTraSimpleSelectableEntity>> adapter(int selectType) {
        PrinoTraSelectableBindingAdapter<ViewDataBinding, PrinoTraSimpleSelectableEntity,
                PrinoTraAdapterItemViewModel<PrinoTraSimpleSelectableEntity>> adapter =
                new PrinoTraSelectableBindingAdapter<ViewDataBinding, PrinoTraSimpleSelectableEntity,
                        PrinoTraAdapterItemViewModel<PrinoTraSimpleSelectableEntity>>(selectType) {
                    @Override
                    public PrinoTraAdapterItemViewModel<PrinoTraSimpleSelectableEntity> onCreateViewModel(ViewGroup parent, int viewType) {
                        return null;
                    }

                    @Override
                    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, PrinoTraSimpleSelectableEntity,
                            PrinoTraAdapterItemViewModel<PrinoTraSimpleSelectableEntity>> holder,
                                             PrinoTraSimpleSelectableEntity entity, int position) {
                    }
                };
        // The entities are fresh and unselected, so every test starts with nothing selected.
        adapter.bindData(true, Arrays.asList(new PrinoTraSimpleSelectableEntity(),
                new PrinoTraSimpleSelectableEntity(), new PrinoTraSimpleSelectableEntity()));
        return adapter;
    }

    @Test
    public void singleSelectKeepsOneItem() {
        PrinoTraSelectableBindingAdapter<?, PrinoTraSimpleSelectableEntity, ?> single =
                adapter(PrinoTraSelectableBindingAdapter.SELECT_TYPE_SINGLE);
        single.setItemSelect(true, 0);
        // In single mode, selecting item 2 replaces item 0, so only item 2 is left.
        single.setItemSelect(true, 2);
        assertEquals(Arrays.asList(single.getItem(2)), single.getSelectedItems());
        // Select-all in single mode still leaves exactly one item selected.
        single.setSelectAll(true);
        assertEquals(1, single.getSelectedItems().size());
        // Toggling the one selected item clears it, leaving no selected item.
        single.toogleItemSelect(2);
        assertNull(single.getSelectedItem());
    }

    @Test
    public void multiSelectKeepsEachItemAndSelectsAll() {
        PrinoTraSelectableBindingAdapter<?, PrinoTraSimpleSelectableEntity, ?> multi =
                adapter(PrinoTraSelectableBindingAdapter.SELECT_TYPE_MULTI);
        multi.setItemSelect(true, 0);
        multi.setItemSelect(true, 2);
        // In multi mode each selection is kept alongside the others: two of the three items are
        // selected, so not all are.
        assertEquals(2, multi.getSelectedItems().size());
        assertFalse(multi.isAllSelected());
        multi.setSelectAll(true);
        assertTrue(multi.isAllSelected());

        // back to single: only the first selected item stays
        multi.setSelectType(PrinoTraSelectableBindingAdapter.SELECT_TYPE_SINGLE);
        assertEquals(Arrays.asList(multi.getItem(0)), multi.getSelectedItems());
        assertSame(multi.getItem(0), multi.getSelectedItem());

        // Switching to none clears every selection.
        multi.setSelectType(PrinoTraSelectableBindingAdapter.SELECT_TYPE_NONE);
        assertTrue(multi.getSelectedItems().isEmpty());
    }

    @Test
    public void noneSelectIgnoresSelection() {
        PrinoTraSelectableBindingAdapter<?, PrinoTraSimpleSelectableEntity, ?> none =
                adapter(PrinoTraSelectableBindingAdapter.SELECT_TYPE_NONE);
        // In none mode the adapter reports itself as not selectable, and each of the three calls
        // below leaves the selection empty.
        assertFalse(none.isSelectable());
        none.setItemSelect(true, 1);
        none.toogleItemSelect(0);
        none.setSelectAll(true);
        assertTrue(none.getSelectedItems().isEmpty());
    }
}
