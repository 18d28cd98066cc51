package home.item;

import app.launcher.core.DensityUtils;

import app.launcher.settings.ItemAdapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import app.launcher2.TaggedDispatcher;

/**
 * A plain View that owns the icon name list and builds the screen in buildView. A View cannot hold
 * children, so the layout it builds is never part of this object and has to be attached by whoever
 * calls buildView.
 */
public final class IconListView extends View {
    public Launcher launcher;
    /**
     * The reference is final but the contents are not. Entries are underscore-joined names, mostly
     * lowercase. Several keep capital letters, such as com_Dominos, com_Slack,
     * com_android_VideoPlayer and vStudio_Android_Camera360, so exact string matches against them
     * must keep that case.
     */
    public final ArrayList<String> iconNames = new ArrayList<>();

    /**
     * The launcher field stays null after construction and is set only when buildView runs. The
     * argument is passed to super only as the view's Context.
     */
    public IconListView(Launcher launcher) { super(launcher); }

    /**
     * Fills iconNames by appending in a fixed order, and the list keeps exactly that insertion
     * order. The order is not one sorted run. A short group from ai_replika_app to
     * story_tv_drama_reels comes first. The main group starts again from
     * ai_socialapps_speakmaster. A separate group from ai_x_grok to video_mojo sits inside the
     * main group, after com_hm_goe. Each group is roughly alphabetical on its own, so a lookup
     * that needs the whole list sorted would miss entries.
     */
    private void getIconList() {
        iconNames.add("ai_replika_app");
        iconNames.add("ch_protonmail_android");
        iconNames.add("com_adobe_spark_post");
        iconNames.add("com_alibaba_aliexpresshd");
        iconNames.add("com_anthropic_claude");
        iconNames.add("com_azure_authenticator");
        iconNames.add("com_bewakoof_bewakoof");
        iconNames.add("com_cashkaro");
        iconNames.add("com_codeway_chatapp");
        iconNames.add("com_crafto_android");
        iconNames.add("com_dashtoon_video_reels");
        iconNames.add("com_dramawave_app");
        iconNames.add("com_duckduckgo_mobile_android");
        iconNames.add("com_facebook_stella");
        iconNames.add("com_freecash_app2");
        iconNames.add("com_freereels_app");
        iconNames.add("com_glambu");
        iconNames.add("com_indeed_android_jobsearch");
        iconNames.add("com_infostream_seekingarrangement");
        iconNames.add("com_jaumo");
        iconNames.add("com_lenskart_app");
        iconNames.add("com_magicpin_local");
        iconNames.add("com_manash_purplle");
        iconNames.add("com_miniclip_carrom");
        iconNames.add("com_mmi_maps");
        iconNames.add("com_naviapp");
        iconNames.add("com_netshort_abroad");
        iconNames.add("com_nuance_nmc_sihome_metropcs");
        iconNames.add("com_pixverseai_pixverse");
        iconNames.add("com_seekho_android");
        iconNames.add("com_seekhoai_android");
        iconNames.add("com_seekhojunior_android");
        iconNames.add("com_thesouledstore");
        iconNames.add("com_unacademyapp");
        iconNames.add("com_vlv_aravali_reels");
        iconNames.add("com_whatnot_mobile");
        iconNames.add("in_gov_uidai_facerd");
        iconNames.add("in_mohalla_quicktv");
        iconNames.add("story_tv_drama_reels");
        // The alphabet starts over here. The entries above form their own sorted group rather than
        // the start of this one.
        iconNames.add("ai_socialapps_speakmaster");
        iconNames.add("air_itvmobileplayer");
        iconNames.add("all_video_downloader_allvideodownloader");
        iconNames.add("antivirus_misc");
        iconNames.add("app_assistant_misc");
        iconNames.add("app_source_getcontact");
        iconNames.add("app_zophop");
        iconNames.add("au_com_mi9_jumpin_app");
        iconNames.add("au_net_abc_iview");
        iconNames.add("bbc_iplayer_android");
        iconNames.add("bbc_mobile_news_uk");
        iconNames.add("bbc_mobile_news_ww");
        iconNames.add("br_com_brainweb_ifood");
        iconNames.add("br_com_gabba_caixa");
        iconNames.add("br_gov_caixa_tem");
        iconNames.add("cn_wps_moffice_eng");
        iconNames.add("cn_xender");
        iconNames.add("co_bird_android");
        iconNames.add("co_hinge_app");
        iconNames.add("co_yellw_yellowapp");
        iconNames.add("com_adidas_app");
        iconNames.add("com_adobe_lrmobile");
        iconNames.add("com_adobe_psmobile");
        iconNames.add("com_adobe_reader");
        iconNames.add("com_adsk_sketchbook");
        iconNames.add("com_afmobi_boomplayer");
        iconNames.add("com_airbnb_android");
        iconNames.add("com_ais_mimo_eservice");
        iconNames.add("com_ak_ta_dainikbhaskar_activity");
        iconNames.add("com_alibaba_intl_android_apps_poseidon");
        iconNames.add("com_alightcreative_motion");
        iconNames.add("com_amazon_avod_thirdpartyclient");
        iconNames.add("com_amazon_clouddrive_photos");
        iconNames.add("com_amazon_dee_app");
        iconNames.add("com_amazon_kindle");
        iconNames.add("com_amazon_mp3");
        iconNames.add("com_amazon_mShop_android_shopping");
        iconNames.add("com_android_chrome");
        iconNames.add("com_android_vending");
        iconNames.add("com_android_VideoPlayer");
        iconNames.add("com_anydo");
        iconNames.add("com_anz_android_gomoney");
        iconNames.add("com_app_abhibus");
        iconNames.add("com_app_tgtg");
        iconNames.add("com_apple_atve_androidtv_appletv");
        iconNames.add("com_application_zomato");
        iconNames.add("com_artem_scotepio");
        iconNames.add("com_asos_app");
        iconNames.add("com_aspiro_tidal");
        iconNames.add("com_astrotalk");
        iconNames.add("com_audible_application");
        iconNames.add("com_audiomack");
        iconNames.add("com_avito_android");
        iconNames.add("com_axis_mobile");
        iconNames.add("com_azarlive_android");
        iconNames.add("com_badoo_mobile");
        iconNames.add("com_bancomer_mbanking");
        iconNames.add("com_bbc_sounds");
        iconNames.add("com_bbk_theme");
        iconNames.add("com_bd_nproject");
        iconNames.add("com_beint_zangi");
        iconNames.add("com_bestbuy_android");
        iconNames.add("com_bf_browser");
        iconNames.add("com_bharat_browser");
        iconNames.add("com_bhpl_tacobell");
        iconNames.add("com_bigbasket_mobileapp");
        iconNames.add("com_bigwinepot_nwdn_international");
        iconNames.add("com_binance_dev");
        iconNames.add("com_bkash_customerapp");
        iconNames.add("com_block_juggle");
        iconNames.add("com_blockchainvault");
        iconNames.add("com_bolt_deliveryclient");
        iconNames.add("com_booking");
        iconNames.add("com_brave_browser");
        iconNames.add("com_bsb_hike");
        iconNames.add("com_bsbportal_music");
        iconNames.add("com_bskyb_skygo");
        iconNames.add("com_bskyb_skynews_android");
        iconNames.add("com_bskyb_sportnews");
        iconNames.add("com_bstar_intl");
        iconNames.add("com_bt_bms");
        iconNames.add("com_bumble_app");
        iconNames.add("com_buzzfeed_android");
        iconNames.add("com_buzzfeed_tasty");
        iconNames.add("com_byu_id");
        iconNames.add("com_callapp_contacts");
        iconNames.add("com_calm_android");
        iconNames.add("com_camerasideas_instashot");
        iconNames.add("com_camerasideas_trimmer");
        iconNames.add("com_canal_android_canal");
        iconNames.add("com_canva_editor");
        iconNames.add("com_cbs_app");
        iconNames.add("com_channel4_ondemand");
        iconNames.add("com_chase_sig_android");
        iconNames.add("com_chickfila_cfaflagship");
        iconNames.add("com_chrome_dev");
        iconNames.add("com_cisco_webex_meetings");
        iconNames.add("com_cnn_mobile_android_phone");
        iconNames.add("com_coinbase_android");
        iconNames.add("com_coindcx_btc");
        iconNames.add("com_coinswitch_kuber");
        iconNames.add("com_commbank_netbank");
        iconNames.add("com_commsource_beautyplus");
        iconNames.add("com_contextlogic_wish");
        iconNames.add("com_cricbuzz_android");
        iconNames.add("com_crunchyroll_crunchyroid");
        iconNames.add("com_csam_icici_bank_imobile");
        iconNames.add("com_cyberlink_youperfect");
        iconNames.add("com_daraz_android");
        iconNames.add("com_dashlane");
        iconNames.add("com_dazn");
        iconNames.add("com_dd_doordash");
        iconNames.add("com_deliveroo_orderapp");
        iconNames.add("com_devhd_feedly");
        iconNames.add("com_didiglobal_passenger");
        iconNames.add("com_digilocker_android");
        iconNames.add("com_discord");
        iconNames.add("com_Dominos");
        iconNames.add("com_dream11sportsguru");
        iconNames.add("com_dreamplug_androidapp");
        iconNames.add("com_dropbox_android");
        iconNames.add("com_dstv_mydstv");
        iconNames.add("com_dstvmobile_android");
        iconNames.add("com_dts_freefiremax");
        iconNames.add("com_dunzo_user");
        iconNames.add("com_duolingo");
        iconNames.add("com_ea_gp_fifamobile");
        iconNames.add("com_ebay_gumtree_au");
        iconNames.add("com_ebay_kleinanzeigen");
        iconNames.add("com_ebay_mobile");
        iconNames.add("com_ecosia_android");
        iconNames.add("com_einnovation_temu");
        iconNames.add("com_eloelo");
        iconNames.add("com_enflick_android_TextNow");
        iconNames.add("com_espn_fantasy_lm_football");
        iconNames.add("com_espn_score_center");
        iconNames.add("com_eterno");
        iconNames.add("com_etsy_android");
        iconNames.add("com_eventbrite_attendee");
        iconNames.add("com_evermatch");
        iconNames.add("com_evernote");
        iconNames.add("com_expedia_bookings");
        iconNames.add("com_facebook_katana");
        iconNames.add("com_facebook_orca");
        iconNames.add("com_finaccel_android");
        iconNames.add("com_fitbit_FitbitMobile");
        iconNames.add("com_flipkart_android");
        iconNames.add("com_football_soccer_league");
        iconNames.add("com_foxnews_android");
        iconNames.add("com_frontrow_vlog");
        iconNames.add("com_funbit_android");
        iconNames.add("com_funcamerastudio_videomaker");
        iconNames.add("com_gaana");
        iconNames.add("com_getsomeheadspace_android");
        iconNames.add("com_getstan");
        iconNames.add("com_global_foodpanda_android");
        iconNames.add("com_globo_globotv");
        iconNames.add("com_glovo");
        iconNames.add("com_goibibo");
        iconNames.add("com_google_android_apps_adm");
        iconNames.add("com_google_android_apps_bard");
        iconNames.add("com_google_android_apps_books");
        iconNames.add("com_google_android_apps_classroom");
        iconNames.add("com_google_android_apps_docs");
        iconNames.add("com_google_android_apps_docs_editors_docs");
        iconNames.add("com_google_android_apps_docs_editors_sheets");
        iconNames.add("com_google_android_apps_dynamite");
        iconNames.add("com_google_android_apps_fitness");
        iconNames.add("com_google_android_apps_googleassistant");
        iconNames.add("com_google_android_apps_googlevoice");
        iconNames.add("com_google_android_apps_magazines");
        iconNames.add("com_google_android_apps_maps");
        iconNames.add("com_google_android_apps_messaging");
        iconNames.add("com_google_android_apps_nbu_files");
        iconNames.add("com_google_android_apps_nbu_paisa_merchant");
        iconNames.add("com_google_android_apps_nbu_paisa_user");
        iconNames.add("com_google_android_apps_photos");
        iconNames.add("com_google_android_apps_podcasts");
        iconNames.add("com_google_android_apps_subscriptions_red");
        iconNames.add("com_google_android_apps_tachyon");
        iconNames.add("com_google_android_apps_translate");
        iconNames.add("com_google_android_apps_walletnfcrel");
        iconNames.add("com_google_android_apps_wallpaper");
        iconNames.add("com_google_android_apps_youtube_creator");
        iconNames.add("com_google_android_apps_youtube_kids");
        iconNames.add("com_google_android_apps_youtube_music");
        iconNames.add("com_google_android_calendar");
        iconNames.add("com_google_android_contacts");
        iconNames.add("com_google_android_gm");
        iconNames.add("com_google_android_googlequicksearchbox");
        iconNames.add("com_google_android_keep");
        iconNames.add("com_google_android_music");
        iconNames.add("com_google_android_play_games");
        iconNames.add("com_google_android_projection_gearhead");
        iconNames.add("com_google_android_videos");
        iconNames.add("com_google_android_youtube");
        iconNames.add("com_google_ar_lens");
        iconNames.add("com_gotv_nflgamecenter_us_lite");
        iconNames.add("com_grab_merchant");
        iconNames.add("com_graymatrix_did");
        iconNames.add("com_grindrapp_android");
        iconNames.add("com_grofers_customerapp");
        iconNames.add("com_groupme_android");
        iconNames.add("com_grubhub_android");
        iconNames.add("com_guardian");
        iconNames.add("com_hbo_hbonow");
        iconNames.add("com_hdvideodownloader_downloaderapp");
        iconNames.add("com_healthifyme_basic");
        iconNames.add("com_hm_goe");
        // This group is ordered on its own and sits between com_hm_goe and
        // com_hsv_freeadblockerbrowser. Because of it, the list as a whole is not sorted.
        iconNames.add("ai_x_grok");
        iconNames.add("cdi_videostreaming_app");
        iconNames.add("com_amazon_music_tv");
        iconNames.add("com_application_zomato_district");
        iconNames.add("com_cardfeed_video_public");
        iconNames.add("com_eterno_shortvideos");
        iconNames.add("com_facebook_lite");
        iconNames.add("com_google_android_apps_chromecast_app");
        iconNames.add("com_microsoft_copilot");
        iconNames.add("com_phonepe_app_business");
        iconNames.add("com_pixlud_beautypluscam");
        iconNames.add("com_pubg_imobile");
        iconNames.add("com_tatadigital_tcp");
        iconNames.add("com_vlv_aravali");
        iconNames.add("com_zhiliaoapp_musically_go");
        iconNames.add("default_weather");
        iconNames.add("in_swiggy_android_instamart");
        iconNames.add("my11circle_fantasycricket");
        iconNames.add("naukriApp_appModules_login");
        iconNames.add("video_mojo");
        iconNames.add("com_hsv_freeadblockerbrowser");
        iconNames.add("com_hulu_plus");
        iconNames.add("com_ideashower_readitlater_pro");
        iconNames.add("com_imaginstudio_imagetools_pixellab");
        iconNames.add("com_imdb_mobile");
        iconNames.add("com_imgur_mobile");
        iconNames.add("com_imib_cctv");
        iconNames.add("com_imo_android_imoim");
        iconNames.add("com_inditex_zara");
        iconNames.add("com_infonow_bofa");
        iconNames.add("com_ingka_ikea_app");
        iconNames.add("com_innersloth_spacemafia");
        iconNames.add("com_instacart_client");
        iconNames.add("com_instagram_android");
        iconNames.add("com_instagram_barcelona");
        iconNames.add("com_interfocusllc_patpat");
        iconNames.add("com_intsig_camscanner");
        iconNames.add("com_jio_jioplay_tv");
        iconNames.add("com_jio_media_jiobeats");
        iconNames.add("com_jio_media_ondemand");
        iconNames.add("com_jio_myjio");
        iconNames.add("com_joom");
        iconNames.add("com_jpl_jiomart");
        iconNames.add("com_jumia_android");
        iconNames.add("com_justeat_app_uk");
        iconNames.add("com_king_candycrushsaga");
        iconNames.add("com_kiwibrowser_browser");
        iconNames.add("com_konylabs_capitalone");
        iconNames.add("com_kwai_bulldog");
        iconNames.add("com_kwai_video");
        iconNames.add("com_lazada_android");
        iconNames.add("com_lbe_parallel_intl");
        iconNames.add("com_lemon_lvoverseas");
        iconNames.add("com_lemonde_androidapp");
        iconNames.add("com_lenovo_anyshare_gps");
        iconNames.add("com_licious");
        iconNames.add("com_life360_android_safetymapd");
        iconNames.add("com_lightricks_facetune_free");
        iconNames.add("com_limebike");
        iconNames.add("com_linecorp_b612_android");
        iconNames.add("com_linkedin_android");
        iconNames.add("com_litatom_app");
        iconNames.add("com_livescore");
        iconNames.add("com_lowes_android");
        iconNames.add("com_ludo_king");
        iconNames.add("com_makemytrip");
        iconNames.add("com_mcdonalds_mobileapp");
        iconNames.add("com_medium_reader");
        iconNames.add("com_meesho_supply");
        iconNames.add("com_meitu_meiyancamera");
        iconNames.add("com_meitu_wink");
        iconNames.add("com_michatapp_im");
        iconNames.add("com_microblink_photomath");
        iconNames.add("com_microsoft_emmx");
        iconNames.add("com_microsoft_office_excel");
        iconNames.add("com_microsoft_office_officehubrow");
        iconNames.add("com_microsoft_office_outlook");
        iconNames.add("com_microsoft_office_powerpoint");
        iconNames.add("com_microsoft_office_word");
        iconNames.add("com_microsoft_skydrive");
        iconNames.add("com_microsoft_teams");
        iconNames.add("com_microsoft_xboxone_smartglass");
        iconNames.add("com_mint");
        iconNames.add("com_mm_android_smartlifeiot");
        iconNames.add("com_mobilefootie_wc2010");
        iconNames.add("com_mobisystems_office");
        iconNames.add("com_msf_kbank_mobile");
        iconNames.add("com_mufumbo_android_recipe_search");
        iconNames.add("com_mxtech_videoplayer_ad");
        iconNames.add("com_myairtelapp");
        iconNames.add("com_myfitnesspal_android");
        iconNames.add("com_mygate_user");
        iconNames.add("com_myntra_android");
        iconNames.add("com_myvodafoneapp");
        iconNames.add("com_myyearbook_m");
        iconNames.add("com_netflix_mediaclient");
        iconNames.add("com_newleaf_app_android_victor");
        iconNames.add("com_news_app_global");
        iconNames.add("com_nexstreaming_app_kinemasterfree");
        iconNames.add("com_nextbillion_groww");
        iconNames.add("com_nglreactnative");
        iconNames.add("com_nianticlabs_pokemongo");
        iconNames.add("com_nike_ntc");
        iconNames.add("com_nike_omega");
        iconNames.add("com_niksoftware_snapseed");
        iconNames.add("com_nis_app");
        iconNames.add("com_nu_production");
        iconNames.add("com_nytimes_android");
        iconNames.add("com_obrytge_browser");
        iconNames.add("com_okcupid_okcupid");
        iconNames.add("com_olacabs_customer");
        iconNames.add("com_olx_southasia");
        iconNames.add("com_onesports_score");
        iconNames.add("com_openai_chatgpt");
        iconNames.add("com_opera_app_news");
        iconNames.add("com_opera_browser");
        iconNames.add("com_opera_gx");
        iconNames.add("com_opera_mini_native");
        iconNames.add("com_opera_mini_native_beta");
        iconNames.add("com_pandora_android");
        iconNames.add("com_particlenews_newsbreak");
        iconNames.add("com_paypal_android_p2pmobile");
        iconNames.add("com_peacocktv_peacockandroid");
        iconNames.add("com_phonepe_app");
        iconNames.add("com_photoroom_app");
        iconNames.add("com_picpay");
        iconNames.add("com_picsart_studio");
        iconNames.add("com_pinterest");
        iconNames.add("com_pl_premierleague");
        iconNames.add("com_playit_videoplayer");
        iconNames.add("com_PlayMax_playergames");
        iconNames.add("com_plexapp_android");
        iconNames.add("com_pof_android");
        iconNames.add("com_postmates_android");
        iconNames.add("com_propel_ebenefits");
        iconNames.add("com_psiphon3_subscription");
        iconNames.add("com_pvstcv_pbrowser");
        iconNames.add("com_quikr");
        iconNames.add("com_quizlet_quizletandroid");
        iconNames.add("com_quora_android");
        iconNames.add("com_rapido_passenger");
        iconNames.add("com_reddit_frontpage");
        iconNames.add("com_remitly_androidapp");
        iconNames.add("com_revolut_revolut");
        iconNames.add("com_ril_ajio");
        iconNames.add("com_rioo_runnersubway");
        iconNames.add("com_robinhood_android");
        iconNames.add("com_roblox_client");
        iconNames.add("com_roku_remote");
        iconNames.add("com_sbi_lotusintouch");
        iconNames.add("com_scannerradio");
        iconNames.add("com_scee_psxandroid");
        iconNames.add("com_scores365");
        iconNames.add("com_sec_android_app_sbrowser");
        iconNames.add("com_sec_android_app_shealth");
        iconNames.add("com_sephora");
        iconNames.add("com_shazam_android");
        iconNames.add("com_shell_sitibv_retail");
        iconNames.add("com_shopee_id");
        iconNames.add("com_shopify_mobile");
        iconNames.add("com_sirius");
        iconNames.add("com_skype_raider");
        iconNames.add("com_Slack");
        iconNames.add("com_snapchat_android");
        iconNames.add("com_snapdeal_main");
        iconNames.add("com_snapwork_hdfc");
        iconNames.add("com_snowcorp_stickerly_android");
        iconNames.add("com_socialnmobile_dictapps_notepad_color_note");
        iconNames.add("com_sofascore_results");
        iconNames.add("com_sonyliv");
        iconNames.add("com_soundcloud_android");
        iconNames.add("com_spotify_music");
        iconNames.add("com_squareup");
        iconNames.add("com_squareup_cash");
        iconNames.add("com_ss_android_tt_creator");
        iconNames.add("com_star_mobile_video");
        iconNames.add("com_starbucks_in");
        iconNames.add("com_storymatrix_drama");
        iconNames.add("com_strava");
        iconNames.add("com_subway_mobile_subwayapp03");
        iconNames.add("com_supercell_brawlstars");
        iconNames.add("com_supercell_clashofclans");
        iconNames.add("com_supersport_android_phone");
        iconNames.add("com_target_ui");
        iconNames.add("com_taxis99");
        iconNames.add("com_taxsee_driver");
        iconNames.add("com_ted_android");
        iconNames.add("com_tencent_mm");
        iconNames.add("com_tensquaregames_letsfish2");
        iconNames.add("com_thehomedepot");
        iconNames.add("com_thetransitapp_droid");
        iconNames.add("com_ticno_olymptrade");
        iconNames.add("com_tinder");
        iconNames.add("com_todoist");
        iconNames.add("com_toi_reader_activities");
        iconNames.add("com_tokopedia_tkpd");
        iconNames.add("com_ton_keeper");
        iconNames.add("com_transsion_phoenix");
        iconNames.add("com_tranzmate");
        iconNames.add("com_tripadvisor_tripadvisor");
        iconNames.add("com_truecaller");
        iconNames.add("com_tubitv");
        iconNames.add("com_tumblr");
        iconNames.add("com_twitter_android");
        iconNames.add("com_ubercab");
        iconNames.add("com_ubercab_eats");
        iconNames.add("com_ucmobile_intl");
        iconNames.add("com_udemy_android");
        iconNames.add("com_univision_prendetv");
        iconNames.add("com_utorrent_client");
        iconNames.add("com_venmo");
        iconNames.add("com_venticake_retrica");
        iconNames.add("com_verizon_messaging_vzmsgs");
        iconNames.add("com_viber_voip");
        iconNames.add("com_videoeditorpro_android");
        iconNames.add("com_videomedia_photovideomaker_slideshow");
        iconNames.add("com_vidio_android");
        iconNames.add("com_viki_android");
        iconNames.add("com_vitastudio_mahjong");
        iconNames.add("com_vivo_email");
        iconNames.add("com_vivo_weather");
        iconNames.add("com_vk_vkvideo");
        iconNames.add("com_vkontakte_android");
        iconNames.add("com_vsco_cam");
        iconNames.add("com_vuclip_viu");
        iconNames.add("com_wallet_crypto_trustapp");
        iconNames.add("com_walmart_android");
        iconNames.add("com_washingtonpost_android");
        iconNames.add("com_waze");
        iconNames.add("com_wbd_stream");
        iconNames.add("com_wf_wellsfargomobile");
        iconNames.add("com_whatsapp");
        iconNames.add("com_whatsapp_w4b");
        iconNames.add("com_whereismytrain_android");
        iconNames.add("com_wildberries_ru");
        iconNames.add("com_wondershare_filmorago");
        iconNames.add("com_wunderkinder_wunderlistandroid");
        iconNames.add("com_xbrowser_play");
        iconNames.add("com_xiaomi_wearable");
        iconNames.add("com_yahoo_mobile_client_android_mail");
        iconNames.add("com_yahoo_mobile_client_android_yahoo");
        iconNames.add("com_yandex_browser");
        iconNames.add("com_yatra_base");
        iconNames.add("com_yelp_android");
        iconNames.add("com_ytv_pronew");
        iconNames.add("com_zdf_android_mediathek");
        iconNames.add("com_zellepay_zelle");
        iconNames.add("com_zeptoconsumerapp");
        iconNames.add("com_zerodha_kite3");
        iconNames.add("com_zhiliaoapp_musically");
        iconNames.add("com_zoomcar");
        iconNames.add("com_zumobi_msnbc");
        iconNames.add("com_zupee_free");
        iconNames.add("cris_icms_ntes");
        iconNames.add("cris_org_in_prs_ima");
        iconNames.add("de_motain_iliga");
        iconNames.add("de_zalando_mobile");
        iconNames.add("default_browser");
        iconNames.add("default_calculator");
        iconNames.add("default_calendar");
        iconNames.add("default_camera");
        iconNames.add("default_clock");
        iconNames.add("default_cloud");
        iconNames.add("default_compass");
        iconNames.add("default_feedback");
        iconNames.add("default_file_manager");
        iconNames.add("default_fmradio");
        iconNames.add("default_gallery");
        iconNames.add("default_game");
        iconNames.add("default_light");
        iconNames.add("default_lock");
        iconNames.add("default_messaging");
        iconNames.add("default_music");
        iconNames.add("default_notes");
        iconNames.add("default_phone");
        iconNames.add("default_recorder");
        iconNames.add("default_settings");
        iconNames.add("default_share");
        iconNames.add("default_simtoolkit");
        iconNames.add("dolby_misc");
        iconNames.add("eco_acorn");
        iconNames.add("ee_mtakso_client");
        iconNames.add("enterprises_dating_boo");
        iconNames.add("et_safaricom_mpesa_lifestyle");
        iconNames.add("eu_livesport_flashscore_com");
        iconNames.add("fit_cure_android");
        iconNames.add("flipboard_app");
        iconNames.add("free_video_downloader_freevideodownloader2021_video_saver_videosaverlite");
        iconNames.add("gallery_photogallery_pictures_vault_album");
        iconNames.add("gobattery_misc");
        iconNames.add("google_authenticator_2023_misc");
        iconNames.add("google_cloud_console_misc");
        iconNames.add("google_presentaties_misc");
        iconNames.add("heartbeat_misc");
        iconNames.add("hi_care_misc");
        iconNames.add("huawei_ai_life_misc");
        iconNames.add("huawei_ar_measure_misc");
        iconNames.add("huawei_body_fat_scale_misc");
        iconNames.add("huawei_hi_suite_misc");
        iconNames.add("huawei_hilink_misc");
        iconNames.add("huawei_link_now_misc");
        iconNames.add("huawei_member_center_misc");
        iconNames.add("huawei_misc");
        iconNames.add("huawei_ride_mode_misc");
        iconNames.add("huawei_scrollshot_misc");
        iconNames.add("huawei_store_misc");
        iconNames.add("id_co_bri_brimo");
        iconNames.add("id_dana");
        iconNames.add("in_AajTak_headlines");
        iconNames.add("in_cricketexchange_app_cricketexchange");
        iconNames.add("in_mohalla_sharechat");
        iconNames.add("in_mohalla_video");
        iconNames.add("in_org_npci_upiapp");
        iconNames.add("in_redbus_android");
        iconNames.add("in_startv_hotstar");
        iconNames.add("in_swiggy_android");
        iconNames.add("in_upstox_app");
        iconNames.add("indwin_c3_shareapp");
        iconNames.add("io_faceapp");
        iconNames.add("iosilvrr_installment");
        iconNames.add("iqoo_misc");
        iconNames.add("jp_naver_line_android");
        iconNames.add("kik_android");
        iconNames.add("live_shorttv_apps");
        iconNames.add("me_lyft_android");
        iconNames.add("mi_community_misc");
        iconNames.add("mi_control_center_misc");
        iconNames.add("mi_credit_misc");
        iconNames.add("mi_home_misc");
        iconNames.add("mi_nextel_misc");
        iconNames.add("mi_pay_misc");
        iconNames.add("mi_remote_controller_misc");
        iconNames.add("mi_tv_misc");
        iconNames.add("mi_unefon_misc");
        iconNames.add("motorola_misc");
        iconNames.add("motorola_notifications_misc");
        iconNames.add("music_note_misc");
        iconNames.add("net_one97_paytm");
        iconNames.add("net_skyscanner_android_main");
        iconNames.add("nic_goi_aarogyasetu");
        iconNames.add("no_mobitroll_kahoot_android");
        iconNames.add("nokia_mobile_support_misc");
        iconNames.add("notion_id");
        iconNames.add("omegle_tv");
        iconNames.add("one_plus_community_misc");
        iconNames.add("one_plus_store_misc");
        iconNames.add("opera_mini_browser_beta");
        iconNames.add("oppo_market_misc");
        iconNames.add("oppo_misc");
        iconNames.add("oppo_service_misc");
        iconNames.add("org_adblockplus_browser");
        iconNames.add("org_altruist_bajajexperia");
        iconNames.add("org_coursera_android");
        iconNames.add("org_findmykids_child");
        iconNames.add("org_khanacademy_android");
        iconNames.add("org_mozilla_firefox");
        iconNames.add("org_telegram_messenger");
        iconNames.add("org_thoughtcrime_securesms");
        iconNames.add("org_thunderdog_challegram");
        iconNames.add("org_torproject_torbrowser");
        iconNames.add("org_videolan_vlc");
        iconNames.add("org_zwanoo_android_speedtest");
        iconNames.add("ovo_id");
        iconNames.add("photo_editor_photoeditor_photoeditorpro");
        iconNames.add("photocollage_photoeditor_collagemaker");
        iconNames.add("photoeditor_layout_collagemaker");
        iconNames.add("photoeditor_piccollage_grid_collagemaker");
        iconNames.add("pk_com_telenor_phoenix");
        iconNames.add("premium_gotube_adblock_utube");
        iconNames.add("qrscanner_misc");
        iconNames.add("realme_community_misc");
        iconNames.add("realme_link_misc");
        iconNames.add("realme_store_misc");
        iconNames.add("ru_dublgis_dgismobile");
        iconNames.add("ru_foodfox_client");
        iconNames.add("ru_fotostrana_sweetmeet");
        iconNames.add("ru_ivi_client");
        iconNames.add("ru_kinopoisk");
        iconNames.add("ru_mail_mailapp");
        iconNames.add("ru_mts_mtstv");
        iconNames.add("ru_ok_android");
        iconNames.add("ru_pyaterochka_app_browser");
        iconNames.add("ru_rostel");
        iconNames.add("ru_rt_video_app_mobile");
        iconNames.add("ru_sbcs_store");
        iconNames.add("ru_yandex_taximeter");
        iconNames.add("ru_yandex_yandexmaps");
        iconNames.add("safetycare_misc");
        iconNames.add("samsung_galaxy_store_misc");
        iconNames.add("samsung_global_goals_misc");
        iconNames.add("samsung_max_misc");
        iconNames.add("samsung_one_bixby_home_misc");
        iconNames.add("samsung_one_members_misc");
        iconNames.add("samsung_one_mygalaxy_misc");
        iconNames.add("samsung_one_pay_misc");
        iconNames.add("samsung_one_shop_misc");
        iconNames.add("samsung_one_smart_things_misc");
        iconNames.add("samsung_one_tv_plus_misc");
        iconNames.add("screencast_misc");
        iconNames.add("security_misc");
        iconNames.add("security_shield_misc");
        iconNames.add("sg_bigo_live");
        iconNames.add("sg_cocofun");
        iconNames.add("sinet_startup_indriver");
        iconNames.add("smarttutor_misc");
        iconNames.add("statussaver_statusdownloader_downloadstatus_videoimagesaver");
        iconNames.add("task_manager_misc");
        iconNames.add("trendyol_com");
        iconNames.add("tv_accedo_airtel_wynk");
        iconNames.add("tv_pluto_android");
        iconNames.add("tv_twitch_android_app");
        iconNames.add("us_zoom_videomeetings");
        iconNames.add("video_downloader_videodownloader");
        iconNames.add("video_like");
        iconNames.add("video_maker_photo_music_slideshow");
        iconNames.add("video_reface_app");
        iconNames.add("videoeditor_videomaker_videoeditorforyoutube");
        iconNames.add("videoeditor_videorecorder_screenrecorder");
        iconNames.add("vivino_web_app");
        iconNames.add("vivo_appstore_misc");
        iconNames.add("vivo_misc");
        iconNames.add("vStudio_Android_Camera360");
        iconNames.add("wp_wattpad");
        iconNames.add("wsj_reader_sp");
        iconNames.add("xiaomi_app_vault_misc");
        iconNames.add("xiaomi_game_booster_misc");
        iconNames.add("xiaomi_get_apps_misc");
        iconNames.add("xiaomi_mi_mover_misc");
        iconNames.add("xiaomi_misc");
        iconNames.add("xiaomi_miui_forum_misc");
        iconNames.add("xiaomi_share_me_misc");
        iconNames.add("xiaomi_wearable_misc");
    }

