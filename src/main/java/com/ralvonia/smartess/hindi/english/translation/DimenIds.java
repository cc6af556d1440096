/*
 * Holds named int constants, one per dimension resource, for code that refers to a dimension by
 * id. Every field is static final with a constant initializer, so the Java compiler copies each
 * value into the classes that read it; changing a value here has no effect on classes already
 * compiled against the old one until they are rebuilt.
 */
package com.ralvonia.smartess.hindi.english.translation;

/**
 * Dimension resource ids.
 */
public final class DimenIds {

    /**
     * Fields are ordered by name, not by value, so neighbouring ids do not rise in step: this one
     * is 0x7f07002e while the next, abc_action_bar_default_height_material, is 0x7f07002d, one
     * lower.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07002e;

    public static final int abc_action_bar_default_height_material = 0x7f07002d;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070030;

    public static final int abc_action_bar_default_padding_start_material = 0x7f07002f;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070031;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070036;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070035;

    public static final int abc_action_bar_progress_bar_size = 0x7f07000b;

    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070009;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070033;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070032;

    public static final int abc_action_button_min_height_material = 0x7f070039;

    public static final int abc_action_button_min_width_material = 0x7f070038;

    public static final int abc_action_button_min_width_overflow_material = 0x7f070037;

    public static final int abc_alert_dialog_button_bar_height = 0x7f070023;

    public static final int abc_button_inset_horizontal_material = 0x7f070017;

    public static final int abc_button_inset_vertical_material = 0x7f070016;

    public static final int abc_button_padding_horizontal_material = 0x7f070019;

    public static final int abc_button_padding_vertical_material = 0x7f070018;

    public static final int abc_config_prefDialogWidth = 0x7f070008;

    public static final int abc_control_corner_material = 0x7f07001c;

    public static final int abc_control_inset_material = 0x7f07001a;

    public static final int abc_control_padding_material = 0x7f07001b;

    public static final int abc_dialog_fixed_height_major = 0x7f070014;

    public static final int abc_dialog_fixed_height_minor = 0x7f070015;

    public static final int abc_dialog_fixed_width_major = 0x7f070012;

    public static final int abc_dialog_fixed_width_minor = 0x7f070013;

    public static final int abc_dialog_list_padding_vertical_material = 0x7f070024;

    public static final int abc_dialog_min_width_major = 0x7f070026;

    public static final int abc_dialog_min_width_minor = 0x7f070027;

    public static final int abc_dialog_padding_material = 0x7f070021;

    public static final int abc_dialog_padding_top_material = 0x7f070022;

    public static final int abc_disabled_alpha_material_dark = 0x7f07004b;

    public static final int abc_disabled_alpha_material_light = 0x7f07004a;

    public static final int abc_dropdownitem_icon_width = 0x7f070011;

    public static final int abc_dropdownitem_text_padding_left = 0x7f07000f;

    public static final int abc_dropdownitem_text_padding_right = 0x7f070010;

    public static final int abc_edit_text_inset_bottom_material = 0x7f07001f;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f07001d;

    public static final int abc_edit_text_inset_top_material = 0x7f07001e;

    public static final int abc_floating_window_z = 0x7f070049;

    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;

    public static final int abc_panel_menu_list_width = 0x7f07000c;

    public static final int abc_search_view_preferred_width = 0x7f07000e;

    public static final int abc_search_view_text_min_width = 0x7f07000d;

    public static final int abc_seekbar_track_background_height_material = 0x7f07004c;

    public static final int abc_seekbar_track_progress_height_material = 0x7f07004d;

    public static final int abc_select_dialog_padding_start_material = 0x7f070025;

    public static final int abc_switch_padding = 0x7f070020;

    public static final int abc_text_size_body_1_material = 0x7f070043;

    public static final int abc_text_size_body_2_material = 0x7f070042;

    public static final int abc_text_size_button_material = 0x7f070045;

    public static final int abc_text_size_caption_material = 0x7f070044;

    public static final int abc_text_size_display_1_material = 0x7f07003d;

    public static final int abc_text_size_display_2_material = 0x7f07003c;

    public static final int abc_text_size_display_3_material = 0x7f07003b;

    public static final int abc_text_size_display_4_material = 0x7f07003a;

    public static final int abc_text_size_headline_material = 0x7f07003e;

    public static final int abc_text_size_large_material = 0x7f070046;

    public static final int abc_text_size_medium_material = 0x7f070047;

    public static final int abc_text_size_menu_material = 0x7f070041;

    public static final int abc_text_size_small_material = 0x7f070048;

    public static final int abc_text_size_subhead_material = 0x7f070040;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07002c;

    public static final int abc_text_size_title_material = 0x7f07003f;

    public static final int abc_text_size_title_material_toolbar = 0x7f07002b;

    /**
     * Alphabetical order also hides that this id, 0x7f070078, and design_tab_min_width,
     * 0x7f070079, sit at the high end of the range despite their places in the list.
     */
    public static final int activity_horizontal_margin = 0x7f070078;

