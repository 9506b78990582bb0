package com.drarolia.adharasocketio;

// Nested resource classes for styles, strings, layouts and integers, each constant pointing at
// the matching resource in another module.
public final class R {
    
    public static final class layout {
        public static final int abc_action_bar_title_item = com.elrivia.online.module.R.layout.abc_action_bar_title_item;
        public static final int abc_action_bar_up_container = com.elrivia.online.module.R.layout.abc_action_bar_up_container;
        public static final int abc_action_bar_view_list_nav_layout = com.elrivia.online.module.R.layout.abc_action_bar_view_list_nav_layout;
        public static final int abc_action_menu_item_layout = com.elrivia.online.module.R.layout.abc_action_menu_item_layout;
        public static final int abc_action_menu_layout = com.elrivia.online.module.R.layout.abc_action_menu_layout;
        public static final int abc_action_mode_bar = com.elrivia.online.module.R.layout.abc_action_mode_bar;
        public static final int abc_action_mode_close_item_material = com.elrivia.online.module.R.layout.abc_action_mode_close_item_material;
        public static final int abc_activity_chooser_view = com.elrivia.online.module.R.layout.abc_activity_chooser_view;
        public static final int abc_activity_chooser_view_list_item = com.elrivia.online.module.R.layout.abc_activity_chooser_view_list_item;
        public static final int abc_alert_dialog_button_bar_material = com.elrivia.online.module.R.layout.abc_alert_dialog_button_bar_material;
        public static final int abc_alert_dialog_material = com.elrivia.online.module.R.layout.abc_alert_dialog_material;
        public static final int abc_alert_dialog_title_material = com.elrivia.online.module.R.layout.abc_alert_dialog_title_material;
        public static final int abc_dialog_title_material = com.elrivia.online.module.R.layout.abc_dialog_title_material;
        public static final int abc_expanded_menu_layout = com.elrivia.online.module.R.layout.abc_expanded_menu_layout;
        public static final int abc_list_menu_item_checkbox = com.elrivia.online.module.R.layout.abc_list_menu_item_checkbox;
        public static final int abc_list_menu_item_icon = com.elrivia.online.module.R.layout.abc_list_menu_item_icon;
        public static final int abc_list_menu_item_layout = com.elrivia.online.module.R.layout.abc_list_menu_item_layout;
        public static final int abc_list_menu_item_radio = com.elrivia.online.module.R.layout.abc_list_menu_item_radio;
        public static final int abc_popup_menu_header_item_layout = com.elrivia.online.module.R.layout.abc_popup_menu_header_item_layout;
        public static final int abc_popup_menu_item_layout = com.elrivia.online.module.R.layout.abc_popup_menu_item_layout;
        public static final int abc_screen_content_include = com.elrivia.online.module.R.layout.abc_screen_content_include;
        public static final int abc_screen_simple = com.elrivia.online.module.R.layout.abc_screen_simple;
        public static final int abc_screen_simple_overlay_action_mode = com.elrivia.online.module.R.layout.abc_screen_simple_overlay_action_mode;
        public static final int abc_screen_toolbar = com.elrivia.online.module.R.layout.abc_screen_toolbar;
        public static final int abc_search_dropdown_item_icons_2line = com.elrivia.online.module.R.layout.abc_search_dropdown_item_icons_2line;
        public static final int abc_search_view = com.elrivia.online.module.R.layout.abc_search_view;
        public static final int abc_select_dialog_material = com.elrivia.online.module.R.layout.abc_select_dialog_material;
        public static final int notification_action = com.elrivia.online.module.R.layout.notification_action;
        public static final int notification_action_tombstone = com.elrivia.online.module.R.layout.notification_action_tombstone;
        public static final int notification_media_action = com.elrivia.online.module.R.layout.notification_media_action;
        public static final int notification_media_cancel_action = com.elrivia.online.module.R.layout.notification_media_cancel_action;
        public static final int notification_template_big_media = com.elrivia.online.module.R.layout.notification_template_big_media;
        public static final int notification_template_big_media_custom = com.elrivia.online.module.R.layout.notification_template_big_media_custom;
        public static final int notification_template_big_media_narrow = com.elrivia.online.module.R.layout.notification_template_big_media_narrow;
        public static final int notification_template_big_media_narrow_custom = com.elrivia.online.module.R.layout.notification_template_big_media_narrow_custom;
        public static final int notification_template_custom_big = com.elrivia.online.module.R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group = com.elrivia.online.module.R.layout.notification_template_icon_group;
        public static final int notification_template_lines_media = com.elrivia.online.module.R.layout.notification_template_lines_media;
        public static final int notification_template_media = com.elrivia.online.module.R.layout.notification_template_media;
        public static final int notification_template_media_custom = com.elrivia.online.module.R.layout.notification_template_media_custom;
        public static final int notification_template_part_chronometer = com.elrivia.online.module.R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time = com.elrivia.online.module.R.layout.notification_template_part_time;
        public static final int select_dialog_item_material = com.elrivia.online.module.R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = com.elrivia.online.module.R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = com.elrivia.online.module.R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = com.elrivia.online.module.R.layout.support_simple_spinner_dropdown_item;
        public static final int tooltip = com.elrivia.online.module.R.layout.tooltip;
    }
    
