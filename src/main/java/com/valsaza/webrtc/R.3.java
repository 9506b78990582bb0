package com.valsaza.webrtc;

public final class R {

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
}