    public static final int cardview_compat_inset_shadow = 0x7f070002;

    public static final int cardview_default_elevation = 0x7f070001;

    public static final int cardview_default_radius = 0x7f070000;

    public static final int design_appbar_elevation = 0x7f070069;

    public static final int design_fab_border_width = 0x7f070053;

    public static final int design_fab_content_size = 0x7f070050;

    public static final int design_fab_elevation = 0x7f07004e;

    public static final int design_fab_size_mini = 0x7f070052;

    public static final int design_fab_size_normal = 0x7f070051;

    public static final int design_fab_translation_z_pressed = 0x7f07004f;

    public static final int design_navigation_elevation = 0x7f070055;

    public static final int design_navigation_icon_padding = 0x7f070056;

    public static final int design_navigation_icon_size = 0x7f070057;

    public static final int design_navigation_max_width = 0x7f070054;

    public static final int design_navigation_padding_bottom = 0x7f07005a;

    public static final int design_navigation_padding_top_default = 0x7f070059;

    public static final int design_navigation_separator_vertical_padding = 0x7f070058;

    public static final int design_snackbar_action_inline_max_width = 0x7f070067;

    public static final int design_snackbar_background_corner_radius = 0x7f070062;

    public static final int design_snackbar_elevation = 0x7f070061;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070066;

    public static final int design_snackbar_max_width = 0x7f070060;

    public static final int design_snackbar_min_width = 0x7f07005f;

    public static final int design_snackbar_padding_horizontal = 0x7f070063;

    public static final int design_snackbar_padding_vertical = 0x7f070064;

    public static final int design_snackbar_padding_vertical_2lines = 0x7f070065;

    public static final int design_snackbar_text_size = 0x7f070068;

    public static final int design_tab_max_width = 0x7f07005c;

    public static final int design_tab_min_width = 0x7f070079;

    public static final int design_tab_scrollable_min_width = 0x7f07005b;

    public static final int design_tab_text_size = 0x7f07005d;

    public static final int design_tab_text_size_2line = 0x7f07005e;

    public static final int dialog_fixed_height_major = 0x7f070074;

    public static final int dialog_fixed_height_minor = 0x7f070075;

    public static final int dialog_fixed_width_major = 0x7f070076;

    public static final int dialog_fixed_width_minor = 0x7f070077;

    public static final int disabled_alpha_material_dark = 0x7f070004;

    public static final int disabled_alpha_material_light = 0x7f070003;

    public static final int highlight_alpha_material_colored = 0x7f070007;

    public static final int highlight_alpha_material_dark = 0x7f070006;

    public static final int highlight_alpha_material_light = 0x7f070005;

    public static final int notification_large_icon_height = 0x7f070029;

    public static final int notification_large_icon_width = 0x7f070028;

    public static final int notification_subtext_size = 0x7f07002a;

    public static final int place_autocomplete_button_padding = 0x7f07006a;

    public static final int place_autocomplete_powered_by_google_height = 0x7f070072;

    public static final int place_autocomplete_powered_by_google_start = 0x7f070073;

    public static final int place_autocomplete_prediction_height = 0x7f07006d;

    public static final int place_autocomplete_prediction_horizontal_margin = 0x7f07006e;

    public static final int place_autocomplete_prediction_primary_text = 0x7f07006f;

    public static final int place_autocomplete_prediction_secondary_text = 0x7f070070;

    public static final int place_autocomplete_progress_horizontal_margin = 0x7f07006c;

    public static final int place_autocomplete_progress_size = 0x7f07006b;

    public static final int place_autocomplete_separator_start = 0x7f070071;
}
