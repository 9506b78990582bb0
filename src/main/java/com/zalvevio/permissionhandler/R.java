package com.zalvevio.permissionhandler;

// The nested styleable holder maps style attribute index constants to the
// application's module resource table.
public final class R {
    public static final class styleable {
        public static final int AppCompatTheme_homeAsUpIndicator = com.elrivia.online.module.R.styleable.AppCompatTheme_homeAsUpIndicator;
        public static final int AppCompatTheme_imageButtonStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_imageButtonStyle;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = com.elrivia.online.module.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
        public static final int AppCompatTheme_listDividerAlertDialog = com.elrivia.online.module.R.styleable.AppCompatTheme_listDividerAlertDialog;
        public static final int AppCompatTheme_listMenuViewStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_listMenuViewStyle;
        public static final int AppCompatTheme_listPopupWindowStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_listPopupWindowStyle;
        public static final int AppCompatTheme_listPreferredItemHeight = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
        public static final int AppCompatTheme_panelBackground = com.elrivia.online.module.R.styleable.AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListTheme = com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_panelMenuListWidth = com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_popupMenuStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_popupMenuStyle;
        public static final int AppCompatTheme_popupWindowStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_popupWindowStyle;
        public static final int AppCompatTheme_radioButtonStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_radioButtonStyle;
        public static final int AppCompatTheme_ratingBarStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyle;
        public static final int AppCompatTheme_ratingBarStyleIndicator = com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyleIndicator;
        public static final int AppCompatTheme_ratingBarStyleSmall = com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyleSmall;
        public static final int AppCompatTheme_searchViewStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_searchViewStyle;
        public static final int AppCompatTheme_seekBarStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_seekBarStyle;
        public static final int AppCompatTheme_selectableItemBackground = com.elrivia.online.module.R.styleable.AppCompatTheme_selectableItemBackground;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = com.elrivia.online.module.R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
        public static final int AppCompatTheme_spinnerStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_spinnerStyle;
        public static final int AppCompatTheme_switchStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_switchStyle;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;
        public static final int AppCompatTheme_textAppearanceListItem = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItem;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItemSecondary;
        public static final int AppCompatTheme_textAppearanceListItemSmall = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItemSmall;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;
        public static final int AppCompatTheme_textColorAlertDialogListItem = com.elrivia.online.module.R.styleable.AppCompatTheme_textColorAlertDialogListItem;
        public static final int AppCompatTheme_textColorSearchUrl = com.elrivia.online.module.R.styleable.AppCompatTheme_textColorSearchUrl;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;
        public static final int AppCompatTheme_toolbarStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_toolbarStyle;
        public static final int AppCompatTheme_tooltipForegroundColor = com.elrivia.online.module.R.styleable.AppCompatTheme_tooltipForegroundColor;
        public static final int AppCompatTheme_tooltipFrameBackground = com.elrivia.online.module.R.styleable.AppCompatTheme_tooltipFrameBackground;
        public static final int AppCompatTheme_windowActionBar = com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionBar;
        public static final int AppCompatTheme_windowActionBarOverlay = com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionBarOverlay;
        public static final int AppCompatTheme_windowActionModeOverlay = com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionModeOverlay;
        public static final int AppCompatTheme_windowFixedHeightMajor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedHeightMajor;
        public static final int AppCompatTheme_windowFixedHeightMinor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedHeightMinor;
        public static final int AppCompatTheme_windowFixedWidthMajor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedWidthMajor;
        public static final int AppCompatTheme_windowFixedWidthMinor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedWidthMinor;
        public static final int AppCompatTheme_windowMinWidthMajor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowMinWidthMajor;
        public static final int AppCompatTheme_windowMinWidthMinor = com.elrivia.online.module.R.styleable.AppCompatTheme_windowMinWidthMinor;
        public static final int AppCompatTheme_windowNoTitle = com.elrivia.online.module.R.styleable.AppCompatTheme_windowNoTitle;

        public static final int[] ButtonBarLayout = com.elrivia.online.module.R.styleable.ButtonBarLayout;
        public static final int ButtonBarLayout_allowStacking = com.elrivia.online.module.R.styleable.ButtonBarLayout_allowStacking;

        public static final int[] ColorStateListItem = com.elrivia.online.module.R.styleable.ColorStateListItem;
        public static final int ColorStateListItem_android_color = com.elrivia.online.module.R.styleable.ColorStateListItem_android_color;
        public static final int ColorStateListItem_android_alpha = com.elrivia.online.module.R.styleable.ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_alpha = com.elrivia.online.module.R.styleable.ColorStateListItem_alpha;

        public static final int[] CompoundButton = com.elrivia.online.module.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button = com.elrivia.online.module.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonTint = com.elrivia.online.module.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = com.elrivia.online.module.R.styleable.CompoundButton_buttonTintMode;

        public static final int[] DrawerArrowToggle = com.elrivia.online.module.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_color = com.elrivia.online.module.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_spinBars = com.elrivia.online.module.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_drawableSize = com.elrivia.online.module.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.elrivia.online.module.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_arrowHeadLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_thickness = com.elrivia.online.module.R.styleable.DrawerArrowToggle_thickness;

