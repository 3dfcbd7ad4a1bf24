package com.prinotra.alpha.widget.filter;

/**
 * @deprecated use  {@link com.prinotra.alpha.document.common.utils.SFileNameFilter} instead
 */
@Deprecated
public class SFileNameFilter extends com.prinotra.alpha.document.common.utils.SFileNameFilter {
}
