/*
 * Maps fixed names to int constants and holds nothing else: every field is a public static final
 * int set from a literal, and the only other member is an empty constructor. Code elsewhere reads
 * the fields by name, so the names and their values make up the class's whole contract. Across the
 * file the values climb strictly, in runs of consecutive numbers whose names are in alphabetical
 * order, with gaps between runs. Because each field is a compile-time constant, the Java compiler
 * copies its value into every class that reads it, so a changed number only reaches classes that
 * are recompiled.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, so each name always resolves to the field declared
 * here; the public constructor still allows instances, but an instance carries no state because
 * every field is static.
 */
public final class ResourceIds {
    /**
     * First run, with the abc_ prefix: values go up by one per line, from 2131165204 here to
     * 2131165281 at abc_text_size_title_material_toolbar, and 2131165281 minus 2131165204 plus one
     * gives 78, matching the 78 fields in the run. Each value must stay distinct from every other
     * in the class, since two equal constants would compare equal and could not both appear as
     * case labels in one switch statement.
     */
    public static final int abc_action_bar_content_inset_material = 2131165204;
    public static final int abc_action_bar_content_inset_with_nav = 2131165205;
    public static final int abc_action_bar_default_height_material = 2131165206;
    public static final int abc_action_bar_default_padding_end_material = 2131165207;
    public static final int abc_action_bar_default_padding_start_material = 2131165208;
    public static final int abc_action_bar_elevation_material = 2131165209;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165210;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165211;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165212;
    public static final int abc_action_bar_stacked_max_height = 2131165213;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165214;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165215;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165216;
    public static final int abc_action_button_min_height_material = 2131165217;
    public static final int abc_action_button_min_width_material = 2131165218;
    public static final int abc_action_button_min_width_overflow_material = 2131165219;
    public static final int abc_alert_dialog_button_bar_height = 2131165220;
    public static final int abc_alert_dialog_button_dimen = 2131165221;
    public static final int abc_button_inset_horizontal_material = 2131165222;
    public static final int abc_button_inset_vertical_material = 2131165223;
    public static final int abc_button_padding_horizontal_material = 2131165224;
    public static final int abc_button_padding_vertical_material = 2131165225;
    public static final int abc_cascading_menus_min_smallest_width = 2131165226;
    public static final int abc_config_prefDialogWidth = 2131165227;
    public static final int abc_control_corner_material = 2131165228;
    public static final int abc_control_inset_material = 2131165229;
    public static final int abc_control_padding_material = 2131165230;
    public static final int abc_dialog_corner_radius_material = 2131165231;
    public static final int abc_dialog_fixed_height_major = 2131165232;
    public static final int abc_dialog_fixed_height_minor = 2131165233;
    public static final int abc_dialog_fixed_width_major = 2131165234;
    public static final int abc_dialog_fixed_width_minor = 2131165235;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165236;
    public static final int abc_dialog_list_padding_top_no_title = 2131165237;
    public static final int abc_dialog_min_width_major = 2131165238;
    public static final int abc_dialog_min_width_minor = 2131165239;
    public static final int abc_dialog_padding_material = 2131165240;
    public static final int abc_dialog_padding_top_material = 2131165241;
    public static final int abc_dialog_title_divider_material = 2131165242;
    public static final int abc_disabled_alpha_material_dark = 2131165243;
    public static final int abc_disabled_alpha_material_light = 2131165244;
    public static final int abc_dropdownitem_icon_width = 2131165245;
    public static final int abc_dropdownitem_text_padding_left = 2131165246;
    public static final int abc_dropdownitem_text_padding_right = 2131165247;
    public static final int abc_edit_text_inset_bottom_material = 2131165248;
    public static final int abc_edit_text_inset_horizontal_material = 2131165249;
    public static final int abc_edit_text_inset_top_material = 2131165250;
    public static final int abc_floating_window_z = 2131165251;
    public static final int abc_list_item_height_large_material = 2131165252;
    public static final int abc_list_item_height_material = 2131165253;
    public static final int abc_list_item_height_small_material = 2131165254;
    public static final int abc_list_item_padding_horizontal_material = 2131165255;
    public static final int abc_panel_menu_list_width = 2131165256;
    public static final int abc_progress_bar_height_material = 2131165257;
    public static final int abc_search_view_preferred_height = 2131165258;
    public static final int abc_search_view_preferred_width = 2131165259;
    public static final int abc_seekbar_track_background_height_material = 2131165260;
    public static final int abc_seekbar_track_progress_height_material = 2131165261;
    public static final int abc_select_dialog_padding_start_material = 2131165262;
    public static final int abc_switch_padding = 2131165263;
    public static final int abc_text_size_body_1_material = 2131165264;
    public static final int abc_text_size_body_2_material = 2131165265;
    public static final int abc_text_size_button_material = 2131165266;
    public static final int abc_text_size_caption_material = 2131165267;
    public static final int abc_text_size_display_1_material = 2131165268;
    public static final int abc_text_size_display_2_material = 2131165269;
    public static final int abc_text_size_display_3_material = 2131165270;
    public static final int abc_text_size_display_4_material = 2131165271;
    public static final int abc_text_size_headline_material = 2131165272;
    public static final int abc_text_size_large_material = 2131165273;
    public static final int abc_text_size_medium_material = 2131165274;
    public static final int abc_text_size_menu_header_material = 2131165275;
    public static final int abc_text_size_menu_material = 2131165276;
    public static final int abc_text_size_small_material = 2131165277;
    public static final int abc_text_size_subhead_material = 2131165278;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165279;
    public static final int abc_text_size_title_material = 2131165280;
    public static final int abc_text_size_title_material_toolbar = 2131165281;
    /**
     * The compat_ run restarts at 2131165292, eleven above the previous run's last value of
     * 2131165281, and climbs by one to 2131165298, giving seven constants; no field here uses the
     * numbers between the two runs.
     */
    public static final int compat_button_inset_horizontal_material = 2131165292;
    public static final int compat_button_inset_vertical_material = 2131165293;
    public static final int compat_button_padding_horizontal_material = 2131165294;
    public static final int compat_button_padding_vertical_material = 2131165295;
    public static final int compat_control_corner_material = 2131165296;
    public static final int compat_notification_large_icon_max_height = 2131165297;
    public static final int compat_notification_large_icon_max_width = 2131165298;
    /**
     * Values jump here from 2131165298 to 2131165346; the two disabled_ values are consecutive,
     * then the highlight_ names start at 2131165351, leaving 2131165348 to 2131165350 unassigned,
     * while the hint_ names follow straight on from 2131165354 to 2131165357.
     */
    public static final int disabled_alpha_material_dark = 2131165346;
    public static final int disabled_alpha_material_light = 2131165347;
    public static final int highlight_alpha_material_colored = 2131165351;
    public static final int highlight_alpha_material_dark = 2131165352;
    public static final int highlight_alpha_material_light = 2131165353;
    public static final int hint_alpha_material_dark = 2131165354;
    public static final int hint_alpha_material_light = 2131165355;
    public static final int hint_pressed_alpha_material_dark = 2131165356;
    public static final int hint_pressed_alpha_material_light = 2131165357;
    /**
     * The notification_ run begins 172 above the last hint_ value (2131165529 minus 2131165357)
     * and counts up by one through 2131165543, fifteen constants in alphabetical order of name.
     */
    public static final int notification_action_icon_size = 2131165529;
    public static final int notification_action_text_size = 2131165530;
    public static final int notification_big_circle_margin = 2131165531;
    public static final int notification_content_margin_start = 2131165532;
    public static final int notification_large_icon_height = 2131165533;
    public static final int notification_large_icon_width = 2131165534;
    public static final int notification_main_column_padding_top = 2131165535;
    public static final int notification_media_narrow_margin = 2131165536;
    public static final int notification_right_icon_size = 2131165537;
    public static final int notification_right_side_padding_top = 2131165538;
    public static final int notification_small_icon_background_padding = 2131165539;
    public static final int notification_small_icon_size_as_large = 2131165540;
    public static final int notification_subtext_size = 2131165541;
    public static final int notification_top_pad = 2131165542;
    public static final int notification_top_pad_large_text = 2131165543;
    /**
     * The tooltip_ run starts at 2131165552, after eight unused values above 2131165543, and its
     * last value 2131165559 is followed directly by the first ucrop_ value at 2131165560, so these
     * two runs form one unbroken sequence.
     */
    public static final int tooltip_corner_radius = 2131165552;
    public static final int tooltip_horizontal_padding = 2131165553;
    public static final int tooltip_margin = 2131165554;
    public static final int tooltip_precise_anchor_extra_offset = 2131165555;
    public static final int tooltip_precise_anchor_threshold = 2131165556;
    public static final int tooltip_vertical_padding = 2131165557;
    public static final int tooltip_y_offset_non_touch = 2131165558;
    public static final int tooltip_y_offset_touch = 2131165559;
    /**
     * The ucrop_ run covers 2131165560 through 2131165581, 22 consecutive constants in
     * alphabetical order; any code that reads these fields refers to them by their exact
     * identifiers, so renaming one here means changing every reader as well.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131165560;
    public static final int ucrop_default_crop_grid_stoke_width = 2131165561;
    public static final int ucrop_default_crop_logo_size = 2131165562;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165563;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165564;
    public static final int ucrop_default_crop_rect_min_size = 2131165565;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165566;
    public static final int ucrop_height_divider_shadow = 2131165567;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131165568;
    public static final int ucrop_height_wrapper_controls = 2131165569;
    public static final int ucrop_height_wrapper_states = 2131165570;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165571;
    public static final int ucrop_margin_top_controls_text = 2131165572;
    public static final int ucrop_margin_top_widget_text = 2131165573;
    public static final int ucrop_padding_crop_frame = 2131165574;
    public static final int ucrop_progress_size = 2131165575;
    public static final int ucrop_size_dot_scale_text_view = 2131165576;
    public static final int ucrop_size_wrapper_rotate_button = 2131165577;
    public static final int ucrop_text_size_controls_text = 2131165578;
    public static final int ucrop_text_size_widget_text = 2131165579;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131165580;
    /**
     * Highest value in the class: every constant lies between 2131165204 and 2131165581, well
     * below Integer.MAX_VALUE of 2147483647, so all of them are positive int values.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 2131165581;

    /**
     * The constructor does nothing and sets no fields. All data lives in the static constants,
     * which belong to the class rather than to any instance, and because these constants are
     * inlined, reading them elsewhere does not make the JVM initialize this class.
     */
    public ResourceIds() {
    }
}
