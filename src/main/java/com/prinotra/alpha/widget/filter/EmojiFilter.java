package com.prinotra.alpha.widget.filter;

/**
 * @deprecated use  {@link com.prinotra.alpha.document.common.utils.EmojiFilter} instead
 */
@Deprecated
public class EmojiFilter extends com.prinotra.alpha.document.common.utils.EmojiFilter {
}