    public static final class string {
        public static final int abc_action_bar_home_description = com.elrivia.online.module.R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_home_description_format = com.elrivia.online.module.R.string.abc_action_bar_home_description_format;
        public static final int abc_action_bar_home_subtitle_description_format = com.elrivia.online.module.R.string.abc_action_bar_home_subtitle_description_format;
        public static final int abc_action_bar_up_description = com.elrivia.online.module.R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = com.elrivia.online.module.R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = com.elrivia.online.module.R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = com.elrivia.online.module.R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = com.elrivia.online.module.R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = com.elrivia.online.module.R.string.abc_capital_off;
        public static final int abc_capital_on = com.elrivia.online.module.R.string.abc_capital_on;
        public static final int abc_font_family_body_1_material = com.elrivia.online.module.R.string.abc_font_family_body_1_material;
        public static final int abc_font_family_body_2_material = com.elrivia.online.module.R.string.abc_font_family_body_2_material;
        public static final int abc_font_family_button_material = com.elrivia.online.module.R.string.abc_font_family_button_material;
        public static final int abc_font_family_caption_material = com.elrivia.online.module.R.string.abc_font_family_caption_material;
        public static final int abc_font_family_display_1_material = com.elrivia.online.module.R.string.abc_font_family_display_1_material;
        public static final int abc_font_family_display_2_material = com.elrivia.online.module.R.string.abc_font_family_display_2_material;
        public static final int abc_font_family_display_3_material = com.elrivia.online.module.R.string.abc_font_family_display_3_material;
        public static final int abc_font_family_display_4_material = com.elrivia.online.module.R.string.abc_font_family_display_4_material;
        public static final int abc_font_family_headline_material = com.elrivia.online.module.R.string.abc_font_family_headline_material;
        public static final int abc_font_family_menu_material = com.elrivia.online.module.R.string.abc_font_family_menu_material;
        public static final int abc_font_family_subhead_material = com.elrivia.online.module.R.string.abc_font_family_subhead_material;
        public static final int abc_font_family_title_material = com.elrivia.online.module.R.string.abc_font_family_title_material;
        public static final int abc_search_hint = com.elrivia.online.module.R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = com.elrivia.online.module.R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = com.elrivia.online.module.R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = com.elrivia.online.module.R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = com.elrivia.online.module.R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = com.elrivia.online.module.R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = com.elrivia.online.module.R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = com.elrivia.online.module.R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = com.elrivia.online.module.R.string.abc_toolbar_collapse_description;
        public static final int search_menu_title = com.elrivia.online.module.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = com.elrivia.online.module.R.string.status_bar_notification_info_overflow;
    }
    
