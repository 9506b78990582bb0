package com.valsaza.webrtc;

// The nested styleable constants alias the style attribute indices of another module's resource class.
public final class R {
    public static final class styleable {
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
        public static final int ColorStateListItem_alpha = com.elrivia.online.module.R.styleable.ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha = com.elrivia.online.module.R.styleable.ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color = com.elrivia.online.module.R.styleable.ColorStateListItem_android_color;
        public static final int[] CompoundButton = com.elrivia.online.module.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button = com.elrivia.online.module.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonTint = com.elrivia.online.module.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = com.elrivia.online.module.R.styleable.CompoundButton_buttonTintMode;
        public static final int[] DrawerArrowToggle = com.elrivia.online.module.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.elrivia.online.module.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color = com.elrivia.online.module.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize = com.elrivia.online.module.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.elrivia.online.module.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars = com.elrivia.online.module.R.styleable.DrawerArrowToggle_spinBars;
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
        public static final int[] LinearLayoutCompat_Layout = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.elrivia.online.module.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_android_baselineAligned = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_gravity = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_weightSum = com.elrivia.online.module.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.elrivia.online.module.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding = com.elrivia.online.module.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.elrivia.online.module.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.elrivia.online.module.R.styleable.LinearLayoutCompat_showDividers;
        public static final int[] ListPopupWindow = com.elrivia.online.module.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = com.elrivia.online.module.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;
        public static final int[] MenuGroup = com.elrivia.online.module.R.styleable.MenuGroup;
        public static final int MenuGroup_android_checkableBehavior = com.elrivia.online.module.R.styleable.MenuGroup_android_checkableBehavior;
        public static final int MenuGroup_android_enabled = com.elrivia.online.module.R.styleable.MenuGroup_android_enabled;
        public static final int MenuGroup_android_id = com.elrivia.online.module.R.styleable.MenuGroup_android_id;
        public static final int MenuGroup_android_menuCategory = com.elrivia.online.module.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory = com.elrivia.online.module.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_visible = com.elrivia.online.module.R.styleable.MenuGroup_android_visible;
        public static final int[] MenuItem = com.elrivia.online.module.R.styleable.MenuItem;
        public static final int MenuItem_actionLayout = com.elrivia.online.module.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionProviderClass = com.elrivia.online.module.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_actionViewClass = com.elrivia.online.module.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_alphabeticModifiers = com.elrivia.online.module.R.styleable.MenuItem_alphabeticModifiers;
        public static final int MenuItem_android_alphabeticShortcut = com.elrivia.online.module.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_checkable = com.elrivia.online.module.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_checked = com.elrivia.online.module.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_enabled = com.elrivia.online.module.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_icon = com.elrivia.online.module.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_id = com.elrivia.online.module.R.styleable.MenuItem_android_id;
        public static final int MenuItem_android_menuCategory = com.elrivia.online.module.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_numericShortcut = com.elrivia.online.module.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_onClick = com.elrivia.online.module.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_android_orderInCategory = com.elrivia.online.module.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title = com.elrivia.online.module.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed = com.elrivia.online.module.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_visible = com.elrivia.online.module.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_contentDescription = com.elrivia.online.module.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_iconTint = com.elrivia.online.module.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode = com.elrivia.online.module.R.styleable.MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers = com.elrivia.online.module.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_showAsAction = com.elrivia.online.module.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_tooltipText = com.elrivia.online.module.R.styleable.MenuItem_tooltipText;
        public static final int[] MenuView = com.elrivia.online.module.R.styleable.MenuView;
        public static final int MenuView_android_headerBackground = com.elrivia.online.module.R.styleable.MenuView_android_headerBackground;
        public static final int MenuView_android_horizontalDivider = com.elrivia.online.module.R.styleable.MenuView_android_horizontalDivider;
        public static final int MenuView_android_itemBackground = com.elrivia.online.module.R.styleable.MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha = com.elrivia.online.module.R.styleable.MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_android_itemTextAppearance = com.elrivia.online.module.R.styleable.MenuView_android_itemTextAppearance;
        public static final int MenuView_android_verticalDivider = com.elrivia.online.module.R.styleable.MenuView_android_verticalDivider;
        public static final int MenuView_android_windowAnimationStyle = com.elrivia.online.module.R.styleable.MenuView_android_windowAnimationStyle;
        public static final int MenuView_preserveIconSpacing = com.elrivia.online.module.R.styleable.MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow = com.elrivia.online.module.R.styleable.MenuView_subMenuArrow;
        public static final int[] PopupWindow = com.elrivia.online.module.R.styleable.PopupWindow;
        public static final int[] PopupWindowBackgroundState = com.elrivia.online.module.R.styleable.PopupWindowBackgroundState;
        public static final int PopupWindowBackgroundState_state_above_anchor = com.elrivia.online.module.R.styleable.PopupWindowBackgroundState_state_above_anchor;
        public static final int PopupWindow_android_popupBackground = com.elrivia.online.module.R.styleable.PopupWindow_android_popupBackground;
        public static final int PopupWindow_android_popupAnimationStyle = com.elrivia.online.module.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_overlapAnchor = com.elrivia.online.module.R.styleable.PopupWindow_overlapAnchor;
        public static final int[] RecycleListView = com.elrivia.online.module.R.styleable.RecycleListView;
        public static final int RecycleListView_paddingBottomNoButtons = com.elrivia.online.module.R.styleable.RecycleListView_paddingBottomNoButtons;
        public static final int AppCompatTheme_popupWindowStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_popupWindowStyle;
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
        public static final int AppCompatTheme_panelBackground = com.elrivia.online.module.R.styleable.AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListTheme = com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_panelMenuListWidth = com.elrivia.online.module.R.styleable.AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_popupMenuStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_popupMenuStyle;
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
        public static final int AppCompatTheme_homeAsUpIndicator = com.elrivia.online.module.R.styleable.AppCompatTheme_homeAsUpIndicator;
        public static final int AppCompatTheme_imageButtonStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_imageButtonStyle;
        public static final int AppCompatTheme_listPreferredItemHeight = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
        public final static int AppCompatTheme_listChoiceBackgroundIndicator = com.elrivia.online.module.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
        public final static int AppCompatTheme_listDividerAlertDialog = com.elrivia.online.module.R.styleable.AppCompatTheme_listDividerAlertDialog;
        public final static int AppCompatTheme_listMenuViewStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_listMenuViewStyle;
        public final static int AppCompatTheme_listPopupWindowStyle = com.elrivia.online.module.R.styleable.AppCompatTheme_listPopupWindowStyle;
        public final static int AppCompatTheme_listPreferredItemPaddingLeft = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
        public final static int AppCompatTheme_listPreferredItemPaddingRight = com.elrivia.online.module.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
    }

    public static final class style {
        public static final int Widget_AppCompat_ActionBar_Solid = com.elrivia.online.module.R.style.Widget_AppCompat_ActionBar_Solid;
        public static final int Widget_AppCompat_ActionBar_TabBar = com.elrivia.online.module.R.style.Widget_AppCompat_ActionBar_TabBar;
        public static final int Widget_AppCompat_ActionBar_TabText = com.elrivia.online.module.R.style.Widget_AppCompat_ActionBar_TabText;
        public static final int Widget_AppCompat_ActionBar_TabView = com.elrivia.online.module.R.style.Widget_AppCompat_ActionBar_TabView;
        public static final int Widget_AppCompat_ActionButton = com.elrivia.online.module.R.style.Widget_AppCompat_ActionButton;
        public static final int Widget_AppCompat_ActionButton_CloseMode = com.elrivia.online.module.R.style.Widget_AppCompat_ActionButton_CloseMode;
        public static final int Widget_AppCompat_ActionButton_Overflow = com.elrivia.online.module.R.style.Widget_AppCompat_ActionButton_Overflow;
        public static final int Widget_AppCompat_ActionMode = com.elrivia.online.module.R.style.Widget_AppCompat_ActionMode;
        public static final int Widget_AppCompat_ActivityChooserView = com.elrivia.online.module.R.style.Widget_AppCompat_ActivityChooserView;
        public static final int Widget_AppCompat_AutoCompleteTextView = com.elrivia.online.module.R.style.Widget_AppCompat_AutoCompleteTextView;
        public static final int Widget_AppCompat_Button = com.elrivia.online.module.R.style.Widget_AppCompat_Button;
        public static final int Widget_AppCompat_ButtonBar = com.elrivia.online.module.R.style.Widget_AppCompat_ButtonBar;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = com.elrivia.online.module.R.style.Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Borderless = com.elrivia.online.module.R.style.Widget_AppCompat_Button_Borderless;