    /**
     * Builds a new view tree on every call: a gray full-size RelativeLayout holding a white label
     * and a list backed by iconNames. Nothing is cached between calls.
     */
    public final RelativeLayout buildView(Launcher launcher){
        // The field takes Launcher.instance, not the argument, and the two need not be the same
        // object. The layout and label below are built on the argument, while the list and its
        // adapter use the field.
        this.launcher = Launcher.instance;
        RelativeLayout mainLayout = new RelativeLayout(launcher);
        // MATCH_PARENT on both axes means the final size comes from whatever ViewGroup the caller
        // adds the returned layout to.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(params);
        int mColor = Color.GRAY;
        mainLayout.setBackgroundColor(mColor);

        TextView tv = new TextView(launcher);
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(tvparams);
        // TextView.setTextSize(float) takes sp, so the label follows the user's font scale rather
        // than staying a fixed pixel size.
        tv.setTextSize(13);
        tv.setText("new code");
        int mColor1 = Color.WHITE;
        tv.setTextColor(mColor1);

        mainLayout.addView(tv);

        // getIconList only appends, and nothing here clears iconNames. A second buildView on the
        // same object adds every name again, so 680 names per call becomes 1,360 rows after two
        // calls.
        getIconList();
        // Its return value is not kept here. It runs after the names are filled and before the
        // list and adapter are created.
        TaggedDispatcher.getInstance().getWallpaperConfig();

        // The list itself is built on the shared launcher instance, not the passed one
        RecyclerView recyclerView = new RecyclerView(this.launcher,null);
        RelativeLayout.LayoutParams rvparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(rvparams);
        // These padding values are raw pixels, unlike the dp-based offset below. The 5 px left
        // inset therefore takes up less physical width on denser screens.
        recyclerView.setPadding(5,0,0,0);
        // Shifts the list down by the pixel value from DensityUtils.dpToPx(10) without changing
        // its MATCH_PARENT height. The lowest strip of the list therefore lies below the bottom of
        // mainLayout, where the parent clips it by default.
        recyclerView.setY(DensityUtils.dpToPx(10.0F));
        // Declared as LinearLayoutManager. GridLayoutManager extends it in androidx, so the
        // assignment and setLayoutManager both accept the grid manager.
        LinearLayoutManager gridLayoutManager;
        gridLayoutManager = new GridLayoutManager(this.launcher, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is handed the same iconNames object that getIconList filled, so the names
        // have to be in place before this line.
        recyclerView.setAdapter(new ItemAdapter(this.launcher, iconNames));
        
        // Neither child has RelativeLayout rules, so both start at the top-left corner, and the
        // list, added last, is drawn above the label where they overlap. Only the setY offset
        // keeps the top of the label uncovered.
        mainLayout.addView(recyclerView);

        return mainLayout;
    }
}
