/*
 * Table of int constants named after string resources, one per name. The 77 values are distinct
 * and together fill every integer from 2131492864 to 2131492940 without a gap, though the
 * declarations follow the names rather than the values. Each field is a compile-time constant, so
 * Java copies its value into any class that reads it, and a change here reaches those classes only
 * when they are recompiled.
 */
package com.ralvonia.smartess.hindi.english.translation;

/**
 * Final with no declared constructor, so it can't be subclassed but still gets the implicit public
 * constructor; every field is static, so an instance holds nothing.
 */
public final class StringResourceIds {

	/**
	 * The abc_ constants take 2131492864 through 2131492883 except 2131492881, which belongs to
	 * status_bar_notification_info_overflow further down; abc_action_mode_done holds the lowest
	 * value of the table.
	 */
	public static final int abc_action_bar_home_description = 2131492865;
	public static final int abc_action_bar_home_description_format = 2131492869;
	public static final int abc_action_bar_home_subtitle_description_format = 2131492870;
	public static final int abc_action_bar_up_description = 2131492866;
	public static final int abc_action_menu_overflow_description = 2131492867;
	public static final int abc_action_mode_done = 2131492864;
	public static final int abc_activitychooserview_choose_application = 2131492877;
	public static final int abc_activity_chooser_view_see_all = 2131492878;
	public static final int abc_capital_off = 2131492883;
	public static final int abc_capital_on = 2131492882;
	public static final int abc_search_hint = 2131492872;
	public static final int abc_searchview_description_clear = 2131492874;
	public static final int abc_searchview_description_query = 2131492873;
	public static final int abc_searchview_description_search = 2131492871;
	public static final int abc_searchview_description_submit = 2131492875;
	public static final int abc_searchview_description_voice = 2131492876;
	public static final int abc_shareactionprovider_share_with = 2131492880;
	public static final int abc_shareactionprovider_share_with_application = 2131492879;
	public static final int abc_toolbar_collapse_description = 2131492868;

	/**
	 * From here the values no longer follow the abc_ run: accept is 2131492888, while app_name at
	 * 2131492932 sits near the top of the range.
	 */
	public static final int accept = 2131492888;
	public static final int action_bookmark_list = 2131492929;
	public static final int action_disable_night_mode = 2131492930;
	public static final int action_enable_night_mode = 2131492931;
	public static final int app_name = 2131492932;
	/**
	 * appbar_scrolling_view_behavior and character_counter_pattern take 2131492884 and 2131492885,
	 * right after the abc_ run.
	 */
	public static final int appbar_scrolling_view_behavior = 2131492884;
	public static final int auth_google_play_services_client_facebook_display_name = 2131492893;
	public static final int auth_google_play_services_client_google_display_name = 2131492892;
	public static final int banner = 2131492933;
	public static final int cast_notification_connected_message = 2131492923;
	public static final int cast_notification_connecting_message = 2131492922;
	public static final int cast_notification_disconnect = 2131492924;
	public static final int character_counter_pattern = 2131492885;
	public static final int common_android_wear_notification_needs_update_text = 2131492935;

	/**
	 * The common_google_play_services_ constants mostly lie between 2131492894 and 2131492925,
	 * with three at the top end: 2131492938, 2131492939 and 2131492940.
	 */
	public static final int common_android_wear_update_text = 2131492936;
	public static final int common_android_wear_update_title = 2131492937;
	public static final int common_google_play_services_api_unavailable_text = 2131492915;
	public static final int common_google_play_services_enable_button = 2131492901;
	public static final int common_google_play_services_enable_text = 2131492900;
	public static final int common_google_play_services_enable_title = 2131492899;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131492938;
	public static final int common_google_play_services_install_button = 2131492898;
	public static final int common_google_play_services_install_text_phone = 2131492896;
	public static final int common_google_play_services_install_text_tablet = 2131492897;
	public static final int common_google_play_services_install_title = 2131492895;
	public static final int common_google_play_services_invalid_account_text = 2131492910;
	public static final int common_google_play_services_invalid_account_title = 2131492909;
	public static final int common_google_play_services_needs_enabling_title = 2131492939;
	public static final int common_google_play_services_network_error_text = 2131492908;
	public static final int common_google_play_services_network_error_title = 2131492907;
	/**
	 * This name holds 2131492940, the highest value in the table.
	 */
	public static final int common_google_play_services_notification_needs_update_title = 2131492940;
	public static final int common_google_play_services_notification_ticker = 2131492894;
	public static final int common_google_play_services_restricted_profile_text = 2131492919;
	public static final int common_google_play_services_restricted_profile_title = 2131492918;
	public static final int common_google_play_services_sign_in_failed_text = 2131492917;
	public static final int common_google_play_services_sign_in_failed_title = 2131492916;
	public static final int common_google_play_services_unknown_issue = 2131492925;
	public static final int common_google_play_services_unsupported_text = 2131492912;
	public static final int common_google_play_services_unsupported_title = 2131492911;
	public static final int common_google_play_services_update_button = 2131492913;
	public static final int common_google_play_services_update_text = 2131492903;
	public static final int common_google_play_services_update_title = 2131492902;
	public static final int common_google_play_services_updating_text = 2131492906;
	public static final int common_google_play_services_updating_title = 2131492905;
	public static final int common_google_play_services_wear_update_text = 2131492904;
	public static final int common_open_on_phone = 2131492914;
	public static final int common_signin_button_text = 2131492920;
	public static final int common_signin_button_text_long = 2131492921;
	/**
	 * create_calendar_message, create_calendar_title and decline count down from 2131492891 to
	 * 2131492889, just above accept's 2131492888.
	 */
	public static final int create_calendar_message = 2131492891;
	public static final int create_calendar_title = 2131492890;
	public static final int decline = 2131492889;
	/**
	 * interstitial, at 2131492934, directly follows banner's 2131492933.
	 */
	public static final int interstitial = 2131492934;
	public static final int place_autocomplete_clear_button = 2131492927;
	public static final int place_autocomplete_search_hint = 2131492926;
	/**
	 * This value, 2131492881, fills the one gap in the abc_ run.
	 */
	public static final int status_bar_notification_info_overflow = 2131492881;
	public static final int store_picture_message = 2131492887;
	public static final int store_picture_title = 2131492886;
	public static final int wallet_buy_button_place_holder = 2131492928;
}
