package com.valdavel.plus;

/**
 * The one styleable BottomNavigationViewInner reads from this package, laid out at the indices it
 * reads: 5 itemIconTint, 9 itemTextAppearanceActive, 10 itemTextAppearanceInactive. The ids are the
 * app's own.
 */
public final class R {
    public static final class styleable {
        public static final int[] BottomNavigationView = {
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.backgroundTint,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.elevation,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemBackground,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemHorizontalTranslationEnabled,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemIconSize,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemIconTint,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemPaddingBottom,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemPaddingTop,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemRippleColor,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemTextAppearanceActive,
            com.valdavel.live.broadcast.videos.news.international.tvbs.R.attr.itemTextAppearanceInactive,
        };
    }
}