        public static final int Widget_AppCompat_Button_Borderless_Colored = com.elrivia.online.module.R.style.Widget_AppCompat_Button_Borderless_Colored;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.elrivia.online.module.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Colored = com.elrivia.online.module.R.style.Widget_AppCompat_Button_Colored;
        public static final int Widget_AppCompat_Button_Small = com.elrivia.online.module.R.style.Widget_AppCompat_Button_Small;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = com.elrivia.online.module.R.style.Widget_AppCompat_CompoundButton_CheckBox;
        public static final int Widget_AppCompat_ActionBar = com.elrivia.online.module.R.style.Widget_AppCompat_ActionBar;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.elrivia.online.module.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = com.elrivia.online.module.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.elrivia.online.module.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
        public static final int TextAppearance_AppCompat = com.elrivia.online.module.R.style.TextAppearance_AppCompat;
        public static final int TextAppearance_AppCompat_Body1 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Body1;
        public static final int TextAppearance_AppCompat_Body2 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Body2;
        public static final int TextAppearance_AppCompat_Button = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Button;
        public static final int TextAppearance_AppCompat_Caption = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Caption;
        public static final int TextAppearance_AppCompat_Display1 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Display1;
        public static final int TextAppearance_AppCompat_Display2 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Display2;
        public static final int TextAppearance_AppCompat_Display3 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Display3;
        public static final int TextAppearance_AppCompat_Display4 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Display4;
        public static final int TextAppearance_AppCompat_Headline = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Headline;
        public static final int TextAppearance_AppCompat_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Inverse;
        public static final int TextAppearance_AppCompat_Large = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Large;
        public static final int TextAppearance_AppCompat_Large_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Large_Inverse;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Medium = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Medium;
        public static final int TextAppearance_AppCompat_Medium_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Medium_Inverse;
        public static final int TextAppearance_AppCompat_Menu = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Menu;
        public static final int TextAppearance_AppCompat_Notification = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification;
        public static final int TextAppearance_AppCompat_Notification_Info = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Info;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Info_Media;
        public static final int TextAppearance_AppCompat_Notification_Line2 = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Line2;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Line2_Media;
        public static final int TextAppearance_AppCompat_Notification_Media = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Media;
        public static final int TextAppearance_AppCompat_Notification_Time = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Time;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Time_Media;
        public static final int TextAppearance_AppCompat_Notification_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Title;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Notification_Title_Media;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = com.elrivia.online.module.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int TextAppearance_AppCompat_SearchResult_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_SearchResult_Title;
        public static final int TextAppearance_AppCompat_Small = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Small;
        public static final int TextAppearance_AppCompat_Small_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Small_Inverse;
        public static final int TextAppearance_AppCompat_Subhead = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Subhead;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Subhead_Inverse;
        public static final int TextAppearance_AppCompat_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Title;
        public static final int TextAppearance_AppCompat_Title_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Title_Inverse;
        public static final int TextAppearance_AppCompat_Tooltip = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Tooltip;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
        public static final int TextAppearance_AppCompat_Widget_Button = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_Button;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int TextAppearance_AppCompat_Widget_Switch = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_Switch;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.elrivia.online.module.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int TextAppearance_Compat_Notification = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Info_Media = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Info_Media;
        public static final int TextAppearance_Compat_Notification_Line2 = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Line2_Media = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Line2_Media;
        public static final int TextAppearance_Compat_Notification_Media = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Media;
        public static final int TextAppearance_Compat_Notification_Time = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Time_Media = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Time_Media;
        public static final int TextAppearance_Compat_Notification_Title = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Title;
        public static final int TextAppearance_Compat_Notification_Title_Media = com.elrivia.online.module.R.style.TextAppearance_Compat_Notification_Title_Media;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.elrivia.online.module.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.elrivia.online.module.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = com.elrivia.online.module.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int ThemeOverlay_AppCompat = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat;
        public static final int ThemeOverlay_AppCompat_ActionBar = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dark = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_Dark;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dialog = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_Dialog;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int ThemeOverlay_AppCompat_Light = com.elrivia.online.module.R.style.ThemeOverlay_AppCompat_Light;
        public static final int Theme_AppCompat = com.elrivia.online.module.R.style.Theme_AppCompat;
        public static final int Theme_AppCompat_CompactMenu = com.elrivia.online.module.R.style.Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_DayNight = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_DarkActionBar;
        public static final int Theme_AppCompat_DayNight_Dialog = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_Dialog;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Theme_AppCompat_DayNight_NoActionBar = com.elrivia.online.module.R.style.Theme_AppCompat_DayNight_NoActionBar;
        public static final int Theme_AppCompat_Dialog = com.elrivia.online.module.R.style.Theme_AppCompat_Dialog;
        public static final int Theme_AppCompat_DialogWhenLarge = com.elrivia.online.module.R.style.Theme_AppCompat_DialogWhenLarge;
        public static final int Theme_AppCompat_Dialog_Alert = com.elrivia.online.module.R.style.Theme_AppCompat_Dialog_Alert;
        public static final int Theme_AppCompat_Dialog_MinWidth = com.elrivia.online.module.R.style.Theme_AppCompat_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light = com.elrivia.online.module.R.style.Theme_AppCompat_Light;
        public static final int Theme_AppCompat_Light_DarkActionBar = com.elrivia.online.module.R.style.Theme_AppCompat_Light_DarkActionBar;
        public static final int Theme_AppCompat_Light_Dialog = com.elrivia.online.module.R.style.Theme_AppCompat_Light_Dialog;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = com.elrivia.online.module.R.style.Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Theme_AppCompat_Light_Dialog_Alert = com.elrivia.online.module.R.style.Theme_AppCompat_Light_Dialog_Alert;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.elrivia.online.module.R.style.Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light_NoActionBar = com.elrivia.online.module.R.style.Theme_AppCompat_Light_NoActionBar;
        public static final int Theme_AppCompat_NoActionBar = com.elrivia.online.module.R.style.Theme_AppCompat_NoActionBar;
    }

    public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_ab_share_pack_mtrl_alpha;
    
    public static final int abc_action_bar_item_background_material = com.elrivia.online.module.R.drawable.abc_action_bar_item_background_material;
    
    public static final int abc_btn_borderless_material = com.elrivia.online.module.R.drawable.abc_btn_borderless_material;
    
    public static final int abc_btn_check_material = com.elrivia.online.module.R.drawable.abc_btn_check_material;
    
    public static final int abc_btn_check_to_on_mtrl_000 = com.elrivia.online.module.R.drawable.abc_btn_check_to_on_mtrl_000;
    
    public static final int abc_btn_check_to_on_mtrl_015 = com.elrivia.online.module.R.drawable.abc_btn_check_to_on_mtrl_015;
    
    public static final int abc_btn_colored_material = com.elrivia.online.module.R.drawable.abc_btn_colored_material;
    
    public static final int abc_btn_default_mtrl_shape = com.elrivia.online.module.R.drawable.abc_btn_default_mtrl_shape;
    
    public static final int abc_btn_radio_material = com.elrivia.online.module.R.drawable.abc_btn_radio_material;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = com.elrivia.online.module.R.drawable.abc_btn_radio_to_on_mtrl_000;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = com.elrivia.online.module.R.drawable.abc_btn_radio_to_on_mtrl_015;
    
    public static final int abc_btn_switch_to_on_mtrl_00001 = com.elrivia.online.module.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = com.elrivia.online.module.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    
    public static final int abc_cab_background_internal_bg = com.elrivia.online.module.R.drawable.abc_cab_background_internal_bg;
    
    public static final int abc_cab_background_top_material = com.elrivia.online.module.R.drawable.abc_cab_background_top_material;
    
    public static final int abc_cab_background_top_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_cab_background_top_mtrl_alpha;
    
    public static final int abc_control_background_material = com.elrivia.online.module.R.drawable.abc_control_background_material;
    
    public static final int abc_dialog_material_background = com.elrivia.online.module.R.drawable.abc_dialog_material_background;
    
    public static final int abc_edit_text_material = com.elrivia.online.module.R.drawable.abc_edit_text_material;
    
    public static final int abc_ic_ab_back_material = com.elrivia.online.module.R.drawable.abc_ic_ab_back_material;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = com.elrivia.online.module.R.drawable.abc_ic_arrow_drop_right_black_24dp;
    
    public static final int abc_ic_clear_material = com.elrivia.online.module.R.drawable.abc_ic_clear_material;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    
    public static final int abc_ic_go_search_api_material = com.elrivia.online.module.R.drawable.abc_ic_go_search_api_material;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = com.elrivia.online.module.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_ic_menu_cut_mtrl_alpha;
    
    public static final int abc_ic_menu_overflow_material = com.elrivia.online.module.R.drawable.abc_ic_menu_overflow_material;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = com.elrivia.online.module.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    
    public static final int abc_ic_menu_share_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_ic_menu_share_mtrl_alpha;
    