    public static final class style {
        public static final int Widget_AppCompat_CompoundButton_RadioButton = com.elrivia.online.module.R.style.Widget_AppCompat_CompoundButton_RadioButton;
        public static final int Widget_AppCompat_CompoundButton_Switch = com.elrivia.online.module.R.style.Widget_AppCompat_CompoundButton_Switch;
        public static final int Widget_AppCompat_DrawerArrowToggle = com.elrivia.online.module.R.style.Widget_AppCompat_DrawerArrowToggle;
        public static final int Widget_AppCompat_DropDownItem_Spinner = com.elrivia.online.module.R.style.Widget_AppCompat_DropDownItem_Spinner;
        public static final int Widget_AppCompat_EditText = com.elrivia.online.module.R.style.Widget_AppCompat_EditText;
        public static final int Widget_AppCompat_ImageButton = com.elrivia.online.module.R.style.Widget_AppCompat_ImageButton;
        public static final int Widget_AppCompat_Light_ActionBar = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_Solid;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabBar;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabText;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabView;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static final int Widget_AppCompat_Light_ActionButton = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionButton;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
        public static final int Widget_AppCompat_Light_ActivityChooserView = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ActivityChooserView;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.elrivia.online.module.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.elrivia.online.module.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
        public static final int Widget_AppCompat_Light_ListPopupWindow = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ListPopupWindow;
        public static final int Widget_AppCompat_Light_ListView_DropDown = com.elrivia.online.module.R.style.Widget_AppCompat_Light_ListView_DropDown;
        public static final int Widget_AppCompat_Light_PopupMenu = com.elrivia.online.module.R.style.Widget_AppCompat_Light_PopupMenu;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.elrivia.online.module.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int Widget_AppCompat_Light_SearchView = com.elrivia.online.module.R.style.Widget_AppCompat_Light_SearchView;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.elrivia.online.module.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_ListMenuView = com.elrivia.online.module.R.style.Widget_AppCompat_ListMenuView;
        public static final int Widget_AppCompat_ListPopupWindow = com.elrivia.online.module.R.style.Widget_AppCompat_ListPopupWindow;
        public static final int Widget_AppCompat_ListView = com.elrivia.online.module.R.style.Widget_AppCompat_ListView;
        public static final int Widget_AppCompat_ListView_DropDown = com.elrivia.online.module.R.style.Widget_AppCompat_ListView_DropDown;
        public static final int Widget_AppCompat_ListView_Menu = com.elrivia.online.module.R.style.Widget_AppCompat_ListView_Menu;
        public static final int Widget_AppCompat_PopupMenu = com.elrivia.online.module.R.style.Widget_AppCompat_PopupMenu;
        public static final int Widget_AppCompat_PopupMenu_Overflow = com.elrivia.online.module.R.style.Widget_AppCompat_PopupMenu_Overflow;
        public static final int Widget_AppCompat_PopupWindow = com.elrivia.online.module.R.style.Widget_AppCompat_PopupWindow;
        public static final int Widget_AppCompat_ProgressBar = com.elrivia.online.module.R.style.Widget_AppCompat_ProgressBar;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = com.elrivia.online.module.R.style.Widget_AppCompat_ProgressBar_Horizontal;
        public static final int Widget_AppCompat_RatingBar = com.elrivia.online.module.R.style.Widget_AppCompat_RatingBar;
        public static final int Widget_AppCompat_RatingBar_Indicator = com.elrivia.online.module.R.style.Widget_AppCompat_RatingBar_Indicator;
        public static final int Widget_AppCompat_RatingBar_Small = com.elrivia.online.module.R.style.Widget_AppCompat_RatingBar_Small;
        public static final int Widget_AppCompat_SearchView = com.elrivia.online.module.R.style.Widget_AppCompat_SearchView;
        public static final int Widget_AppCompat_SearchView_ActionBar = com.elrivia.online.module.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static final int Widget_AppCompat_SeekBar = com.elrivia.online.module.R.style.Widget_AppCompat_SeekBar;
        public static final int Widget_AppCompat_SeekBar_Discrete = com.elrivia.online.module.R.style.Widget_AppCompat_SeekBar_Discrete;
        public static final int Widget_AppCompat_Spinner = com.elrivia.online.module.R.style.Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown = com.elrivia.online.module.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.elrivia.online.module.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined = com.elrivia.online.module.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView_SpinnerItem = com.elrivia.online.module.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar = com.elrivia.online.module.R.style.Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.elrivia.online.module.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int Widget_Compat_NotificationActionContainer = com.elrivia.online.module.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = com.elrivia.online.module.R.style.Widget_Compat_NotificationActionText;
    }
    
    public static final class integer {
        public static final int abc_config_activityDefaultDur = com.elrivia.online.module.R.integer.abc_config_activityDefaultDur;
        public static final int abc_config_activityShortDur = com.elrivia.online.module.R.integer.abc_config_activityShortDur;
        public static final int cancel_button_image_alpha = com.elrivia.online.module.R.integer.cancel_button_image_alpha;
        public static final int config_tooltipAnimTime = com.elrivia.online.module.R.integer.config_tooltipAnimTime;
        public static final int status_bar_notification_info_maxnum = com.elrivia.online.module.R.integer.status_bar_notification_info_maxnum;
    }
}
