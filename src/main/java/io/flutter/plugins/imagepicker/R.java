package io.flutter.plugins.imagepicker;

// Nested styleable class, which maps style attribute index constants and arrays
// onto the app module's resources.
public final class R {
    public static final class styleable {
        public static final int[] DrawerArrowToggle =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_color =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_spinBars =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_gapBetweenBars =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_drawableSize =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_barLength =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_arrowHeadLength =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_thickness =
                com.elrivia.online.module.R.styleable.DrawerArrowToggle_thickness;
        public static final int[] LinearLayoutCompat =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat;
        public static final int[] LinearLayoutCompat_Layout =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_android_baselineAligned =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_gravity =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_weightSum =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_measureWithLargestChild =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_dividerPadding =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_showDividers =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_showDividers;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_height =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_width =
                com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int[] ListPopupWindow =
                com.elrivia.online.module.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset =
                com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset =
                com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;
        public static final int[] MenuGroup = com.elrivia.online.module.R.styleable.MenuGroup;
        public static final int MenuGroup_android_enabled =
                com.elrivia.online.module.R.styleable.MenuGroup_android_enabled;
        public static final int MenuGroup_android_id =
                com.elrivia.online.module.R.styleable.MenuGroup_android_id;
        public static final int MenuGroup_android_visible =
                com.elrivia.online.module.R.styleable.MenuGroup_android_visible;
        public static final int MenuGroup_android_menuCategory =
                com.elrivia.online.module.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory =
                com.elrivia.online.module.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_checkableBehavior =
                com.elrivia.online.module.R.styleable.MenuGroup_android_checkableBehavior;
        public static final int[] MenuItem = com.elrivia.online.module.R.styleable.MenuItem;
        public static final int MenuItem_android_icon =
                com.elrivia.online.module.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_enabled =
                com.elrivia.online.module.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_id =
                com.elrivia.online.module.R.styleable.MenuItem_android_id;
        public static final int MenuItem_android_checked =
                com.elrivia.online.module.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_visible =
                com.elrivia.online.module.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_android_menuCategory =
                com.elrivia.online.module.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_orderInCategory =
                com.elrivia.online.module.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title =
                com.elrivia.online.module.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed =
                com.elrivia.online.module.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_alphabeticShortcut =
                com.elrivia.online.module.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_numericShortcut =
                com.elrivia.online.module.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_checkable =
                com.elrivia.online.module.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_onClick =
                com.elrivia.online.module.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_showAsAction =
                com.elrivia.online.module.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_actionLayout =
                com.elrivia.online.module.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionViewClass =
                com.elrivia.online.module.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_actionProviderClass =
                com.elrivia.online.module.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_contentDescription =
                com.elrivia.online.module.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_tooltipText =
                com.elrivia.online.module.R.styleable.MenuItem_tooltipText;
        public static final int MenuItem_iconTint =
                com.elrivia.online.module.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode =
                com.elrivia.online.module.R.styleable.MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers =
                com.elrivia.online.module.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_alphabeticModifiers =
                com.elrivia.online.module.R.styleable.MenuItem_alphabeticModifiers;
        public static final int[] MenuView = com.elrivia.online.module.R.styleable.MenuView;
        public static final int MenuView_android_windowAnimationStyle =
                com.elrivia.online.module.R.styleable.MenuView_android_windowAnimationStyle;
        public static final int MenuView_android_itemTextAppearance =
                com.elrivia.online.module.R.styleable.MenuView_android_itemTextAppearance;
        public static final int MenuView_android_horizontalDivider =
                com.elrivia.online.module.R.styleable.MenuView_android_horizontalDivider;
        public static final int MenuView_android_verticalDivider =
                com.elrivia.online.module.R.styleable.MenuView_android_verticalDivider;
        public static final int MenuView_android_headerBackground =
                com.elrivia.online.module.R.styleable.MenuView_android_headerBackground;
        public static final int MenuView_android_itemBackground =
                com.elrivia.online.module.R.styleable.MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha =
                com.elrivia.online.module.R.styleable.MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_preserveIconSpacing =
                com.elrivia.online.module.R.styleable.MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow =
                com.elrivia.online.module.R.styleable.MenuView_subMenuArrow;
        public static final int[] PopupWindow = com.elrivia.online.module.R.styleable.PopupWindow;
        public static final int PopupWindow_overlapAnchor =
                com.elrivia.online.module.R.styleable.PopupWindow_overlapAnchor;
        public static final int[] PopupWindowBackgroundState =
                com.elrivia.online.module.R.styleable.PopupWindowBackgroundState;
        public static final int PopupWindowBackgroundState_state_above_anchor =
                com.elrivia.online.module.R.styleable.PopupWindowBackgroundState_state_above_anchor;
        public static final int PopupWindow_android_popupBackground =
                com.elrivia.online.module.R.styleable.PopupWindow_android_popupBackground;
        public static final int PopupWindow_android_popupAnimationStyle =
                com.elrivia.online.module.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int[] RecycleListView =
                com.elrivia.online.module.R.styleable.RecycleListView;
        public static final int[] ButtonBarLayout =
                com.elrivia.online.module.R.styleable.ButtonBarLayout;
        public static final int[] FontFamily = com.elrivia.online.module.R.styleable.FontFamily;
        public static final int[] FontFamilyFont =
                com.elrivia.online.module.R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_font =
                com.elrivia.online.module.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle =
                com.elrivia.online.module.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontWeight =
                com.elrivia.online.module.R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamily_fontProviderAuthority =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderQuery =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderQuery;
        public static final int FontFamily_fontProviderPackage =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderCerts =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout =
                com.elrivia.online.module.R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int ColorStateListItem_android_color =
                com.elrivia.online.module.R.styleable.ColorStateListItem_android_color;
        public static final int ColorStateListItem_alpha =
                com.elrivia.online.module.R.styleable.ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha =
                com.elrivia.online.module.R.styleable.ColorStateListItem_android_alpha;
        public static final int[] ColorStateListItem =
                com.elrivia.online.module.R.styleable.ColorStateListItem;
        public static final int ButtonBarLayout_allowStacking =
                com.elrivia.online.module.R.styleable.ButtonBarLayout_allowStacking;
        public static final int CompoundButton_android_button =
                com.elrivia.online.module.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonTint =
                com.elrivia.online.module.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode =
                com.elrivia.online.module.R.styleable.CompoundButton_buttonTintMode;
        public static final int[] CompoundButton =
                com.elrivia.online.module.R.styleable.CompoundButton;
        public static final int AppCompatTheme_homeAsUpIndicator =
                com.elrivia.online.module.R.styleable.AppCompatTheme_homeAsUpIndicator;
        public static final int AppCompatTheme_selectableItemBackground =
                com.elrivia.online.module.R.styleable.AppCompatTheme_selectableItemBackground;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless =
                com.elrivia.online.module.R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
        public static final int AppCompatTheme_toolbarStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_toolbarStyle;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;
        public static final int AppCompatTheme_popupMenuStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_popupMenuStyle;
        public static final int AppCompatTheme_popupWindowStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_popupWindowStyle;
        public static final int AppCompatTheme_imageButtonStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_imageButtonStyle;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;
        public static final int AppCompatTheme_textColorSearchUrl =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textColorSearchUrl;
        public static final int AppCompatTheme_searchViewStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_searchViewStyle;
        public static final int AppCompatTheme_listPreferredItemHeight =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightSmall =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
        public static final int AppCompatTheme_listPreferredItemHeightLarge =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
        public static final int AppCompatTheme_listPreferredItemPaddingRight =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
        public static final int AppCompatTheme_textAppearanceListItem =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItem;
        public static final int AppCompatTheme_textAppearanceListItemSecondary =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItemSecondary;
        public static final int AppCompatTheme_textAppearanceListItemSmall =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textAppearanceListItemSmall;
        public static final int AppCompatTheme_panelBackground =
                com.elrivia.online.module.R.styleable.AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListWidth =
                com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_panelMenuListTheme =
                com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
        public static final int AppCompatTheme_listDividerAlertDialog =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listDividerAlertDialog;
        public static final int AppCompatTheme_listPopupWindowStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listPopupWindowStyle;
        public static final int AppCompatTheme_textColorAlertDialogListItem =
                com.elrivia.online.module.R.styleable.AppCompatTheme_textColorAlertDialogListItem;
        public static final int AppCompatTheme_editTextStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_editTextStyle;
        public static final int AppCompatTheme_radioButtonStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_radioButtonStyle;
        public static final int AppCompatTheme_ratingBarStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyle;
        public static final int AppCompatTheme_ratingBarStyleIndicator =
                com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyleIndicator;
        public static final int AppCompatTheme_ratingBarStyleSmall =
                com.elrivia.online.module.R.styleable.AppCompatTheme_ratingBarStyleSmall;
        public static final int AppCompatTheme_seekBarStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_seekBarStyle;
        public static final int AppCompatTheme_spinnerDropDownItemStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
        public static final int AppCompatTheme_spinnerStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_spinnerStyle;
        public static final int AppCompatTheme_switchStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_switchStyle;
        public static final int AppCompatTheme_listMenuViewStyle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_listMenuViewStyle;
        public static final int AppCompatTheme_tooltipForegroundColor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_tooltipForegroundColor;
        public static final int AppCompatTheme_tooltipFrameBackground =
                com.elrivia.online.module.R.styleable.AppCompatTheme_tooltipFrameBackground;
        public static final int AppCompatTheme_windowNoTitle =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowNoTitle;
        public static final int AppCompatTheme_windowActionBar =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionBar;
        public static final int AppCompatTheme_windowActionBarOverlay =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionBarOverlay;
        public static final int AppCompatTheme_windowActionModeOverlay =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowActionModeOverlay;
        public static final int AppCompatTheme_windowFixedWidthMajor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedWidthMajor;
        public static final int AppCompatTheme_windowFixedWidthMinor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedWidthMinor;
        public static final int AppCompatTheme_windowFixedHeightMajor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedHeightMajor;
        public static final int AppCompatTheme_windowFixedHeightMinor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowFixedHeightMinor;
        public static final int AppCompatTheme_windowMinWidthMajor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowMinWidthMajor;
        public static final int AppCompatTheme_windowMinWidthMinor =
                com.elrivia.online.module.R.styleable.AppCompatTheme_windowMinWidthMinor;
    public static final int RecycleListView_paddingBottomNoButtons =
        com.elrivia.online.module.R.styleable.RecycleListView_paddingBottomNoButtons;
    public static final int RecycleListView_paddingTopNoTitle =
        com.elrivia.online.module.R.styleable.RecycleListView_paddingTopNoTitle;
    public static final int[] SearchView = com.elrivia.online.module.R.styleable.SearchView;
    public static final int SearchView_android_focusable =
        com.elrivia.online.module.R.styleable.SearchView_android_focusable;
    public static final int SearchView_android_imeOptions =
        com.elrivia.online.module.R.styleable.SearchView_android_imeOptions;
    public static final int SearchView_android_inputType =
        com.elrivia.online.module.R.styleable.SearchView_android_inputType;
    public static final int SearchView_android_maxWidth =
        com.elrivia.online.module.R.styleable.SearchView_android_maxWidth;
    public static final int SearchView_closeIcon = com.elrivia.online.module.R.styleable.SearchView_closeIcon;
    public static final int SearchView_commitIcon = com.elrivia.online.module.R.styleable.SearchView_commitIcon;
    public static final int SearchView_defaultQueryHint =
        com.elrivia.online.module.R.styleable.SearchView_defaultQueryHint;
    public static final int SearchView_goIcon = com.elrivia.online.module.R.styleable.SearchView_goIcon;
    public static final int SearchView_iconifiedByDefault =
        com.elrivia.online.module.R.styleable.SearchView_iconifiedByDefault;
    public static final int SearchView_layout = com.elrivia.online.module.R.styleable.SearchView_layout;
    public static final int SearchView_queryBackground =
        com.elrivia.online.module.R.styleable.SearchView_queryBackground;
    public static final int SearchView_queryHint = com.elrivia.online.module.R.styleable.SearchView_queryHint;
    public static final int SearchView_searchHintIcon =
        com.elrivia.online.module.R.styleable.SearchView_searchHintIcon;
    public static final int SearchView_searchIcon = com.elrivia.online.module.R.styleable.SearchView_searchIcon;
    public static final int SearchView_submitBackground =
        com.elrivia.online.module.R.styleable.SearchView_submitBackground;
    public static final int SearchView_suggestionRowLayout =
        com.elrivia.online.module.R.styleable.SearchView_suggestionRowLayout;
    public static final int SearchView_voiceIcon = com.elrivia.online.module.R.styleable.SearchView_voiceIcon;
    public static final int[] Spinner = com.elrivia.online.module.R.styleable.Spinner;
    public static final int Spinner_android_dropDownWidth =
        com.elrivia.online.module.R.styleable.Spinner_android_dropDownWidth;
    public static final int Spinner_android_entries =
        com.elrivia.online.module.R.styleable.Spinner_android_entries;
    public static final int Spinner_android_popupBackground =
        com.elrivia.online.module.R.styleable.Spinner_android_popupBackground;
    public static final int Spinner_android_prompt =
        com.elrivia.online.module.R.styleable.Spinner_android_prompt;
    public static final int Spinner_popupTheme = com.elrivia.online.module.R.styleable.Spinner_popupTheme;
    public static final int[] SwitchCompat = com.elrivia.online.module.R.styleable.SwitchCompat;
    public static final int SwitchCompat_android_textOff =
        com.elrivia.online.module.R.styleable.SwitchCompat_android_textOff;
    public static final int SwitchCompat_android_textOn =
        com.elrivia.online.module.R.styleable.SwitchCompat_android_textOn;
    public static final int SwitchCompat_android_thumb =
        com.elrivia.online.module.R.styleable.SwitchCompat_android_thumb;
    public static final int SwitchCompat_showText = com.elrivia.online.module.R.styleable.SwitchCompat_showText;
    public static final int SwitchCompat_splitTrack = com.elrivia.online.module.R.styleable.SwitchCompat_splitTrack;
    public static final int SwitchCompat_switchMinWidth =
        com.elrivia.online.module.R.styleable.SwitchCompat_switchMinWidth;
    public static final int SwitchCompat_switchPadding =
        com.elrivia.online.module.R.styleable.SwitchCompat_switchPadding;
    public static final int SwitchCompat_switchTextAppearance =
        com.elrivia.online.module.R.styleable.SwitchCompat_switchTextAppearance;
    public static final int SwitchCompat_thumbTextPadding =
        com.elrivia.online.module.R.styleable.SwitchCompat_thumbTextPadding;
    public static final int SwitchCompat_thumbTint = com.elrivia.online.module.R.styleable.SwitchCompat_thumbTint;
    public static final int SwitchCompat_thumbTintMode =
        com.elrivia.online.module.R.styleable.SwitchCompat_thumbTintMode;
    public static final int SwitchCompat_track = com.elrivia.online.module.R.styleable.SwitchCompat_track;
    public static final int SwitchCompat_trackTint = com.elrivia.online.module.R.styleable.SwitchCompat_trackTint;
    public static final int SwitchCompat_trackTintMode =
        com.elrivia.online.module.R.styleable.SwitchCompat_trackTintMode;
    public static final int[] TextAppearance = com.elrivia.online.module.R.styleable.TextAppearance;
    public static final int TextAppearance_android_fontFamily =
        com.elrivia.online.module.R.styleable.TextAppearance_android_fontFamily;
    public static final int TextAppearance_android_shadowColor =
        com.elrivia.online.module.R.styleable.TextAppearance_android_shadowColor;
    public static final int TextAppearance_android_shadowDx =
        com.elrivia.online.module.R.styleable.TextAppearance_android_shadowDx;
    public static final int TextAppearance_android_shadowDy =
        com.elrivia.online.module.R.styleable.TextAppearance_android_shadowDy;
    public static final int TextAppearance_android_shadowRadius =
        com.elrivia.online.module.R.styleable.TextAppearance_android_shadowRadius;
    public static final int TextAppearance_android_textColor =
        com.elrivia.online.module.R.styleable.TextAppearance_android_textColor;
    public static final int TextAppearance_android_textColorHint =
        com.elrivia.online.module.R.styleable.TextAppearance_android_textColorHint;
    public static final int TextAppearance_android_textColorLink =
        com.elrivia.online.module.R.styleable.TextAppearance_android_textColorLink;
    public static final int TextAppearance_android_textSize =
        com.elrivia.online.module.R.styleable.TextAppearance_android_textSize;
    public static final int TextAppearance_android_textStyle =
        com.elrivia.online.module.R.styleable.TextAppearance_android_textStyle;
    public static final int TextAppearance_android_typeface =
        com.elrivia.online.module.R.styleable.TextAppearance_android_typeface;
    public static final int TextAppearance_fontFamily =
        com.elrivia.online.module.R.styleable.TextAppearance_fontFamily;
    public static final int TextAppearance_textAllCaps =
        com.elrivia.online.module.R.styleable.TextAppearance_textAllCaps;
    public static final int[] Toolbar = com.elrivia.online.module.R.styleable.Toolbar;
    public static final int Toolbar_android_gravity = com.elrivia.online.module.R.styleable.Toolbar_android_gravity;
    public static final int Toolbar_android_minHeight =
        com.elrivia.online.module.R.styleable.Toolbar_android_minHeight;
    public static final int Toolbar_buttonGravity = com.elrivia.online.module.R.styleable.Toolbar_buttonGravity;
    public static final int Toolbar_collapseContentDescription =
        com.elrivia.online.module.R.styleable.Toolbar_collapseContentDescription;
    public static final int Toolbar_collapseIcon = com.elrivia.online.module.R.styleable.Toolbar_collapseIcon;
    public static final int Toolbar_contentInsetEnd = com.elrivia.online.module.R.styleable.Toolbar_contentInsetEnd;
    public static final int Toolbar_contentInsetEndWithActions =
        com.elrivia.online.module.R.styleable.Toolbar_contentInsetEndWithActions;
    public static final int Toolbar_contentInsetLeft = com.elrivia.online.module.R.styleable.Toolbar_contentInsetLeft;
    public static final int Toolbar_contentInsetRight =
        com.elrivia.online.module.R.styleable.Toolbar_contentInsetRight;
    public static final int Toolbar_contentInsetStart =
        com.elrivia.online.module.R.styleable.Toolbar_contentInsetStart;
    public static final int Toolbar_contentInsetStartWithNavigation =
        com.elrivia.online.module.R.styleable.Toolbar_contentInsetStartWithNavigation;
    public static final int Toolbar_logo = com.elrivia.online.module.R.styleable.Toolbar_logo;
    public static final int Toolbar_logoDescription =
        com.elrivia.online.module.R.styleable.Toolbar_logoDescription;
    public static final int Toolbar_maxButtonHeight = com.elrivia.online.module.R.styleable.Toolbar_maxButtonHeight;
    public static final int Toolbar_navigationContentDescription =
        com.elrivia.online.module.R.styleable.Toolbar_navigationContentDescription;
    public static final int Toolbar_navigationIcon = com.elrivia.online.module.R.styleable.Toolbar_navigationIcon;
    public static final int Toolbar_popupTheme = com.elrivia.online.module.R.styleable.Toolbar_popupTheme;
    public static final int Toolbar_subtitle = com.elrivia.online.module.R.styleable.Toolbar_subtitle;
    public static final int Toolbar_subtitleTextAppearance =
        com.elrivia.online.module.R.styleable.Toolbar_subtitleTextAppearance;
    public static final int Toolbar_subtitleTextColor =
        com.elrivia.online.module.R.styleable.Toolbar_subtitleTextColor;
    public static final int Toolbar_title = com.elrivia.online.module.R.styleable.Toolbar_title;
    public static final int Toolbar_titleMargin = com.elrivia.online.module.R.styleable.Toolbar_titleMargin;
    public static final int Toolbar_titleMarginBottom =
        com.elrivia.online.module.R.styleable.Toolbar_titleMarginBottom;
    public static final int Toolbar_titleMarginEnd = com.elrivia.online.module.R.styleable.Toolbar_titleMarginEnd;
    public static final int Toolbar_titleMarginStart =
        com.elrivia.online.module.R.styleable.Toolbar_titleMarginStart;
    public static final int Toolbar_titleMarginTop = com.elrivia.online.module.R.styleable.Toolbar_titleMarginTop;
    public static final int Toolbar_titleMargins = com.elrivia.online.module.R.styleable.Toolbar_titleMargins;
    public static final int Toolbar_titleTextAppearance =
        com.elrivia.online.module.R.styleable.Toolbar_titleTextAppearance;
    public static final int Toolbar_titleTextColor = com.elrivia.online.module.R.styleable.Toolbar_titleTextColor;
    public static final int[] View = com.elrivia.online.module.R.styleable.View;
    public static final int View_android_focusable = com.elrivia.online.module.R.styleable.View_android_focusable;
    public static final int View_android_theme = com.elrivia.online.module.R.styleable.View_android_theme;
    public static final int View_paddingEnd = com.elrivia.online.module.R.styleable.View_paddingEnd;
    public static final int View_paddingStart = com.elrivia.online.module.R.styleable.View_paddingStart;
    public static final int View_theme = com.elrivia.online.module.R.styleable.View_theme;
    public static final int[] ViewBackgroundHelper =
        com.elrivia.online.module.R.styleable.ViewBackgroundHelper;
    public static final int ViewBackgroundHelper_android_background =
        com.elrivia.online.module.R.styleable.ViewBackgroundHelper_android_background;
    public static final int ViewBackgroundHelper_backgroundTint =
        com.elrivia.online.module.R.styleable.ViewBackgroundHelper_backgroundTint;
    public static final int ViewBackgroundHelper_backgroundTintMode =
        com.elrivia.online.module.R.styleable.ViewBackgroundHelper_backgroundTintMode;
    public static final int[] ViewStubCompat = com.elrivia.online.module.R.styleable.ViewStubCompat;
    public static final int ViewStubCompat_android_id =
        com.elrivia.online.module.R.styleable.ViewStubCompat_android_id;
    public static final int ViewStubCompat_android_inflatedId =
        com.elrivia.online.module.R.styleable.ViewStubCompat_android_inflatedId;
    public static final int ViewStubCompat_android_layout =
        com.elrivia.online.module.R.styleable.ViewStubCompat_android_layout;
    }

