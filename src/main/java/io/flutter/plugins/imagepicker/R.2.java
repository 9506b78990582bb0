package io.flutter.plugins.imagepicker;

/**
 * Maps the image picker's resource identifiers to the application module's generated resource
 * constants.
 */
public final class R {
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

  public static final class styleable {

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
}
