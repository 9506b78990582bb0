package io.flutter.plugins.imagepicker;

public final class R {

    public static final class attr {
        public static final int isLightTheme = com.elrivia.online.module.R.attr.isLightTheme;
        public static final int listLayout = com.elrivia.online.module.R.attr.listLayout;
        public static final int itemPadding = com.elrivia.online.module.R.attr.itemPadding;
        public static final int tooltipForegroundColor = com.elrivia.online.module.R.attr.tooltipForegroundColor;
        public static final int subtitleTextStyle = com.elrivia.online.module.R.attr.subtitleTextStyle;
        public static final int fontWeight = com.elrivia.online.module.R.attr.fontWeight;
        public static final int showAsAction = com.elrivia.online.module.R.attr.showAsAction;
        public static final int preserveIconSpacing = com.elrivia.online.module.R.attr.preserveIconSpacing;
        public static final int showDividers = com.elrivia.online.module.R.attr.showDividers;
        public static final int numericModifiers = com.elrivia.online.module.R.attr.numericModifiers;
        public static final int splitTrack = com.elrivia.online.module.R.attr.splitTrack;
        public static final int thickness = com.elrivia.online.module.R.attr.thickness;
        public static final int hideOnContentScroll = com.elrivia.online.module.R.attr.hideOnContentScroll;
        public static final int fontStyle = com.elrivia.online.module.R.attr.fontStyle;
        public static final int textAllCaps = com.elrivia.online.module.R.attr.textAllCaps;
        public static final int state_above_anchor = com.elrivia.online.module.R.attr.state_above_anchor;
        public static final int fontProviderCerts = com.elrivia.online.module.R.attr.fontProviderCerts;
        public static final int tickMarkTint = com.elrivia.online.module.R.attr.tickMarkTint;
        public static final int panelBackground = com.elrivia.online.module.R.attr.panelBackground;
        public static final int gapBetweenBars = com.elrivia.online.module.R.attr.gapBetweenBars;
        public static final int trackTintMode = com.elrivia.online.module.R.attr.trackTintMode;
        public static final int multiChoiceItemLayout = com.elrivia.online.module.R.attr.multiChoiceItemLayout;
        public static final int textColorSearchUrl = com.elrivia.online.module.R.attr.textColorSearchUrl;
        public static final int searchIcon = com.elrivia.online.module.R.attr.searchIcon;
        public static final int iconTint = com.elrivia.online.module.R.attr.iconTint;
        public static final int windowNoTitle = com.elrivia.online.module.R.attr.windowNoTitle;
        public static final int fontProviderFetchStrategy = com.elrivia.online.module.R.attr.fontProviderFetchStrategy;
        public static final int windowMinWidthMajor = com.elrivia.online.module.R.attr.windowMinWidthMajor;
        public static final int iconTintMode = com.elrivia.online.module.R.attr.iconTintMode;
        public static final int fontFamily = com.elrivia.online.module.R.attr.fontFamily;
        public static final int trackTint = com.elrivia.online.module.R.attr.trackTint;
        public static final int initialActivityCount = com.elrivia.online.module.R.attr.initialActivityCount;
        public static final int windowActionModeOverlay = com.elrivia.online.module.R.attr.windowActionModeOverlay;
        public static final int queryHint = com.elrivia.online.module.R.attr.queryHint;
        public static final int windowFixedWidthMajor = com.elrivia.online.module.R.attr.windowFixedWidthMajor;
        public static final int subtitleTextAppearance = com.elrivia.online.module.R.attr.subtitleTextAppearance;
        public static final int listItemLayout = com.elrivia.online.module.R.attr.listItemLayout;
        public static final int maxButtonHeight = com.elrivia.online.module.R.attr.maxButtonHeight;
        public static final int windowFixedHeightMinor = com.elrivia.online.module.R.attr.windowFixedHeightMinor;