    public static final int abc_ic_search_api_material = com.elrivia.online.module.R.drawable.abc_ic_search_api_material;
    
    public static final int abc_ic_star_black_16dp = com.elrivia.online.module.R.drawable.abc_ic_star_black_16dp;
    
    public static final int abc_ic_star_black_36dp = com.elrivia.online.module.R.drawable.abc_ic_star_black_36dp;
    
    public static final int abc_ic_star_black_48dp = com.elrivia.online.module.R.drawable.abc_ic_star_black_48dp;
    
    public static final int abc_ic_star_half_black_16dp = com.elrivia.online.module.R.drawable.abc_ic_star_half_black_16dp;
    
    public static final int abc_ic_star_half_black_36dp = com.elrivia.online.module.R.drawable.abc_ic_star_half_black_36dp;
    
    public static final int abc_ic_star_half_black_48dp = com.elrivia.online.module.R.drawable.abc_ic_star_half_black_48dp;
    
    public static final int abc_ic_voice_search_api_material = com.elrivia.online.module.R.drawable.abc_ic_voice_search_api_material;
    
    public static final int abc_item_background_holo_dark = com.elrivia.online.module.R.drawable.abc_item_background_holo_dark;
    
    public static final int abc_item_background_holo_light = com.elrivia.online.module.R.drawable.abc_item_background_holo_light;
    
    public static final int abc_list_divider_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_list_divider_mtrl_alpha;
    
    public static final int abc_list_focused_holo = com.elrivia.online.module.R.drawable.abc_list_focused_holo;
    
    public static final int abc_list_longpressed_holo = com.elrivia.online.module.R.drawable.abc_list_longpressed_holo;
    
    public static final int abc_list_pressed_holo_dark = com.elrivia.online.module.R.drawable.abc_list_pressed_holo_dark;
    
    public static final int abc_list_pressed_holo_light = com.elrivia.online.module.R.drawable.abc_list_pressed_holo_light;
    
    public static final int abc_list_selector_background_transition_holo_dark = com.elrivia.online.module.R.drawable.abc_list_selector_background_transition_holo_dark;
    
    public static final int abc_list_selector_background_transition_holo_light = com.elrivia.online.module.R.drawable.abc_list_selector_background_transition_holo_light;
    
    public static final int abc_list_selector_disabled_holo_dark = com.elrivia.online.module.R.drawable.abc_list_selector_disabled_holo_dark;
    
    public static final int abc_list_selector_disabled_holo_light = com.elrivia.online.module.R.drawable.abc_list_selector_disabled_holo_light;
    
    public static final int abc_list_selector_holo_dark = com.elrivia.online.module.R.drawable.abc_list_selector_holo_dark;
    
    public static final int abc_list_selector_holo_light = com.elrivia.online.module.R.drawable.abc_list_selector_holo_light;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = com.elrivia.online.module.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    
    public static final int abc_popup_background_mtrl_mult = com.elrivia.online.module.R.drawable.abc_popup_background_mtrl_mult;
    
    public static final int abc_ratingbar_indicator_material = com.elrivia.online.module.R.drawable.abc_ratingbar_indicator_material;
    
    public static final int abc_ratingbar_material = com.elrivia.online.module.R.drawable.abc_ratingbar_material;
    
    public static final int abc_ratingbar_small_material = com.elrivia.online.module.R.drawable.abc_ratingbar_small_material;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = com.elrivia.online.module.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = com.elrivia.online.module.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    
    public static final int abc_scrubber_primary_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_scrubber_primary_mtrl_alpha;
    
    public static final int abc_scrubber_track_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_scrubber_track_mtrl_alpha;
    
    public static final int abc_seekbar_thumb_material = com.elrivia.online.module.R.drawable.abc_seekbar_thumb_material;
    
    public static final int abc_seekbar_tick_mark_material = com.elrivia.online.module.R.drawable.abc_seekbar_tick_mark_material;
    
    public static final int abc_seekbar_track_material = com.elrivia.online.module.R.drawable.abc_seekbar_track_material;
    
    public static final int abc_spinner_mtrl_am_alpha = com.elrivia.online.module.R.drawable.abc_spinner_mtrl_am_alpha;
    
    public static final int abc_spinner_textfield_background_material = com.elrivia.online.module.R.drawable.abc_spinner_textfield_background_material;
    
    public static final int abc_switch_thumb_material = com.elrivia.online.module.R.drawable.abc_switch_thumb_material;
    
    public static final int abc_switch_track_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_switch_track_mtrl_alpha;
    
    public static final int abc_tab_indicator_material = com.elrivia.online.module.R.drawable.abc_tab_indicator_material;
    
    public static final int abc_tab_indicator_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_tab_indicator_mtrl_alpha;
    
    public static final int abc_text_cursor_material = com.elrivia.online.module.R.drawable.abc_text_cursor_material;
    
    public static final int abc_text_select_handle_left_mtrl_dark = com.elrivia.online.module.R.drawable.abc_text_select_handle_left_mtrl_dark;
    
    public static final int abc_text_select_handle_left_mtrl_light = com.elrivia.online.module.R.drawable.abc_text_select_handle_left_mtrl_light;
    
    public static final int abc_text_select_handle_middle_mtrl_dark = com.elrivia.online.module.R.drawable.abc_text_select_handle_middle_mtrl_dark;
    
    public static final int abc_text_select_handle_middle_mtrl_light = com.elrivia.online.module.R.drawable.abc_text_select_handle_middle_mtrl_light;
    
    public static final int abc_text_select_handle_right_mtrl_dark = com.elrivia.online.module.R.drawable.abc_text_select_handle_right_mtrl_dark;
    
    public static final int abc_text_select_handle_right_mtrl_light = com.elrivia.online.module.R.drawable.abc_text_select_handle_right_mtrl_light;
    
    public static final int abc_textfield_activated_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_textfield_activated_mtrl_alpha;
    
    public static final int abc_textfield_default_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_textfield_default_mtrl_alpha;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_textfield_search_activated_mtrl_alpha;
    
    public static final int abc_textfield_search_default_mtrl_alpha = com.elrivia.online.module.R.drawable.abc_textfield_search_default_mtrl_alpha;
    
    public static final int abc_textfield_search_material = com.elrivia.online.module.R.drawable.abc_textfield_search_material;
    
    public static final int abc_vector_test = com.elrivia.online.module.R.drawable.abc_vector_test;
    
    public static final int notification_action_background = com.elrivia.online.module.R.drawable.notification_action_background;
    
    public static final int notification_bg = com.elrivia.online.module.R.drawable.notification_bg;
    
    public static final int notification_bg_low = com.elrivia.online.module.R.drawable.notification_bg_low;
    
    public static final int notification_bg_low_normal = com.elrivia.online.module.R.drawable.notification_bg_low_normal;
    
    public static final int notification_bg_low_pressed = com.elrivia.online.module.R.drawable.notification_bg_low_pressed;
    
    public static final int notification_bg_normal = com.elrivia.online.module.R.drawable.notification_bg_normal;
    
    public static final int notification_bg_normal_pressed = com.elrivia.online.module.R.drawable.notification_bg_normal_pressed;
    
    public static final int notification_icon_background = com.elrivia.online.module.R.drawable.notification_icon_background;
    
    public static final int notification_template_icon_bg = com.elrivia.online.module.R.drawable.notification_template_icon_bg;
    
    public static final int notification_template_icon_low_bg = com.elrivia.online.module.R.drawable.notification_template_icon_low_bg;
    
    public static final int notification_tile_bg = com.elrivia.online.module.R.drawable.notification_tile_bg;
    
    public static final int notify_panel_notification_icon_bg = com.elrivia.online.module.R.drawable.notify_panel_notification_icon_bg;
    
    public static final int tooltip_frame_dark = com.elrivia.online.module.R.drawable.tooltip_frame_dark;
    