    public static final class style {

    public static final int AlertDialog_AppCompat = com.elrivia.online.module.R.style.AlertDialog_AppCompat;
    public static final int AlertDialog_AppCompat_Light =
        com.elrivia.online.module.R.style.AlertDialog_AppCompat_Light;
    public static final int Animation_AppCompat_Dialog =
        com.elrivia.online.module.R.style.Animation_AppCompat_Dialog;
    public static final int Animation_AppCompat_DropDownUp =
        com.elrivia.online.module.R.style.Animation_AppCompat_DropDownUp;
    public static final int Animation_AppCompat_Tooltip =
        com.elrivia.online.module.R.style.Animation_AppCompat_Tooltip;
    public static final int Base_AlertDialog_AppCompat =
        com.elrivia.online.module.R.style.Base_AlertDialog_AppCompat;
    public static final int Base_AlertDialog_AppCompat_Light =
        com.elrivia.online.module.R.style.Base_AlertDialog_AppCompat_Light;
    public static final int Base_Animation_AppCompat_Dialog =
        com.elrivia.online.module.R.style.Base_Animation_AppCompat_Dialog;
    public static final int Base_Animation_AppCompat_DropDownUp =
        com.elrivia.online.module.R.style.Base_Animation_AppCompat_DropDownUp;
    public static final int Base_Animation_AppCompat_Tooltip =
        com.elrivia.online.module.R.style.Base_Animation_AppCompat_Tooltip;
    public static final int Base_DialogWindowTitleBackground_AppCompat =
        com.elrivia.online.module.R.style.Base_DialogWindowTitleBackground_AppCompat;
    public static final int Base_DialogWindowTitle_AppCompat =
        com.elrivia.online.module.R.style.Base_DialogWindowTitle_AppCompat;
    public static final int Base_TextAppearance_AppCompat =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Body1 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Body1;
    public static final int Base_TextAppearance_AppCompat_Body2 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Body2;
    public static final int Base_TextAppearance_AppCompat_Button =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Button;
    public static final int Base_TextAppearance_AppCompat_Caption =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Caption;
    public static final int Base_TextAppearance_AppCompat_Display1 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Display1;
    public static final int Base_TextAppearance_AppCompat_Display2 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Display2;
    public static final int Base_TextAppearance_AppCompat_Display3 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Display3;
    public static final int Base_TextAppearance_AppCompat_Display4 =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Display4;
    public static final int Base_TextAppearance_AppCompat_Headline =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Headline;
    public static final int Base_TextAppearance_AppCompat_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Inverse;
    public static final int Base_TextAppearance_AppCompat_Large =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Large;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
    public static final int Base_TextAppearance_AppCompat_Medium =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Medium;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
    public static final int Base_TextAppearance_AppCompat_Menu =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Menu;
    public static final int Base_TextAppearance_AppCompat_SearchResult =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_SearchResult;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
    public static final int Base_TextAppearance_AppCompat_Small =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Small;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
    public static final int Base_TextAppearance_AppCompat_Subhead =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Subhead;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
    public static final int Base_TextAppearance_AppCompat_Title =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Title;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
    public static final int Base_TextAppearance_AppCompat_Tooltip =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Tooltip;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
    public static final int Base_TextAppearance_AppCompat_Widget_Button =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_Button;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem =
        com.elrivia.online.module.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
  }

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