        public static final int fontProviderQuery = com.elrivia.online.module.R.attr.fontProviderQuery;
        public static final int progressBarStyle = com.elrivia.online.module.R.attr.progressBarStyle;
        public static final int height = com.elrivia.online.module.R.attr.height;
        public static final int subtitleTextColor = com.elrivia.online.module.R.attr.subtitleTextColor;
        public static final int fontProviderAuthority = com.elrivia.online.module.R.attr.fontProviderAuthority;
        public static final int layout = com.elrivia.online.module.R.attr.layout;
        public static final int windowActionBar = com.elrivia.online.module.R.attr.windowActionBar;
        public static final int font = com.elrivia.online.module.R.attr.font;
        public static final int srcCompat = com.elrivia.online.module.R.attr.srcCompat;
        public static final int listPreferredItemHeightSmall = com.elrivia.online.module.R.attr.listPreferredItemHeightSmall;
        public static final int titleMarginStart = com.elrivia.online.module.R.attr.titleMarginStart;
        public static final int fontProviderFetchTimeout = com.elrivia.online.module.R.attr.fontProviderFetchTimeout;
        public static final int windowFixedWidthMinor = com.elrivia.online.module.R.attr.windowFixedWidthMinor;
        public static final int thumbTextPadding = com.elrivia.online.module.R.attr.thumbTextPadding;
        public static final int fontProviderPackage = com.elrivia.online.module.R.attr.fontProviderPackage;
        public static final int searchViewStyle = com.elrivia.online.module.R.attr.searchViewStyle;

        public static final int thumbTint = com.elrivia.online.module.R.attr.thumbTint;

        public static final int titleTextStyle = com.elrivia.online.module.R.attr.titleTextStyle;

