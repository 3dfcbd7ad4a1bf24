package com.prinotra.loading;

/**
 * Which state view to show; reordering the constants changes each one's ordinal() value.
 */
public enum ViewState {
    /**
     * Used when loading state has not been determined yet.
     */
    VIEW_STATE_UNKNOWN,

    /**
     * When content has been loaded and you want to show it.
     */
    VIEW_STATE_CONTENT,

    /**
     * When you want to show an error state.
     */
    VIEW_STATE_ERROR,

    /**
     * When content is empty.
     */
    VIEW_STATE_EMPTY,

    /**
     * When you want to show a loading state.
     */
    VIEW_STATE_LOADING
}