        public static final int[] FontFamily = com.elrivia.online.module.R.styleable.FontFamily;
        public static final int FontFamily_fontProviderAuthority = com.elrivia.online.module.R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts = com.elrivia.online.module.R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy = com.elrivia.online.module.R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout = com.elrivia.online.module.R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage = com.elrivia.online.module.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = com.elrivia.online.module.R.styleable.FontFamily_fontProviderQuery;

        public static final int[] FontFamilyFont = com.elrivia.online.module.R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_font = com.elrivia.online.module.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = com.elrivia.online.module.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontWeight = com.elrivia.online.module.R.styleable.FontFamilyFont_fontWeight;

        public static final int[] LinearLayoutCompat = com.elrivia.online.module.R.styleable.LinearLayoutCompat;
        public static final int LinearLayoutCompat_android_gravity = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_baselineAligned = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_weightSum = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.elrivia.online.module.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.elrivia.online.module.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.elrivia.online.module.R.styleable.LinearLayoutCompat_showDividers;
        public static final int LinearLayoutCompat_dividerPadding = com.elrivia.online.module.R.styleable.LinearLayoutCompat_dividerPadding;

        public static final int[] LinearLayoutCompat_Layout = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;

        public static final int[] ListPopupWindow = com.elrivia.online.module.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;

        public static final int[] MenuGroup = com.elrivia.online.module.R.styleable.MenuGroup;
        public static final int MenuGroup_android_enabled = com.elrivia.online.module.R.styleable.MenuGroup_android_enabled;
        public static final int MenuGroup_android_id = com.elrivia.online.module.R.styleable.MenuGroup_android_id;
        public static final int MenuGroup_android_visible = com.elrivia.online.module.R.styleable.MenuGroup_android_visible;
        public static final int MenuGroup_android_menuCategory = com.elrivia.online.module.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory = com.elrivia.online.module.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_checkableBehavior = com.elrivia.online.module.R.styleable.MenuGroup_android_checkableBehavior;

        public static final int[] MenuItem = com.elrivia.online.module.R.styleable.MenuItem;
        public static final int MenuItem_android_icon = com.elrivia.online.module.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_enabled = com.elrivia.online.module.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_id = com.elrivia.online.module.R.styleable.MenuItem_android_id;
        public static final int MenuItem_android_checked = com.elrivia.online.module.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_visible = com.elrivia.online.module.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_android_menuCategory = com.elrivia.online.module.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_orderInCategory = com.elrivia.online.module.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title = com.elrivia.online.module.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed = com.elrivia.online.module.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_alphabeticShortcut = com.elrivia.online.module.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_numericShortcut = com.elrivia.online.module.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_checkable = com.elrivia.online.module.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_onClick = com.elrivia.online.module.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_showAsAction = com.elrivia.online.module.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_actionLayout = com.elrivia.online.module.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionViewClass = com.elrivia.online.module.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_actionProviderClass = com.elrivia.online.module.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_alphabeticModifiers = com.elrivia.online.module.R.styleable.MenuItem_alphabeticModifiers;
        public static final int MenuItem_numericModifiers = com.elrivia.online.module.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_tooltipText = com.elrivia.online.module.R.styleable.MenuItem_tooltipText;
        public static final int MenuItem_contentDescription = com.elrivia.online.module.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_iconTint = com.elrivia.online.module.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode = com.elrivia.online.module.R.styleable.MenuItem_iconTintMode;

        public static final int[] MenuView = com.elrivia.online.module.R.styleable.MenuView;
        public static final int MenuView_android_windowAnimationStyle = com.elrivia.online.module.R.styleable.MenuView_android_windowAnimationStyle;
        public static final int MenuView_android_itemTextAppearance = com.elrivia.online.module.R.styleable.MenuView_android_itemTextAppearance;
        public static final int MenuView_android_horizontalDivider = com.elrivia.online.module.R.styleable.MenuView_android_horizontalDivider;
        public static final int MenuView_android_verticalDivider = com.elrivia.online.module.R.styleable.MenuView_android_verticalDivider;
        public static final int MenuView_android_headerBackground = com.elrivia.online.module.R.styleable.MenuView_android_headerBackground;
        public static final int MenuView_android_itemBackground = com.elrivia.online.module.R.styleable.MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha = com.elrivia.online.module.R.styleable.MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_preserveIconSpacing = com.elrivia.online.module.R.styleable.MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow = com.elrivia.online.module.R.styleable.MenuView_subMenuArrow;

        public static final int[] PopupWindow = com.elrivia.online.module.R.styleable.PopupWindow;
        public static final int PopupWindow_android_popupAnimationStyle = com.elrivia.online.module.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_android_popupBackground = com.elrivia.online.module.R.styleable.PopupWindow_android_popupBackground;
        public static final int PopupWindow_overlapAnchor = com.elrivia.online.module.R.styleable.PopupWindow_overlapAnchor;

        public static final int[] PopupWindowBackgroundState = com.elrivia.online.module.R.styleable.PopupWindowBackgroundState;
        public static final int PopupWindowBackgroundState_state_above_anchor = com.elrivia.online.module.R.styleable.PopupWindowBackgroundState_state_above_anchor;

        public static final int[] RecycleListView = com.elrivia.online.module.R.styleable.RecycleListView;
        public static final int RecycleListView_paddingBottomNoButtons = com.elrivia.online.module.R.styleable.RecycleListView_paddingBottomNoButtons;
    }
}