        public static final int thumbTintMode = com.elrivia.online.module.R.attr.thumbTintMode;
        public static final int editTextStyle = com.elrivia.online.module.R.attr.editTextStyle;
        public static final int elevation = com.elrivia.online.module.R.attr.elevation;
        public static final int expandActivityOverflowButtonDrawable = com.elrivia.online.module.R.attr.expandActivityOverflowButtonDrawable;
        public static final int goIcon = com.elrivia.online.module.R.attr.goIcon;
        public static final int homeAsUpIndicator = com.elrivia.online.module.R.attr.homeAsUpIndicator;
        public static final int homeLayout = com.elrivia.online.module.R.attr.homeLayout;
        public static final int icon = com.elrivia.online.module.R.attr.icon;
        public static final int iconifiedByDefault = com.elrivia.online.module.R.attr.iconifiedByDefault;
        public static final int imageButtonStyle = com.elrivia.online.module.R.attr.imageButtonStyle;
        public static final int indeterminateProgressStyle = com.elrivia.online.module.R.attr.indeterminateProgressStyle;
        public static final int listChoiceBackgroundIndicator = com.elrivia.online.module.R.attr.listChoiceBackgroundIndicator;
        public static final int listDividerAlertDialog = com.elrivia.online.module.R.attr.listDividerAlertDialog;
        public static final int listMenuViewStyle = com.elrivia.online.module.R.attr.listMenuViewStyle;
        public static final int listPopupWindowStyle = com.elrivia.online.module.R.attr.listPopupWindowStyle;
        public static final int listPreferredItemHeight = com.elrivia.online.module.R.attr.listPreferredItemHeight;
        public static final int listPreferredItemHeightLarge = com.elrivia.online.module.R.attr.listPreferredItemHeightLarge;
        public static final int listPreferredItemPaddingLeft = com.elrivia.online.module.R.attr.listPreferredItemPaddingLeft;
        public static final int listPreferredItemPaddingRight = com.elrivia.online.module.R.attr.listPreferredItemPaddingRight;
        public static final int logo = com.elrivia.online.module.R.attr.logo;
        public static final int logoDescription = com.elrivia.online.module.R.attr.logoDescription;
        public static final int measureWithLargestChild = com.elrivia.online.module.R.attr.measureWithLargestChild;
        public static final int navigationContentDescription = com.elrivia.online.module.R.attr.navigationContentDescription;
        public static final int navigationIcon = com.elrivia.online.module.R.attr.navigationIcon;
        public static final int navigationMode = com.elrivia.online.module.R.attr.navigationMode;
        public static final int overlapAnchor = com.elrivia.online.module.R.attr.overlapAnchor;
        public static final int paddingBottomNoButtons = com.elrivia.online.module.R.attr.paddingBottomNoButtons;
        public static final int paddingEnd = com.elrivia.online.module.R.attr.paddingEnd;
        public static final int paddingStart = com.elrivia.online.module.R.attr.paddingStart;
        public static final int paddingTopNoTitle = com.elrivia.online.module.R.attr.paddingTopNoTitle;
        public static final int panelMenuListTheme = com.elrivia.online.module.R.attr.panelMenuListTheme;
        public static final int panelMenuListWidth = com.elrivia.online.module.R.attr.panelMenuListWidth;
        public static final int popupMenuStyle = com.elrivia.online.module.R.attr.popupMenuStyle;
        public static final int popupTheme = com.elrivia.online.module.R.attr.popupTheme;
        public static final int popupWindowStyle = com.elrivia.online.module.R.attr.popupWindowStyle;
        public static final int progressBarPadding = com.elrivia.online.module.R.attr.progressBarPadding;
        public static final int queryBackground = com.elrivia.online.module.R.attr.queryBackground;
        public static final int radioButtonStyle = com.elrivia.online.module.R.attr.radioButtonStyle;
        public static final int ratingBarStyle = com.elrivia.online.module.R.attr.ratingBarStyle;
        public static final int ratingBarStyleIndicator = com.elrivia.online.module.R.attr.ratingBarStyleIndicator;
        public static final int ratingBarStyleSmall = com.elrivia.online.module.R.attr.ratingBarStyleSmall;
        public static final int searchHintIcon = com.elrivia.online.module.R.attr.searchHintIcon;
        public static final int seekBarStyle = com.elrivia.online.module.R.attr.seekBarStyle;
        public static final int selectableItemBackground = com.elrivia.online.module.R.attr.selectableItemBackground;
        public static final int selectableItemBackgroundBorderless = com.elrivia.online.module.R.attr.selectableItemBackgroundBorderless;
        public static final int showText = com.elrivia.online.module.R.attr.showText;
        public static final int showTitle = com.elrivia.online.module.R.attr.showTitle;
        public static final int singleChoiceItemLayout = com.elrivia.online.module.R.attr.singleChoiceItemLayout;
        public static final int spinBars = com.elrivia.online.module.R.attr.spinBars;
        public static final int spinnerDropDownItemStyle = com.elrivia.online.module.R.attr.spinnerDropDownItemStyle;
        public static final int spinnerStyle = com.elrivia.online.module.R.attr.spinnerStyle;
        public static final int subMenuArrow = com.elrivia.online.module.R.attr.subMenuArrow;
        public static final int submitBackground = com.elrivia.online.module.R.attr.submitBackground;
        public static final int subtitle = com.elrivia.online.module.R.attr.subtitle;
        public static final int suggestionRowLayout = com.elrivia.online.module.R.attr.suggestionRowLayout;
        public static final int switchMinWidth = com.elrivia.online.module.R.attr.switchMinWidth;
        public static final int switchPadding = com.elrivia.online.module.R.attr.switchPadding;
        public static final int switchStyle = com.elrivia.online.module.R.attr.switchStyle;
        public static final int switchTextAppearance = com.elrivia.online.module.R.attr.switchTextAppearance;
        public static final int textAppearanceLargePopupMenu = com.elrivia.online.module.R.attr.textAppearanceLargePopupMenu;
        public static final int textAppearanceListItem = com.elrivia.online.module.R.attr.textAppearanceListItem;
        public static final int textAppearanceListItemSecondary = com.elrivia.online.module.R.attr.textAppearanceListItemSecondary;
        public static final int textAppearanceListItemSmall = com.elrivia.online.module.R.attr.textAppearanceListItemSmall;
        public static final int textAppearancePopupMenuHeader = com.elrivia.online.module.R.attr.textAppearancePopupMenuHeader;
        public static final int textAppearanceSearchResultSubtitle = com.elrivia.online.module.R.attr.textAppearanceSearchResultSubtitle;
        public static final int textAppearanceSearchResultTitle = com.elrivia.online.module.R.attr.textAppearanceSearchResultTitle;
        public static final int textAppearanceSmallPopupMenu = com.elrivia.online.module.R.attr.textAppearanceSmallPopupMenu;
        public static final int textColorAlertDialogListItem = com.elrivia.online.module.R.attr.textColorAlertDialogListItem;
        public static final int theme = com.elrivia.online.module.R.attr.theme;
        public static final int tickMark = com.elrivia.online.module.R.attr.tickMark;
        public static final int tickMarkTintMode = com.elrivia.online.module.R.attr.tickMarkTintMode;
        public static final int tint = com.elrivia.online.module.R.attr.tint;
        public static final int tintMode = com.elrivia.online.module.R.attr.tintMode;
        public static final int title = com.elrivia.online.module.R.attr.title;
        public static final int titleMargin = com.elrivia.online.module.R.attr.titleMargin;
        public static final int titleMarginBottom = com.elrivia.online.module.R.attr.titleMarginBottom;
        public static final int titleMarginEnd = com.elrivia.online.module.R.attr.titleMarginEnd;
        public static final int titleMarginTop = com.elrivia.online.module.R.attr.titleMarginTop;
        public static final int titleMargins = com.elrivia.online.module.R.attr.titleMargins;
        public static final int titleTextAppearance = com.elrivia.online.module.R.attr.titleTextAppearance;
        public static final int titleTextColor = com.elrivia.online.module.R.attr.titleTextColor;
        public static final int toolbarNavigationButtonStyle = com.elrivia.online.module.R.attr.toolbarNavigationButtonStyle;
        public static final int toolbarStyle = com.elrivia.online.module.R.attr.toolbarStyle;
        public static final int tooltipFrameBackground = com.elrivia.online.module.R.attr.tooltipFrameBackground;
        public static final int tooltipText = com.elrivia.online.module.R.attr.tooltipText;
        public static final int track = com.elrivia.online.module.R.attr.track;
        public static final int voiceIcon = com.elrivia.online.module.R.attr.voiceIcon;
        public static final int windowActionBarOverlay = com.elrivia.online.module.R.attr.windowActionBarOverlay;
        public static final int windowFixedHeightMajor = com.elrivia.online.module.R.attr.windowFixedHeightMajor;
        public static final int windowMinWidthMinor = com.elrivia.online.module.R.attr.windowMinWidthMinor;
    }