    public static final int tooltip_frame_light = com.elrivia.online.module.R.drawable.tooltip_frame_light;
  }

    public static final class id {
    public static final int action0 = com.elrivia.online.module.R.id.action0;
    
    public static final int action_bar = com.elrivia.online.module.R.id.action_bar;
    
    public static final int action_bar_activity_content = com.elrivia.online.module.R.id.action_bar_activity_content;
    
    public static final int action_bar_container = com.elrivia.online.module.R.id.action_bar_container;
    
    public static final int action_bar_root = com.elrivia.online.module.R.id.action_bar_root;
    
    public static final int action_bar_spinner = com.elrivia.online.module.R.id.action_bar_spinner;
    
    public static final int action_bar_subtitle = com.elrivia.online.module.R.id.action_bar_subtitle;
    
    public static final int action_bar_title = com.elrivia.online.module.R.id.action_bar_title;
    
    public static final int action_container = com.elrivia.online.module.R.id.action_container;
    
    public static final int action_context_bar = com.elrivia.online.module.R.id.action_context_bar;
    
    public static final int action_divider = com.elrivia.online.module.R.id.action_divider;
    
    public static final int action_image = com.elrivia.online.module.R.id.action_image;
    
    public static final int action_menu_divider = com.elrivia.online.module.R.id.action_menu_divider;
    
    public static final int action_menu_presenter = com.elrivia.online.module.R.id.action_menu_presenter;
    
    public static final int action_mode_bar = com.elrivia.online.module.R.id.action_mode_bar;
    
    public static final int action_mode_bar_stub = com.elrivia.online.module.R.id.action_mode_bar_stub;
    
    public static final int action_mode_close_button = com.elrivia.online.module.R.id.action_mode_close_button;
    
    public static final int action_text = com.elrivia.online.module.R.id.action_text;
    
    public static final int actions = com.elrivia.online.module.R.id.actions;
    
    public static final int activity_chooser_view_content = com.elrivia.online.module.R.id.activity_chooser_view_content;
    
    public static final int add = com.elrivia.online.module.R.id.add;
    
    public static final int alertTitle = com.elrivia.online.module.R.id.alertTitle;
    
    public static final int async = com.elrivia.online.module.R.id.async;
    
    public static final int blocking = com.elrivia.online.module.R.id.blocking;
    
    public static final int buttonPanel = com.elrivia.online.module.R.id.buttonPanel;
    
    public static final int cancel_action = com.elrivia.online.module.R.id.cancel_action;
    
    public static final int checkbox = com.elrivia.online.module.R.id.checkbox;
    
    public static final int chronometer = com.elrivia.online.module.R.id.chronometer;
    
    public static final int contentPanel = com.elrivia.online.module.R.id.contentPanel;
    
    public static final int custom = com.elrivia.online.module.R.id.custom;
    
    public static final int customPanel = com.elrivia.online.module.R.id.customPanel;
    
    public static final int decor_content_parent = com.elrivia.online.module.R.id.decor_content_parent;
    
    public static final int default_activity_button = com.elrivia.online.module.R.id.default_activity_button;
    
    public static final int edit_query = com.elrivia.online.module.R.id.edit_query;
    
    public static final int end_padder = com.elrivia.online.module.R.id.end_padder;
    
    public static final int expand_activities_button = com.elrivia.online.module.R.id.expand_activities_button;
    
    public static final int expanded_menu = com.elrivia.online.module.R.id.expanded_menu;
    
    public static final int forever = com.elrivia.online.module.R.id.forever;
    
    public static final int home = com.elrivia.online.module.R.id.home;
    
    public static final int icon = com.elrivia.online.module.R.id.icon;
    
    public static final int icon_group = com.elrivia.online.module.R.id.icon_group;
    
    public static final int image = com.elrivia.online.module.R.id.image;
    
    public static final int info = com.elrivia.online.module.R.id.info;
    
    public static final int italic = com.elrivia.online.module.R.id.italic;
    
    public static final int line1 = com.elrivia.online.module.R.id.line1;
    
    public static final int line3 = com.elrivia.online.module.R.id.line3;
    
    public static final int listMode = com.elrivia.online.module.R.id.listMode;
    
    public static final int list_item = com.elrivia.online.module.R.id.list_item;
    
    public static final int media_actions = com.elrivia.online.module.R.id.media_actions;
    
    public static final int message = com.elrivia.online.module.R.id.message;
    
    public static final int multiply = com.elrivia.online.module.R.id.multiply;
    
    public static final int none = com.elrivia.online.module.R.id.none;
    
    public static final int normal = com.elrivia.online.module.R.id.normal;
    
    public static final int notification_background = com.elrivia.online.module.R.id.notification_background;
    
    public static final int notification_main_column = com.elrivia.online.module.R.id.notification_main_column;
    
    public static final int notification_main_column_container = com.elrivia.online.module.R.id.notification_main_column_container;
    
    public static final int parentPanel = com.elrivia.online.module.R.id.parentPanel;
    
    public static final int progress_circular = com.elrivia.online.module.R.id.progress_circular;
    
    public static final int progress_horizontal = com.elrivia.online.module.R.id.progress_horizontal;
    
    public static final int radio = com.elrivia.online.module.R.id.radio;
    
    public static final int right_icon = com.elrivia.online.module.R.id.right_icon;
    
    public static final int right_side = com.elrivia.online.module.R.id.right_side;
    
    public static final int screen = com.elrivia.online.module.R.id.screen;
    
    public static final int scrollIndicatorDown = com.elrivia.online.module.R.id.scrollIndicatorDown;
    
    public static final int scrollIndicatorUp = com.elrivia.online.module.R.id.scrollIndicatorUp;
    
    public static final int scrollView = com.elrivia.online.module.R.id.scrollView;
    
    public static final int search_badge = com.elrivia.online.module.R.id.search_badge;
    
    public static final int search_bar = com.elrivia.online.module.R.id.search_bar;
    
    public static final int search_button = com.elrivia.online.module.R.id.search_button;
    
    public static final int search_close_btn = com.elrivia.online.module.R.id.search_close_btn;
    
    public static final int search_edit_frame = com.elrivia.online.module.R.id.search_edit_frame;
    
    public static final int search_go_btn = com.elrivia.online.module.R.id.search_go_btn;
    
    public static final int search_mag_icon = com.elrivia.online.module.R.id.search_mag_icon;
    
    public static final int search_plate = com.elrivia.online.module.R.id.search_plate;
    
    public static final int search_src_text = com.elrivia.online.module.R.id.search_src_text;
    
    public static final int search_voice_btn = com.elrivia.online.module.R.id.search_voice_btn;
    
    public static final int select_dialog_listview = com.elrivia.online.module.R.id.select_dialog_listview;
    
    public static final int shortcut = com.elrivia.online.module.R.id.shortcut;
    
    public static final int spacer = com.elrivia.online.module.R.id.spacer;
    
    public static final int split_action_bar = com.elrivia.online.module.R.id.split_action_bar;
    
    public static final int src_atop = com.elrivia.online.module.R.id.src_atop;
    
    public static final int src_in = com.elrivia.online.module.R.id.src_in;
    
    public static final int src_over = com.elrivia.online.module.R.id.src_over;
    
    public static final int status_bar_latest_event_content = com.elrivia.online.module.R.id.status_bar_latest_event_content;
    
    public static final int submenuarrow = com.elrivia.online.module.R.id.submenuarrow;
    
    public static final int submit_area = com.elrivia.online.module.R.id.submit_area;
    
    public static final int tabMode = com.elrivia.online.module.R.id.tabMode;
    
    public static final int text = com.elrivia.online.module.R.id.text;
    
    public static final int text2 = com.elrivia.online.module.R.id.text2;
    
    public static final int textSpacerNoButtons = com.elrivia.online.module.R.id.textSpacerNoButtons;
    
    public static final int textSpacerNoTitle = com.elrivia.online.module.R.id.textSpacerNoTitle;
    
    public static final int time = com.elrivia.online.module.R.id.time;
    
    public static final int title = com.elrivia.online.module.R.id.title;
    
    public static final int titleDividerNoCustom = com.elrivia.online.module.R.id.titleDividerNoCustom;
    
    public static final int title_template = com.elrivia.online.module.R.id.title_template;
    
    public static final int topPanel = com.elrivia.online.module.R.id.topPanel;
    
    public static final int uniform = com.elrivia.online.module.R.id.uniform;
    
    public static final int up = com.elrivia.online.module.R.id.up;
    
    public static final int wrap_content = com.elrivia.online.module.R.id.wrap_content;
  }

    public static final class attr {
        public static final int actionBarDivider = com.elrivia.online.module.R.attr.actionBarDivider;
        public static final int actionBarItemBackground = com.elrivia.online.module.R.attr.actionBarItemBackground;
        public static final int actionBarPopupTheme = com.elrivia.online.module.R.attr.actionBarPopupTheme;
        public static final int actionBarSize = com.elrivia.online.module.R.attr.actionBarSize;
        public static final int actionBarSplitStyle = com.elrivia.online.module.R.attr.actionBarSplitStyle;
        public static final int actionBarStyle = com.elrivia.online.module.R.attr.actionBarStyle;
        public static final int actionBarTabBarStyle = com.elrivia.online.module.R.attr.actionBarTabBarStyle;
        public static final int actionBarTabStyle = com.elrivia.online.module.R.attr.actionBarTabStyle;
        public static final int actionBarTabTextStyle = com.elrivia.online.module.R.attr.actionBarTabTextStyle;
        public static final int actionBarTheme = com.elrivia.online.module.R.attr.actionBarTheme;
        public static final int actionBarWidgetTheme = com.elrivia.online.module.R.attr.actionBarWidgetTheme;
        public static final int actionButtonStyle = com.elrivia.online.module.R.attr.actionButtonStyle;
        public static final int actionDropDownStyle = com.elrivia.online.module.R.attr.actionDropDownStyle;
        public static final int actionLayout = com.elrivia.online.module.R.attr.actionLayout;
        public static final int actionMenuTextAppearance = com.elrivia.online.module.R.attr.actionMenuTextAppearance;
        public static final int actionMenuTextColor = com.elrivia.online.module.R.attr.actionMenuTextColor;
        public static final int actionModeBackground = com.elrivia.online.module.R.attr.actionModeBackground;
        public static final int actionModeCloseButtonStyle = com.elrivia.online.module.R.attr.actionModeCloseButtonStyle;
        public static final int actionModeCloseDrawable = com.elrivia.online.module.R.attr.actionModeCloseDrawable;
        public static final int actionModeCopyDrawable = com.elrivia.online.module.R.attr.actionModeCopyDrawable;
        public static final int actionModeCutDrawable = com.elrivia.online.module.R.attr.actionModeCutDrawable;
        public static final int actionModeFindDrawable = com.elrivia.online.module.R.attr.actionModeFindDrawable;
        public static final int actionModePasteDrawable = com.elrivia.online.module.R.attr.actionModePasteDrawable;
        public static final int actionModePopupWindowStyle = com.elrivia.online.module.R.attr.actionModePopupWindowStyle;
        public static final int actionModeSelectAllDrawable = com.elrivia.online.module.R.attr.actionModeSelectAllDrawable;
        public static final int actionModeShareDrawable = com.elrivia.online.module.R.attr.actionModeShareDrawable;
        public static final int actionModeSplitBackground = com.elrivia.online.module.R.attr.actionModeSplitBackground;
        public static final int actionModeStyle = com.elrivia.online.module.R.attr.actionModeStyle;
        public static final int actionModeWebSearchDrawable = com.elrivia.online.module.R.attr.actionModeWebSearchDrawable;
        public static final int actionOverflowButtonStyle = com.elrivia.online.module.R.attr.actionOverflowButtonStyle;
        public static final int actionOverflowMenuStyle = com.elrivia.online.module.R.attr.actionOverflowMenuStyle;
        public static final int actionProviderClass = com.elrivia.online.module.R.attr.actionProviderClass;
        public static final int actionViewClass = com.elrivia.online.module.R.attr.actionViewClass;
        public static final int activityChooserViewStyle = com.elrivia.online.module.R.attr.activityChooserViewStyle;
        public static final int alertDialogButtonGroupStyle = com.elrivia.online.module.R.attr.alertDialogButtonGroupStyle;
        public static final int alertDialogCenterButtons = com.elrivia.online.module.R.attr.alertDialogCenterButtons;
        public static final int alertDialogStyle = com.elrivia.online.module.R.attr.alertDialogStyle;
        public static final int alertDialogTheme = com.elrivia.online.module.R.attr.alertDialogTheme;
        public static final int allowStacking = com.elrivia.online.module.R.attr.allowStacking;
        public static final int alpha = com.elrivia.online.module.R.attr.alpha;
        public static final int alphabeticModifiers = com.elrivia.online.module.R.attr.alphabeticModifiers;
        public static final int arrowHeadLength = com.elrivia.online.module.R.attr.arrowHeadLength;
        public static final int arrowShaftLength = com.elrivia.online.module.R.attr.arrowShaftLength;
        public static final int autoCompleteTextViewStyle = com.elrivia.online.module.R.attr.autoCompleteTextViewStyle;
        public static final int autoSizeMaxTextSize = com.elrivia.online.module.R.attr.autoSizeMaxTextSize;
        public static final int autoSizeMinTextSize = com.elrivia.online.module.R.attr.autoSizeMinTextSize;
        public static final int autoSizePresetSizes = com.elrivia.online.module.R.attr.autoSizePresetSizes;
        public static final int autoSizeStepGranularity = com.elrivia.online.module.R.attr.autoSizeStepGranularity;
        public static final int autoSizeTextType = com.elrivia.online.module.R.attr.autoSizeTextType;
        public static final int background = com.elrivia.online.module.R.attr.background;
        public static final int backgroundSplit = com.elrivia.online.module.R.attr.backgroundSplit;
        public static final int backgroundStacked = com.elrivia.online.module.R.attr.backgroundStacked;
        public static final int backgroundTint = com.elrivia.online.module.R.attr.backgroundTint;
        public static final int backgroundTintMode = com.elrivia.online.module.R.attr.backgroundTintMode;
        public static final int barLength = com.elrivia.online.module.R.attr.barLength;
        public static final int borderlessButtonStyle = com.elrivia.online.module.R.attr.borderlessButtonStyle;
        public static final int buttonBarButtonStyle = com.elrivia.online.module.R.attr.buttonBarButtonStyle;
        public static final int buttonBarNegativeButtonStyle = com.elrivia.online.module.R.attr.buttonBarNegativeButtonStyle;
        public static final int buttonBarNeutralButtonStyle = com.elrivia.online.module.R.attr.buttonBarNeutralButtonStyle;
        public static final int buttonBarPositiveButtonStyle = com.elrivia.online.module.R.attr.buttonBarPositiveButtonStyle;
        public static final int buttonBarStyle = com.elrivia.online.module.R.attr.buttonBarStyle;
        public static final int buttonGravity = com.elrivia.online.module.R.attr.buttonGravity;
        public static final int buttonPanelSideLayout = com.elrivia.online.module.R.attr.buttonPanelSideLayout;
        public static final int buttonStyle = com.elrivia.online.module.R.attr.buttonStyle;
        public static final int buttonStyleSmall = com.elrivia.online.module.R.attr.buttonStyleSmall;
        public static final int buttonTint = com.elrivia.online.module.R.attr.buttonTint;
        public static final int buttonTintMode = com.elrivia.online.module.R.attr.buttonTintMode;
        public static final int checkboxStyle = com.elrivia.online.module.R.attr.checkboxStyle;
        public static final int checkedTextViewStyle = com.elrivia.online.module.R.attr.checkedTextViewStyle;
        public static final int closeIcon = com.elrivia.online.module.R.attr.closeIcon;
        public static final int closeItemLayout = com.elrivia.online.module.R.attr.closeItemLayout;
        public static final int collapseContentDescription = com.elrivia.online.module.R.attr.collapseContentDescription;
        public static final int collapseIcon = com.elrivia.online.module.R.attr.collapseIcon;
        public static final int color = com.elrivia.online.module.R.attr.color;
        public static final int colorAccent = com.elrivia.online.module.R.attr.colorAccent;
        public static final int colorBackgroundFloating = com.elrivia.online.module.R.attr.colorBackgroundFloating;
        public static final int colorButtonNormal = com.elrivia.online.module.R.attr.colorButtonNormal;
        public static final int colorControlActivated = com.elrivia.online.module.R.attr.colorControlActivated;
        public static final int colorControlHighlight = com.elrivia.online.module.R.attr.colorControlHighlight;
        public static final int colorControlNormal = com.elrivia.online.module.R.attr.colorControlNormal;
        public static final int colorError = com.elrivia.online.module.R.attr.colorError;
        public static final int colorPrimary = com.elrivia.online.module.R.attr.colorPrimary;
        public static final int colorPrimaryDark = com.elrivia.online.module.R.attr.colorPrimaryDark;
        public static final int colorSwitchThumbNormal = com.elrivia.online.module.R.attr.colorSwitchThumbNormal;
        public static final int commitIcon = com.elrivia.online.module.R.attr.commitIcon;
        public static final int contentDescription = com.elrivia.online.module.R.attr.contentDescription;
        public static final int contentInsetEnd = com.elrivia.online.module.R.attr.contentInsetEnd;
        public static final int contentInsetEndWithActions = com.elrivia.online.module.R.attr.contentInsetEndWithActions;
        public static final int contentInsetLeft = com.elrivia.online.module.R.attr.contentInsetLeft;
        public static final int contentInsetRight = com.elrivia.online.module.R.attr.contentInsetRight;
        public static final int contentInsetStart = com.elrivia.online.module.R.attr.contentInsetStart;
        public static final int contentInsetStartWithNavigation = com.elrivia.online.module.R.attr.contentInsetStartWithNavigation;
        public static final int controlBackground = com.elrivia.online.module.R.attr.controlBackground;
        public static final int customNavigationLayout = com.elrivia.online.module.R.attr.customNavigationLayout;
        public static final int defaultQueryHint = com.elrivia.online.module.R.attr.defaultQueryHint;
        public static final int dialogPreferredPadding = com.elrivia.online.module.R.attr.dialogPreferredPadding;
        public static final int dialogTheme = com.elrivia.online.module.R.attr.dialogTheme;
        public static final int displayOptions = com.elrivia.online.module.R.attr.displayOptions;
        public static final int divider = com.elrivia.online.module.R.attr.divider;
        public static final int dividerHorizontal = com.elrivia.online.module.R.attr.dividerHorizontal;
        public static final int dividerPadding = com.elrivia.online.module.R.attr.dividerPadding;
        public static final int dividerVertical = com.elrivia.online.module.R.attr.dividerVertical;
        public static final int drawableSize = com.elrivia.online.module.R.attr.drawableSize;
        public static final int drawerArrowStyle = com.elrivia.online.module.R.attr.drawerArrowStyle;
        public static final int dropDownListViewStyle = com.elrivia.online.module.R.attr.dropDownListViewStyle;
        public static final int dropdownListPreferredItemHeight = com.elrivia.online.module.R.attr.dropdownListPreferredItemHeight;
        public static final int editTextBackground = com.elrivia.online.module.R.attr.editTextBackground;
        public static final int editTextColor = com.elrivia.online.module.R.attr.editTextColor;
        public static final int editTextStyle = com.elrivia.online.module.R.attr.editTextStyle;
        public static final int elevation = com.elrivia.online.module.R.attr.elevation;
        public static final int expandActivityOverflowButtonDrawable = com.elrivia.online.module.R.attr.expandActivityOverflowButtonDrawable;
        public static final int font = com.elrivia.online.module.R.attr.font;
        public static final int fontFamily = com.elrivia.online.module.R.attr.fontFamily;
        public static final int fontProviderAuthority = com.elrivia.online.module.R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = com.elrivia.online.module.R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = com.elrivia.online.module.R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = com.elrivia.online.module.R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = com.elrivia.online.module.R.attr.fontProviderPackage;
        public static final int fontProviderQuery = com.elrivia.online.module.R.attr.fontProviderQuery;
        public static final int fontStyle = com.elrivia.online.module.R.attr.fontStyle;
        public static final int fontWeight = com.elrivia.online.module.R.attr.fontWeight;
        public static final int gapBetweenBars = com.elrivia.online.module.R.attr.gapBetweenBars;
        public static final int goIcon = com.elrivia.online.module.R.attr.goIcon;
        public static final int height = com.elrivia.online.module.R.attr.height;
        public static final int hideOnContentScroll = com.elrivia.online.module.R.attr.hideOnContentScroll;
        public static final int homeAsUpIndicator = com.elrivia.online.module.R.attr.homeAsUpIndicator;
        public static final int homeLayout = com.elrivia.online.module.R.attr.homeLayout;
        public static final int icon = com.elrivia.online.module.R.attr.icon;
        public static final int iconTint = com.elrivia.online.module.R.attr.iconTint;
        public static final int iconTintMode = com.elrivia.online.module.R.attr.iconTintMode;
        public static final int iconifiedByDefault = com.elrivia.online.module.R.attr.iconifiedByDefault;
        public static final int imageButtonStyle = com.elrivia.online.module.R.attr.imageButtonStyle;
        public static final int indeterminateProgressStyle = com.elrivia.online.module.R.attr.indeterminateProgressStyle;
        public static final int initialActivityCount = com.elrivia.online.module.R.attr.initialActivityCount;
        public static final int isLightTheme = com.elrivia.online.module.R.attr.isLightTheme;
        public static final int itemPadding = com.elrivia.online.module.R.attr.itemPadding;
        public static final int layout = com.elrivia.online.module.R.attr.layout;
        public static final int listChoiceBackgroundIndicator = com.elrivia.online.module.R.attr.listChoiceBackgroundIndicator;
        public static final int listDividerAlertDialog = com.elrivia.online.module.R.attr.listDividerAlertDialog;
        public static final int listItemLayout = com.elrivia.online.module.R.attr.listItemLayout;
        public static final int listLayout = com.elrivia.online.module.R.attr.listLayout;
        public static final int listMenuViewStyle = com.elrivia.online.module.R.attr.listMenuViewStyle;
        public static final int listPopupWindowStyle = com.elrivia.online.module.R.attr.listPopupWindowStyle;
        public static final int listPreferredItemHeight = com.elrivia.online.module.R.attr.listPreferredItemHeight;
        public static final int listPreferredItemHeightLarge = com.elrivia.online.module.R.attr.listPreferredItemHeightLarge;
        public static final int listPreferredItemHeightSmall = com.elrivia.online.module.R.attr.listPreferredItemHeightSmall;
        public static final int listPreferredItemPaddingLeft = com.elrivia.online.module.R.attr.listPreferredItemPaddingLeft;
        public static final int listPreferredItemPaddingRight = com.elrivia.online.module.R.attr.listPreferredItemPaddingRight;
        public static final int logo = com.elrivia.online.module.R.attr.logo;
        public static final int logoDescription = com.elrivia.online.module.R.attr.logoDescription;
        public static final int maxButtonHeight = com.elrivia.online.module.R.attr.maxButtonHeight;
        public static final int measureWithLargestChild = com.elrivia.online.module.R.attr.measureWithLargestChild;
        public static final int multiChoiceItemLayout = com.elrivia.online.module.R.attr.multiChoiceItemLayout;
        public static final int navigationContentDescription = com.elrivia.online.module.R.attr.navigationContentDescription;
        public static final int navigationIcon = com.elrivia.online.module.R.attr.navigationIcon;
        public static final int navigationMode = com.elrivia.online.module.R.attr.navigationMode;
        public static final int numericModifiers = com.elrivia.online.module.R.attr.numericModifiers;
        public static final int overlapAnchor = com.elrivia.online.module.R.attr.overlapAnchor;
        public static final int paddingBottomNoButtons = com.elrivia.online.module.R.attr.paddingBottomNoButtons;
        public static final int paddingEnd = com.elrivia.online.module.R.attr.paddingEnd;
        public static final int paddingStart = com.elrivia.online.module.R.attr.paddingStart;
        public static final int paddingTopNoTitle = com.elrivia.online.module.R.attr.paddingTopNoTitle;
        public static final int panelBackground = com.elrivia.online.module.R.attr.panelBackground;
        public static final int panelMenuListTheme = com.elrivia.online.module.R.attr.panelMenuListTheme;
        public static final int panelMenuListWidth = com.elrivia.online.module.R.attr.panelMenuListWidth;
        public static final int popupMenuStyle = com.elrivia.online.module.R.attr.popupMenuStyle;
        public static final int popupTheme = com.elrivia.online.module.R.attr.popupTheme;
        public static final int popupWindowStyle = com.elrivia.online.module.R.attr.popupWindowStyle;
        public static final int preserveIconSpacing = com.elrivia.online.module.R.attr.preserveIconSpacing;
        public static final int progressBarPadding = com.elrivia.online.module.R.attr.progressBarPadding;
        public static final int progressBarStyle = com.elrivia.online.module.R.attr.progressBarStyle;
        public static final int queryBackground = com.elrivia.online.module.R.attr.queryBackground;
        public static final int queryHint = com.elrivia.online.module.R.attr.queryHint;
        public static final int radioButtonStyle = com.elrivia.online.module.R.attr.radioButtonStyle;
        public static final int ratingBarStyle = com.elrivia.online.module.R.attr.ratingBarStyle;
        public static final int ratingBarStyleIndicator = com.elrivia.online.module.R.attr.ratingBarStyleIndicator;
        public static final int ratingBarStyleSmall = com.elrivia.online.module.R.attr.ratingBarStyleSmall;
        public static final int searchHintIcon = com.elrivia.online.module.R.attr.searchHintIcon;
        public static final int searchIcon = com.elrivia.online.module.R.attr.searchIcon;
        public static final int searchViewStyle = com.elrivia.online.module.R.attr.searchViewStyle;
        public static final int seekBarStyle = com.elrivia.online.module.R.attr.seekBarStyle;
        public static final int selectableItemBackground = com.elrivia.online.module.R.attr.selectableItemBackground;
        public static final int selectableItemBackgroundBorderless = com.elrivia.online.module.R.attr.selectableItemBackgroundBorderless;
        public static final int showAsAction = com.elrivia.online.module.R.attr.showAsAction;
        public static final int showDividers = com.elrivia.online.module.R.attr.showDividers;
        public static final int showText = com.elrivia.online.module.R.attr.showText;
        public static final int showTitle = com.elrivia.online.module.R.attr.showTitle;
        public static final int singleChoiceItemLayout = com.elrivia.online.module.R.attr.singleChoiceItemLayout;
        public static final int spinBars = com.elrivia.online.module.R.attr.spinBars;
        public static final int spinnerDropDownItemStyle = com.elrivia.online.module.R.attr.spinnerDropDownItemStyle;
        public static final int spinnerStyle = com.elrivia.online.module.R.attr.spinnerStyle;
        public static final int splitTrack = com.elrivia.online.module.R.attr.splitTrack;
        public static final int srcCompat = com.elrivia.online.module.R.attr.srcCompat;
        public static final int state_above_anchor = com.elrivia.online.module.R.attr.state_above_anchor;
        public static final int subMenuArrow = com.elrivia.online.module.R.attr.subMenuArrow;
        public static final int submitBackground = com.elrivia.online.module.R.attr.submitBackground;
        public static final int subtitle = com.elrivia.online.module.R.attr.subtitle;
        public static final int subtitleTextAppearance = com.elrivia.online.module.R.attr.subtitleTextAppearance;
        public static final int subtitleTextColor = com.elrivia.online.module.R.attr.subtitleTextColor;
        public static final int subtitleTextStyle = com.elrivia.online.module.R.attr.subtitleTextStyle;
        public static final int suggestionRowLayout = com.elrivia.online.module.R.attr.suggestionRowLayout;
        public static final int switchMinWidth = com.elrivia.online.module.R.attr.switchMinWidth;
        public static final int switchPadding = com.elrivia.online.module.R.attr.switchPadding;
        public static final int switchStyle = com.elrivia.online.module.R.attr.switchStyle;
        public static final int switchTextAppearance = com.elrivia.online.module.R.attr.switchTextAppearance;
        public static final int textAllCaps = com.elrivia.online.module.R.attr.textAllCaps;
        public static final int textAppearanceLargePopupMenu = com.elrivia.online.module.R.attr.textAppearanceLargePopupMenu;
        public static final int textAppearanceListItem = com.elrivia.online.module.R.attr.textAppearanceListItem;
        public static final int textAppearanceListItemSecondary = com.elrivia.online.module.R.attr.textAppearanceListItemSecondary;
        public static final int textAppearanceListItemSmall = com.elrivia.online.module.R.attr.textAppearanceListItemSmall;
        public static final int textAppearancePopupMenuHeader = com.elrivia.online.module.R.attr.textAppearancePopupMenuHeader;
        public static final int textAppearanceSearchResultSubtitle = com.elrivia.online.module.R.attr.textAppearanceSearchResultSubtitle;
        public static final int textAppearanceSearchResultTitle = com.elrivia.online.module.R.attr.textAppearanceSearchResultTitle;
        public static final int textAppearanceSmallPopupMenu = com.elrivia.online.module.R.attr.textAppearanceSmallPopupMenu;
        public static final int textColorAlertDialogListItem = com.elrivia.online.module.R.attr.textColorAlertDialogListItem;
        public static final int textColorSearchUrl = com.elrivia.online.module.R.attr.textColorSearchUrl;
        public static final int theme = com.elrivia.online.module.R.attr.theme;
        public static final int thickness = com.elrivia.online.module.R.attr.thickness;
        public static final int thumbTextPadding = com.elrivia.online.module.R.attr.thumbTextPadding;
        public static final int thumbTint = com.elrivia.online.module.R.attr.thumbTint;
        public static final int thumbTintMode = com.elrivia.online.module.R.attr.thumbTintMode;
        public static final int tickMark = com.elrivia.online.module.R.attr.tickMark;
        public static final int tickMarkTint = com.elrivia.online.module.R.attr.tickMarkTint;
        public static final int tickMarkTintMode = com.elrivia.online.module.R.attr.tickMarkTintMode;
        public static final int tint = com.elrivia.online.module.R.attr.tint;
        public static final int tintMode = com.elrivia.online.module.R.attr.tintMode;
        public static final int title = com.elrivia.online.module.R.attr.title;
        public static final int titleMargin = com.elrivia.online.module.R.attr.titleMargin;
        public static final int titleMarginBottom = com.elrivia.online.module.R.attr.titleMarginBottom;
        public static final int titleMarginEnd = com.elrivia.online.module.R.attr.titleMarginEnd;
        public static final int titleMarginStart = com.elrivia.online.module.R.attr.titleMarginStart;
        public static final int titleMarginTop = com.elrivia.online.module.R.attr.titleMarginTop;
        public static final int titleMargins = com.elrivia.online.module.R.attr.titleMargins;
        public static final int titleTextAppearance = com.elrivia.online.module.R.attr.titleTextAppearance;
        public static final int titleTextColor = com.elrivia.online.module.R.attr.titleTextColor;
        public static final int titleTextStyle = com.elrivia.online.module.R.attr.titleTextStyle;
        public static final int toolbarNavigationButtonStyle = com.elrivia.online.module.R.attr.toolbarNavigationButtonStyle;
        public static final int toolbarStyle = com.elrivia.online.module.R.attr.toolbarStyle;
        public static final int tooltipForegroundColor = com.elrivia.online.module.R.attr.tooltipForegroundColor;
        public static final int tooltipFrameBackground = com.elrivia.online.module.R.attr.tooltipFrameBackground;
        public static final int tooltipText = com.elrivia.online.module.R.attr.tooltipText;
        public static final int track = com.elrivia.online.module.R.attr.track;
        public static final int trackTint = com.elrivia.online.module.R.attr.trackTint;
        public static final int trackTintMode = com.elrivia.online.module.R.attr.trackTintMode;
        public static final int voiceIcon = com.elrivia.online.module.R.attr.voiceIcon;
        public static final int windowActionBar = com.elrivia.online.module.R.attr.windowActionBar;
        public static final int windowActionBarOverlay = com.elrivia.online.module.R.attr.windowActionBarOverlay;
        public static final int windowActionModeOverlay = com.elrivia.online.module.R.attr.windowActionModeOverlay;
        public static final int windowFixedHeightMajor = com.elrivia.online.module.R.attr.windowFixedHeightMajor;
        public static final int windowFixedHeightMinor = com.elrivia.online.module.R.attr.windowFixedHeightMinor;
        public static final int windowFixedWidthMajor = com.elrivia.online.module.R.attr.windowFixedWidthMajor;
        public static final int windowFixedWidthMinor = com.elrivia.online.module.R.attr.windowFixedWidthMinor;
        public static final int windowMinWidthMajor = com.elrivia.online.module.R.attr.windowMinWidthMajor;
        public static final int windowMinWidthMinor = com.elrivia.online.module.R.attr.windowMinWidthMinor;
        public static final int windowNoTitle = com.elrivia.online.module.R.attr.windowNoTitle;
    }

    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = com.elrivia.online.module.R.color.abc_background_cache_hint_selector_material_dark;
        public static final int abc_background_cache_hint_selector_material_light = com.elrivia.online.module.R.color.abc_background_cache_hint_selector_material_light;
        public static final int abc_btn_colored_borderless_text_material = com.elrivia.online.module.R.color.abc_btn_colored_borderless_text_material;
        public static final int abc_btn_colored_text_material = com.elrivia.online.module.R.color.abc_btn_colored_text_material;
        public static final int abc_color_highlight_material = com.elrivia.online.module.R.color.abc_color_highlight_material;
        public static final int abc_hint_foreground_material_dark = com.elrivia.online.module.R.color.abc_hint_foreground_material_dark;
        public static final int abc_hint_foreground_material_light = com.elrivia.online.module.R.color.abc_hint_foreground_material_light;
        public static final int abc_input_method_navigation_guard = com.elrivia.online.module.R.color.abc_input_method_navigation_guard;
        public static final int abc_primary_text_disable_only_material_dark = com.elrivia.online.module.R.color.abc_primary_text_disable_only_material_dark;
        public static final int abc_primary_text_disable_only_material_light = com.elrivia.online.module.R.color.abc_primary_text_disable_only_material_light;
        public static final int abc_primary_text_material_dark = com.elrivia.online.module.R.color.abc_primary_text_material_dark;
        public static final int abc_primary_text_material_light = com.elrivia.online.module.R.color.abc_primary_text_material_light;
        public static final int abc_search_url_text = com.elrivia.online.module.R.color.abc_search_url_text;
        public static final int abc_search_url_text_normal = com.elrivia.online.module.R.color.abc_search_url_text_normal;
        public static final int abc_search_url_text_pressed = com.elrivia.online.module.R.color.abc_search_url_text_pressed;
        public static final int abc_search_url_text_selected = com.elrivia.online.module.R.color.abc_search_url_text_selected;
        public static final int abc_secondary_text_material_dark = com.elrivia.online.module.R.color.abc_secondary_text_material_dark;
        public static final int abc_secondary_text_material_light = com.elrivia.online.module.R.color.abc_secondary_text_material_light;
        public static final int abc_tint_btn_checkable = com.elrivia.online.module.R.color.abc_tint_btn_checkable;
        public static final int abc_tint_default = com.elrivia.online.module.R.color.abc_tint_default;
        public static final int abc_tint_edittext = com.elrivia.online.module.R.color.abc_tint_edittext;
        public static final int abc_tint_seek_thumb = com.elrivia.online.module.R.color.abc_tint_seek_thumb;
        public static final int abc_tint_spinner = com.elrivia.online.module.R.color.abc_tint_spinner;
        public static final int abc_tint_switch_track = com.elrivia.online.module.R.color.abc_tint_switch_track;
        public static final int accent_material_dark = com.elrivia.online.module.R.color.accent_material_dark;
        public static final int accent_material_light = com.elrivia.online.module.R.color.accent_material_light;
        public static final int background_floating_material_dark = com.elrivia.online.module.R.color.background_floating_material_dark;
        public static final int background_floating_material_light = com.elrivia.online.module.R.color.background_floating_material_light;
        public static final int background_material_dark = com.elrivia.online.module.R.color.background_material_dark;
        public static final int background_material_light = com.elrivia.online.module.R.color.background_material_light;
        public static final int bright_foreground_disabled_material_dark = com.elrivia.online.module.R.color.bright_foreground_disabled_material_dark;
        public static final int bright_foreground_disabled_material_light = com.elrivia.online.module.R.color.bright_foreground_disabled_material_light;
        public static final int bright_foreground_inverse_material_dark = com.elrivia.online.module.R.color.bright_foreground_inverse_material_dark;
        public static final int bright_foreground_inverse_material_light = com.elrivia.online.module.R.color.bright_foreground_inverse_material_light;
        public static final int bright_foreground_material_dark = com.elrivia.online.module.R.color.bright_foreground_material_dark;
        public static final int bright_foreground_material_light = com.elrivia.online.module.R.color.bright_foreground_material_light;
        public static final int button_material_dark = com.elrivia.online.module.R.color.button_material_dark;
        public static final int button_material_light = com.elrivia.online.module.R.color.button_material_light;
        public static final int dim_foreground_disabled_material_dark = com.elrivia.online.module.R.color.dim_foreground_disabled_material_dark;
        public static final int dim_foreground_disabled_material_light = com.elrivia.online.module.R.color.dim_foreground_disabled_material_light;
        public static final int dim_foreground_material_dark = com.elrivia.online.module.R.color.dim_foreground_material_dark;
        public static final int dim_foreground_material_light = com.elrivia.online.module.R.color.dim_foreground_material_light;
        public static final int error_color_material = com.elrivia.online.module.R.color.error_color_material;
        public static final int foreground_material_dark = com.elrivia.online.module.R.color.foreground_material_dark;
        public static final int foreground_material_light = com.elrivia.online.module.R.color.foreground_material_light;
        public static final int highlighted_text_material_dark = com.elrivia.online.module.R.color.highlighted_text_material_dark;
        public static final int highlighted_text_material_light = com.elrivia.online.module.R.color.highlighted_text_material_light;
        public static final int material_blue_grey_800 = com.elrivia.online.module.R.color.material_blue_grey_800;
        public static final int material_blue_grey_900 = com.elrivia.online.module.R.color.material_blue_grey_900;
        public static final int material_blue_grey_950 = com.elrivia.online.module.R.color.material_blue_grey_950;
        public static final int material_deep_teal_200 = com.elrivia.online.module.R.color.material_deep_teal_200;
        public static final int material_deep_teal_500 = com.elrivia.online.module.R.color.material_deep_teal_500;
        public static final int material_grey_100 = com.elrivia.online.module.R.color.material_grey_100;
        public static final int material_grey_300 = com.elrivia.online.module.R.color.material_grey_300;
        public static final int material_grey_50 = com.elrivia.online.module.R.color.material_grey_50;
        public static final int material_grey_600 = com.elrivia.online.module.R.color.material_grey_600;
        public static final int material_grey_800 = com.elrivia.online.module.R.color.material_grey_800;
        public static final int material_grey_850 = com.elrivia.online.module.R.color.material_grey_850;
        public static final int material_grey_900 = com.elrivia.online.module.R.color.material_grey_900;
        public static final int notification_action_color_filter = com.elrivia.online.module.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.elrivia.online.module.R.color.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.elrivia.online.module.R.color.notification_material_background_media_default_color;
        public static final int primary_dark_material_dark = com.elrivia.online.module.R.color.primary_dark_material_dark;
        public static final int primary_dark_material_light = com.elrivia.online.module.R.color.primary_dark_material_light;
        public static final int primary_material_dark = com.elrivia.online.module.R.color.primary_material_dark;
        public static final int primary_material_light = com.elrivia.online.module.R.color.primary_material_light;
        public static final int primary_text_default_material_dark = com.elrivia.online.module.R.color.primary_text_default_material_dark;
        public static final int primary_text_default_material_light = com.elrivia.online.module.R.color.primary_text_default_material_light;
        public static final int primary_text_disabled_material_dark = com.elrivia.online.module.R.color.primary_text_disabled_material_dark;
        public static final int primary_text_disabled_material_light = com.elrivia.online.module.R.color.primary_text_disabled_material_light;
        public static final int ripple_material_dark = com.elrivia.online.module.R.color.ripple_material_dark;
        public static final int ripple_material_light = com.elrivia.online.module.R.color.ripple_material_light;
        public static final int secondary_text_default_material_dark = com.elrivia.online.module.R.color.secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.elrivia.online.module.R.color.secondary_text_default_material_light;
        public static final int secondary_text_disabled_material_dark = com.elrivia.online.module.R.color.secondary_text_disabled_material_dark;
        public static final int secondary_text_disabled_material_light = com.elrivia.online.module.R.color.secondary_text_disabled_material_light;
        public static final int switch_thumb_disabled_material_dark = com.elrivia.online.module.R.color.switch_thumb_disabled_material_dark;
        public static final int switch_thumb_disabled_material_light = com.elrivia.online.module.R.color.switch_thumb_disabled_material_light;
        public static final int switch_thumb_material_dark = com.elrivia.online.module.R.color.switch_thumb_material_dark;
        public static final int switch_thumb_material_light = com.elrivia.online.module.R.color.switch_thumb_material_light;
        public static final int switch_thumb_normal_material_dark = com.elrivia.online.module.R.color.switch_thumb_normal_material_dark;
        public static final int switch_thumb_normal_material_light = com.elrivia.online.module.R.color.switch_thumb_normal_material_light;
        public static final int tooltip_background_dark = com.elrivia.online.module.R.color.tooltip_background_dark;
        public static final int tooltip_background_light = com.elrivia.online.module.R.color.tooltip_background_light;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = com.elrivia.online.module.R.bool.abc_action_bar_embed_tabs;
        public static final int abc_allow_stacked_button_bar = com.elrivia.online.module.R.bool.abc_allow_stacked_button_bar;
        public static final int abc_config_actionMenuItemAllCaps = com.elrivia.online.module.R.bool.abc_config_actionMenuItemAllCaps;
        public static final int abc_config_closeDialogWhenTouchOutside = com.elrivia.online.module.R.bool.abc_config_closeDialogWhenTouchOutside;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = com.elrivia.online.module.R.bool.abc_config_showMenuShortcutsWhenKeyboardPresent;
    }

    public static final class anim {
        public static final int abc_fade_in = com.elrivia.online.module.R.anim.abc_fade_in;
        public static final int abc_fade_out = com.elrivia.online.module.R.anim.abc_fade_out;
        public static final int abc_grow_fade_in_from_bottom = com.elrivia.online.module.R.anim.abc_grow_fade_in_from_bottom;
        public static final int abc_popup_enter = com.elrivia.online.module.R.anim.abc_popup_enter;
        public static final int abc_popup_exit = com.elrivia.online.module.R.anim.abc_popup_exit;
        public static final int abc_shrink_fade_out_from_bottom = com.elrivia.online.module.R.anim.abc_shrink_fade_out_from_bottom;
        public static final int abc_slide_in_bottom = com.elrivia.online.module.R.anim.abc_slide_in_bottom;
        public static final int abc_slide_in_top = com.elrivia.online.module.R.anim.abc_slide_in_top;
        public static final int abc_slide_out_bottom = com.elrivia.online.module.R.anim.abc_slide_out_bottom;
        public static final int abc_slide_out_top = com.elrivia.online.module.R.anim.abc_slide_out_top;
        public static final int tooltip_enter = com.elrivia.online.module.R.anim.tooltip_enter;
        public static final int tooltip_exit = com.elrivia.online.module.R.anim.tooltip_exit;
    }
}
