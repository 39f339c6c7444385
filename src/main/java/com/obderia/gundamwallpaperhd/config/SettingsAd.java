package com.obderia.gundamwallpaperhd.config;

/**
 * Ad and coin settings shared by the whole app. All fields are mutable statics, so the values here
 * are only startup defaults.
 */
public class SettingsAd {
    public static String MAIN_ADS_REWARDS = "ca-app-pub-3940256099942544/5224354917";
    public static String MAIN_ADS_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static String MAIN_ADS_NATIVES = "ca-app-pub-3940256099942544/2247696110";
    public static String MAIN_ADS_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String OPEN_APP_ADS = "ca-app-pub-3940256099942544/9257395921";

    public static String BACKUP_ADS_REWARDS = "";
    public static String BACKUP_ADS_INTERSTITIAL = "";
    public static String BACKUP_ADS_NATIVES = "";
    public static String BACKUP_ADS_BANNER = "";

    public static String INITIALIZE_MAIN_SDK = "";
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    public static String SELECT_BACKUP_ADS = "";

    public static String HIGH_PAYING_KEYWORD1 = "Insurance";
    public static String HIGH_PAYING_KEYWORD2 = "null";
    public static String HIGH_PAYING_KEYWORD3 = "null";
    public static String HIGH_PAYING_KEYWORD4 = "null";
    public static String HIGH_PAYING_KEYWORD5 = "null";

    public static String TARGETING_ADS = "1";
    public static boolean CHILD_DIRECT_GDPR = true;
    public static String ON_OFF_ADS = "1";
    public static String ON_GAME_ADS = "0";

    /**
     * COUNTER counts detail opens since the last ad dialog. The ad shows once COUNTER reaches
     * INTERVAL, so on every (INTERVAL + 1)th open.
     */
    public static int INTERVAL = 2;
    public static int COUNTER;
    /**
     * Used only until a balance has been saved under "Settings"/"id". After that, the saved value
     * wins on each bind.
     */
    public static int COINS = 300; //initial free for user gift wallpaper
    public static int REWARD_COINS_FOR_VIDEO_ADS = 100; //reward for user watch videos
    public static int USE_COINS_FOR_DOWNLOAD_ITEM = 50; //total coins for user to gift wallpaper

    public static String ON_OFF_DATA = "1";
    public static String ON_OFF_BANNER_HOME = "1";//show banner in main activity
    public static String ON_OFF_BANNER_EXIT_DIALOG = "0"; //show banner from exit dialog
    public static String ON_OFF_BANNER_SPLASH = "0"; //show banner in splash screen

    public static String URL_DATA = "https://wallpapers.example/gaslagi/GundamWallpapersHD4K.json";
    //main link for your json file
}