    /**
     * Animation resource identifiers.
     */
    public static final class anim {
        /**
         * The identifier of the animation <code>abc_fade_in</code>.
         */
        public static final int abc_fade_in = com.elrivia.online.module.R.anim.abc_fade_in;

        /**
         * The identifier of the animation <code>abc_fade_out</code>.
         */
        public static final int abc_fade_out = com.elrivia.online.module.R.anim.abc_fade_out;

        /**
         * The identifier of the animation <code>abc_grow_fade_in_from_bottom</code>.
         */
        public static final int abc_grow_fade_in_from_bottom = com.elrivia.online.module.R.anim.abc_grow_fade_in_from_bottom;

        /**
         * The identifier of the animation <code>abc_popup_enter</code>.
         */
        public static final int abc_popup_enter = com.elrivia.online.module.R.anim.abc_popup_enter;

        /**
         * The identifier of the animation <code>abc_popup_exit</code>.
         */
        public static final int abc_popup_exit = com.elrivia.online.module.R.anim.abc_popup_exit;

        /**
         * The identifier of the animation <code>abc_shrink_fade_out_from_bottom</code>.
         */
        public static final int abc_shrink_fade_out_from_bottom = com.elrivia.online.module.R.anim.abc_shrink_fade_out_from_bottom;

        /**
         * The identifier of the animation <code>abc_slide_in_bottom</code>.
         */
        public static final int abc_slide_in_bottom = com.elrivia.online.module.R.anim.abc_slide_in_bottom;

        /**
         * The identifier of the animation <code>abc_slide_in_top</code>.
         */
        public static final int abc_slide_in_top = com.elrivia.online.module.R.anim.abc_slide_in_top;

        /**
         * The identifier of the animation <code>abc_slide_out_bottom</code>.
         */
        public static final int abc_slide_out_bottom = com.elrivia.online.module.R.anim.abc_slide_out_bottom;

        /**
         * The identifier of the animation <code>abc_slide_out_top</code>.
         */
        public static final int abc_slide_out_top = com.elrivia.online.module.R.anim.abc_slide_out_top;

        /**
         * The identifier of the animation <code>tooltip_enter</code>.
         */
        public static final int tooltip_enter = com.elrivia.online.module.R.anim.tooltip_enter;

        /**
         * The identifier of the animation <code>tooltip_exit</code>.
         */
        public static final int tooltip_exit = com.elrivia.online.module.R.anim.tooltip_exit;
    }
}
