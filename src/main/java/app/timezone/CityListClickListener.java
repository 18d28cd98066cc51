/*
 * Builds and shows a full-screen panel that lists time-zone identifiers as a scrollable, divided
 * list when a view is clicked. Each click rebuilds everything: a hard-coded list of zone id
 * strings becomes AppInfo items, and those items feed a CityAdapter inside a RecyclerView. The
 * RecyclerView sits under a title row in a centred column on a coloured overlay. A fresh
 * ImageLoader holds the shared state for the panel, namely the context, the item list, the
 * RecyclerView and its layout manager. It is published on the Launcher before the panel is handed
 * to LauncherUtils.showPanel.
 */
package app.timezone;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import decoration.DividerDecoration;
import app.config.DeviceConfig;
import app.image.ImageLoader;
import app.launcher.settings.ClickActionListener;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.widget.customwidget.worldclock.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Click handler that carries one int chosen at construction and passes it to the adapter of the
 * list it builds; it keeps no other state between clicks.
 */
public final class CityListClickListener implements View.OnClickListener {

    /**
     * Value fixed per listener instance and read only when the adapter is created, so listeners
     * built with different values open otherwise identical lists that differ only in what the
     * adapter receives.
     */
    public final int index;

    /**
     * Stores the value as given, with no range check, so any int, including negative ones, reaches
     * the adapter unchanged.
     */
    public CityListClickListener(int index) {
        this.index = index;
    }

    /**
     * Ignores the clicked view and works entirely through the static Launcher.instance, which must
     * be set before any click arrives or the first dereference fails with a NullPointerException.
     */
    @Override
    public final void onClick(View view) {

        // A new holder per click, so state from an earlier panel is never reused; its context is
        // set first because later code reads it through the Launcher.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.context = Launcher.instance;

        LauncherUtils.dpToPx(16);
        // Panel width in pixels: a fixed 450 dp converted by dpToPx on large screens, otherwise
        // the full Launcher.screenWidth, so on a phone whose screenWidth is 1080 the column is
        // 1080 pixels wide.
        int width = DeviceConfig.isLargeScreen() ?
                LauncherUtils.dpToPx(450) : Launcher.screenWidth;


        // Published before its other fields are filled, but every field is assigned later in this
        // same method before showPanel runs, so code reached through the shown panel sees a
        // complete holder.
        Launcher.instance.contextMenu = imageLoader;

        // set city list
        ArrayList<AppInfo> timezones = new ArrayList<>();
        // Raw zone id strings; the order here is the order in which they are handed to the
        // adapter, and no deduplication or validation against the platform's zone database is
        // done.
        ArrayList<String> zones = new ArrayList<>();
        // Entries follow character-code order, which is why uppercase names such as AST come
        // before Africa/...: 'S' has a lower code than 'f'.
        zones.add("ACT");
        zones.add("AET");
        zones.add("AGT");
        zones.add("ART");
        zones.add("AST");
        // Entries are appended four at a time with Collections.addAll, which keeps the order in
        // which they are written.
        Collections.addAll(zones,"Africa/Abidjan",
                "Africa/Accra",
                "Africa/Addis_Ababa",
                "Africa/Algiers");
        Collections.addAll(zones,"Africa/Asmara",
                "Africa/Asmera",
                "Africa/Bamako",
                "Africa/Bangui");
        Collections.addAll(zones,"Africa/Banjul",
                "Africa/Bissau",
                "Africa/Blantyre",
                "Africa/Brazzaville");
        Collections.addAll(zones,"Africa/Bujumbura",
                "Africa/Cairo",
                "Africa/Casablanca",
                "Africa/Ceuta");
        Collections.addAll(zones,"Africa/Conakry",
                "Africa/Dakar",
                "Africa/Dar_es_Salaam",
                "Africa/Djibouti");
        Collections.addAll(zones,"Africa/Douala",
                "Africa/El_Aaiun",
                "Africa/Freetown",
                "Africa/Gaborone");
        Collections.addAll(zones,"Africa/Harare",
                "Africa/Johannesburg",
                "Africa/Juba",
                "Africa/Kampala");
        Collections.addAll(zones,"Africa/Khartoum",
                "Africa/Kigali",
                "Africa/Kinshasa",
                "Africa/Lagos");
        Collections.addAll(zones,"Africa/Libreville",
                "Africa/Lome",
                "Africa/Luanda",
                "Africa/Lubumbashi");
        Collections.addAll(zones,"Africa/Lusaka",
                "Africa/Malabo",
                "Africa/Maputo",
                "Africa/Maseru");
        Collections.addAll(zones,"Africa/Mbabane",
                "Africa/Mogadishu",
                "Africa/Monrovia",
                "Africa/Nairobi");
        Collections.addAll(zones,"Africa/Ndjamena",
                "Africa/Niamey",
                "Africa/Nouakchott",
                "Africa/Ouagadougou");
        Collections.addAll(zones,"Africa/Porto-Novo",
                "Africa/Sao_Tome",
                "Africa/Timbuktu",
                "Africa/Tripoli");
        Collections.addAll(zones,"Africa/Tunis",
                "Africa/Windhoek",
                "America/Adak",
                "America/Anchorage");
        Collections.addAll(zones,"America/Anguilla",
                "America/Antigua",
                "America/Araguaina",
                "America/Argentina/Buenos_Aires");
        Collections.addAll(zones,"America/Argentina/Catamarca",
                "America/Argentina/ComodRivadavia",
                "America/Argentina/Cordoba",
                "America/Argentina/Jujuy");
        Collections.addAll(zones,"America/Argentina/La_Rioja",
                "America/Argentina/Mendoza",
                "America/Argentina/Rio_Gallegos",
                "America/Argentina/Salta");
        Collections.addAll(zones,"America/Argentina/San_Juan",
                "America/Argentina/San_Luis",
                "America/Argentina/Tucuman",
                "America/Argentina/Ushuaia");
        Collections.addAll(zones,"America/Aruba",
                "America/Asuncion",
                "America/Atikokan",
                "America/Atka");
        Collections.addAll(zones,"America/Bahia",
                "America/Bahia_Banderas",
                "America/Barbados",
                "America/Belem");
        Collections.addAll(zones,"America/Belize",
                "America/Blanc-Sablon",
                "America/Boa_Vista",
                "America/Bogota");
        Collections.addAll(zones,"America/Boise",
                "America/Buenos_Aires",
                "America/Cambridge_Bay",
                "America/Campo_Grande");
        Collections.addAll(zones,"America/Cancun",
                "America/Caracas",
                "America/Catamarca",
                "America/Cayenne");
        Collections.addAll(zones,"America/Cayman",
                "America/Chicago",
                "America/Chihuahua",
                "America/Ciudad_Juarez");
        Collections.addAll(zones,"America/Coral_Harbour",
                "America/Cordoba",
                "America/Costa_Rica",
                "America/Creston");
        Collections.addAll(zones,"America/Cuiaba",
                "America/Curacao",
                "America/Danmarkshavn",
                "America/Dawson");
        Collections.addAll(zones,"America/Dawson_Creek",
                "America/Denver",
                "America/Detroit",
                "America/Dominica");
        Collections.addAll(zones,"America/Edmonton",
                "America/Eirunepe",
                "America/El_Salvador",
                "America/Ensenada");
        Collections.addAll(zones,"America/Fort_Nelson",
                "America/Fort_Wayne",
                "America/Fortaleza",
                "America/Glace_Bay");
        Collections.addAll(zones,"America/Godthab",
                "America/Goose_Bay",
                "America/Grand_Turk",
                "America/Grenada");
        Collections.addAll(zones,"America/Guadeloupe",
                "America/Guatemala",
                "America/Guayaquil",
                "America/Guyana");
        Collections.addAll(zones,"America/Halifax",
                "America/Havana",
                "America/Hermosillo",
                "America/Indiana/Indianapolis");
        Collections.addAll(zones,"America/Indiana/Knox",
                "America/Indiana/Marengo",
                "America/Indiana/Petersburg",
                "America/Indiana/Tell_City");
        Collections.addAll(zones,"America/Indiana/Vevay",
                "America/Indiana/Vincennes",
                "America/Indiana/Winamac",
                "America/Indianapolis");
        Collections.addAll(zones,"America/Inuvik",
                "America/Iqaluit",
                "America/Jamaica",
                "America/Jujuy");
        Collections.addAll(zones,"America/Juneau",
                "America/Kentucky/Louisville",
                "America/Kentucky/Monticello",
                "America/Knox_IN");
        Collections.addAll(zones,"America/Kralendijk",
                "America/La_Paz",
                "America/Lima",
                "America/Los_Angeles");
        Collections.addAll(zones,"America/Louisville",
                "America/Lower_Princes",
                "America/Maceio",
                "America/Managua");
        Collections.addAll(zones,"America/Manaus",
                "America/Marigot",
                "America/Martinique",
                "America/Matamoros");
        Collections.addAll(zones,"America/Mazatlan",
                "America/Mendoza",
                "America/Menominee",
                "America/Merida");
        Collections.addAll(zones,"America/Metlakatla",
                "America/Mexico_City",
                "America/Miquelon",
                "America/Moncton");
        Collections.addAll(zones,"America/Monterrey",
                "America/Montevideo",
                "America/Montreal",
                "America/Montserrat");
        Collections.addAll(zones,"America/Nassau",
                "America/New_York",
                "America/Nipigon",
                "America/Nome");
        Collections.addAll(zones,"America/Noronha",
                "America/North_Dakota/Beulah",
                "America/North_Dakota/Center",
                "America/North_Dakota/New_Salem");
        Collections.addAll(zones,"America/Nuuk",
                "America/Ojinaga",
                "America/Panama",
                "America/Pangnirtung");
        Collections.addAll(zones,"America/Paramaribo",
                "America/Phoenix",
                "America/Port-au-Prince",
                "America/Port_of_Spain");
        Collections.addAll(zones,"America/Porto_Acre",
                "America/Porto_Velho",
                "America/Puerto_Rico",
                "America/Punta_Arenas");
        Collections.addAll(zones,"America/Rainy_River",
                "America/Rankin_Inlet",
                "America/Recife",
                "America/Regina");
        Collections.addAll(zones,"America/Resolute",
                "America/Rio_Branco",
                "America/Rosario",
                "America/Santa_Isabel");
        Collections.addAll(zones,"America/Santarem",
                "America/Santiago",
                "America/Santo_Domingo",
                "America/Sao_Paulo");
        Collections.addAll(zones,"America/Scoresbysund",
                "America/Shiprock",
                "America/Sitka",
                "America/St_Barthelemy");
        Collections.addAll(zones,"America/St_Johns",
                "America/St_Kitts",
                "America/St_Lucia",
                "America/St_Thomas");
        Collections.addAll(zones,"America/St_Vincent",
                "America/Swift_Current",
                "America/Tegucigalpa",
                "America/Thule");
        Collections.addAll(zones,"America/Thunder_Bay",
                "America/Tijuana",
                "America/Toronto",
                "America/Tortola");
        Collections.addAll(zones,"America/Vancouver",
                "America/Virgin",
                "America/Whitehorse",
                "America/Winnipeg");
        Collections.addAll(zones,"America/Yakutat",
                "America/Yellowknife",
                "Antarctica/Casey",
                "Antarctica/Davis");
        Collections.addAll(zones,"Antarctica/DumontDUrville",
                "Antarctica/Macquarie",
                "Antarctica/Mawson",
                "Antarctica/McMurdo");
        Collections.addAll(zones,"Antarctica/Palmer",
                "Antarctica/Rothera",
                "Antarctica/South_Pole",
                "Antarctica/Syowa");
        Collections.addAll(zones,"Antarctica/Troll",
                "Antarctica/Vostok",
                "Arctic/Longyearbyen",
                "Asia/Aden");
        Collections.addAll(zones,"Asia/Almaty",
                "Asia/Amman",
                "Asia/Anadyr",
                "Asia/Aqtau");
        Collections.addAll(zones,"Asia/Aqtobe",
                "Asia/Ashgabat",
                "Asia/Ashkhabad",
                "Asia/Atyrau");
        Collections.addAll(zones,"Asia/Baghdad",
                "Asia/Bahrain",
                "Asia/Baku",
                "Asia/Bangkok");
        Collections.addAll(zones,"Asia/Barnaul",
                "Asia/Beirut",
                "Asia/Bishkek",
                "Asia/Brunei");
        // Old and current spellings such as Asia/Calcutta and Asia/Kolkata are separate strings,
        // so each becomes its own item in the list.
        Collections.addAll(zones,"Asia/Calcutta",
                "Asia/Chita",
                "Asia/Choibalsan",
                "Asia/Chongqing");
        Collections.addAll(zones,"Asia/Chungking",
                "Asia/Colombo",
                "Asia/Dacca",
                "Asia/Damascus");
        Collections.addAll(zones,"Asia/Dhaka",
                "Asia/Dili",
                "Asia/Dubai",
                "Asia/Dushanbe");
        Collections.addAll(zones,"Asia/Famagusta",
                "Asia/Gaza",
                "Asia/Harbin",
                "Asia/Hebron");
        Collections.addAll(zones,"Asia/Ho_Chi_Minh",
                "Asia/Hong_Kong",
                "Asia/Hovd",
                "Asia/Irkutsk");
        Collections.addAll(zones,"Asia/Istanbul",
                "Asia/Jakarta",
                "Asia/Jayapura",
                "Asia/Jerusalem");
        Collections.addAll(zones,"Asia/Kabul",
                "Asia/Kamchatka",
                "Asia/Karachi",
                "Asia/Kashgar");
        Collections.addAll(zones,"Asia/Kathmandu",
                "Asia/Katmandu",
                "Asia/Khandyga",
                "Asia/Kolkata");
        Collections.addAll(zones,"Asia/Krasnoyarsk",
                "Asia/Kuala_Lumpur",
                "Asia/Kuching",
                "Asia/Kuwait");
        Collections.addAll(zones,"Asia/Macao",
                "Asia/Macau",
                "Asia/Magadan",
                "Asia/Makassar");
        Collections.addAll(zones,"Asia/Manila",
                "Asia/Muscat",
                "Asia/Nicosia",
                "Asia/Novokuznetsk");
        Collections.addAll(zones,"Asia/Novosibirsk",
                "Asia/Omsk",
                "Asia/Oral",
                "Asia/Phnom_Penh");
        Collections.addAll(zones,"Asia/Pontianak",
                "Asia/Pyongyang",
                "Asia/Qatar",
                "Asia/Qostanay");
        Collections.addAll(zones,"Asia/Qyzylorda",
                "Asia/Rangoon",
                "Asia/Riyadh",
                "Asia/Saigon");
        Collections.addAll(zones,"Asia/Sakhalin",
                "Asia/Samarkand",
                "Asia/Seoul",
                "Asia/Shanghai");
        Collections.addAll(zones,"Asia/Singapore",
                "Asia/Srednekolymsk",
                "Asia/Taipei",
                "Asia/Tashkent");
        Collections.addAll(zones,"Asia/Tbilisi",
                "Asia/Tehran",
                "Asia/Tel_Aviv",
                "Asia/Thimbu");
        Collections.addAll(zones,"Asia/Thimphu",
                "Asia/Tokyo",
                "Asia/Tomsk",
                "Asia/Ujung_Pandang");
        Collections.addAll(zones,"Asia/Ulaanbaatar",
                "Asia/Ulan_Bator",
                "Asia/Urumqi",
                "Asia/Ust-Nera");
        Collections.addAll(zones,"Asia/Vientiane",
                "Asia/Vladivostok",
                "Asia/Yakutsk",
                "Asia/Yangon");
        Collections.addAll(zones,"Asia/Yekaterinburg",
                "Asia/Yerevan",
                "Atlantic/Azores",
                "Atlantic/Bermuda");
        Collections.addAll(zones,"Atlantic/Canary",
                "Atlantic/Cape_Verde",
                "Atlantic/Faeroe",
                "Atlantic/Faroe");
        Collections.addAll(zones,"Atlantic/Jan_Mayen",
                "Atlantic/Madeira",
                "Atlantic/Reykjavik",
                "Atlantic/South_Georgia");
        Collections.addAll(zones,"Atlantic/St_Helena",
                "Atlantic/Stanley",
                "Australia/ACT",
                "Australia/Adelaide");
        Collections.addAll(zones,"Australia/Brisbane",
                "Australia/Broken_Hill",
                "Australia/Canberra",
                "Australia/Currie");
        Collections.addAll(zones,"Australia/Darwin",
                "Australia/Eucla",
                "Australia/Hobart",
                "Australia/LHI");
        Collections.addAll(zones,"Australia/Lindeman",
                "Australia/Lord_Howe",
                "Australia/Melbourne",
                "Australia/NSW");
        Collections.addAll(zones,"Australia/North",
                "Australia/Perth",
                "Australia/Queensland",
                "Australia/South");
        Collections.addAll(zones,"Australia/Sydney",
                "Australia/Tasmania",
                "Australia/Victoria",
                "Australia/West");
        Collections.addAll(zones,"Australia/Yancowinna",
                "BET",
                "BST",
                "Brazil/Acre");
        Collections.addAll(zones,"Brazil/DeNoronha",
                "Brazil/East",
                "Brazil/West",
                "CAT");
        Collections.addAll(zones,"CET",
                "CNT",
                "CST",
                "CST6CDT");
        Collections.addAll(zones,"CTT",
                "Canada/Atlantic",
                "Canada/Central",
                "Canada/East-Saskatchewan");
        Collections.addAll(zones,"Canada/Eastern",
                "Canada/Mountain",
                "Canada/Newfoundland",
                "Canada/Pacific");
        Collections.addAll(zones,"Canada/Saskatchewan",
                "Canada/Yukon",
                "Chile/Continental",
                "Chile/EasterIsland");
        Collections.addAll(zones,"Cuba",
                "EAT",
                "ECT",
                "EET");
        Collections.addAll(zones,"EST",
                "EST5EDT",
                "Egypt",
                "Eire");
        // Because the sort is by character and not by number, Etc/GMT+10 and Etc/GMT+11 are placed
        // before Etc/GMT+2.
        Collections.addAll(zones,"Etc/GMT",
                "Etc/GMT+0",
                "Etc/GMT+1",
                "Etc/GMT+10");
        Collections.addAll(zones,"Etc/GMT+11",
                "Etc/GMT+12",
                "Etc/GMT+2",
                "Etc/GMT+3");
        Collections.addAll(zones,"Etc/GMT+4",
                "Etc/GMT+5",
                "Etc/GMT+6",
                "Etc/GMT+7");
        Collections.addAll(zones,"Etc/GMT+8",
                "Etc/GMT+9",
                "Etc/GMT-0",
                "Etc/GMT-1");
        Collections.addAll(zones,"Etc/GMT-10",
                "Etc/GMT-11",
                "Etc/GMT-12",
                "Etc/GMT-13");
        Collections.addAll(zones,"Etc/GMT-14",
                "Etc/GMT-2",
                "Etc/GMT-3",
                "Etc/GMT-4");
        Collections.addAll(zones,"Etc/GMT-5",
                "Etc/GMT-6",
                "Etc/GMT-7",
                "Etc/GMT-8");
        Collections.addAll(zones,"Etc/GMT-9",
                "Etc/GMT0",
                "Etc/Greenwich",
                "Etc/UCT");
        Collections.addAll(zones,"Etc/UTC",
                "Etc/Universal",
                "Etc/Zulu",
                "Europe/Amsterdam");
        Collections.addAll(zones,"Europe/Andorra",
                "Europe/Astrakhan",
                "Europe/Athens",
                "Europe/Belfast");
        Collections.addAll(zones,"Europe/Belgrade",
                "Europe/Berlin",
                "Europe/Bratislava",
                "Europe/Brussels");
        Collections.addAll(zones,"Europe/Bucharest",
                "Europe/Budapest",
                "Europe/Busingen",
                "Europe/Chisinau");
        Collections.addAll(zones,"Europe/Copenhagen",
                "Europe/Dublin",
                "Europe/Gibraltar",
                "Europe/Guernsey");
        Collections.addAll(zones,"Europe/Helsinki",
                "Europe/Isle_of_Man",
                "Europe/Istanbul",
                "Europe/Jersey");
        Collections.addAll(zones,"Europe/Kaliningrad",
                "Europe/Kiev",
                "Europe/Kirov",
                "Europe/Kyiv");
        Collections.addAll(zones,"Europe/Lisbon",
                "Europe/Ljubljana",
                "Europe/London",
                "Europe/Luxembourg");
        Collections.addAll(zones,"Europe/Madrid",
                "Europe/Malta",
                "Europe/Mariehamn",
                "Europe/Minsk");
        Collections.addAll(zones,"Europe/Monaco",
                "Europe/Moscow",
                "Europe/Nicosia",
                "Europe/Oslo");
        Collections.addAll(zones,"Europe/Paris",
                "Europe/Podgorica",
                "Europe/Prague",
                "Europe/Riga");
        Collections.addAll(zones,"Europe/Rome",
                "Europe/Samara",
                "Europe/San_Marino",
                "Europe/Sarajevo");
        Collections.addAll(zones,"Europe/Saratov",
                "Europe/Simferopol",
                "Europe/Skopje",
                "Europe/Sofia");
        Collections.addAll(zones,"Europe/Stockholm",
                "Europe/Tallinn",
                "Europe/Tirane",
                "Europe/Tiraspol");
        Collections.addAll(zones,"Europe/Ulyanovsk",
                "Europe/Uzhgorod",
                "Europe/Vaduz",
                "Europe/Vatican");
        Collections.addAll(zones,"Europe/Vienna",
                "Europe/Vilnius",
                "Europe/Volgograd",
                "Europe/Warsaw");
        Collections.addAll(zones,"Europe/Zagreb",
                "Europe/Zaporozhye",
                "Europe/Zurich",
                "Factory");
        Collections.addAll(zones,"GB",
                "GB-Eire",
                "GMT",
                "GMT0");
        Collections.addAll(zones,"Greenwich",
                "HST",
                "Hongkong",
                "IET");
        Collections.addAll(zones,"IST",
                "Iceland",
                "Indian/Antananarivo",
                "Indian/Chagos");
        Collections.addAll(zones,"Indian/Christmas",
                "Indian/Cocos",
                "Indian/Comoro",
                "Indian/Kerguelen");
        Collections.addAll(zones,"Indian/Mahe",
                "Indian/Maldives",
                "Indian/Mauritius",
                "Indian/Mayotte");
        Collections.addAll(zones,"Indian/Reunion",
                "Iran",
                "Israel",
                "JST");
        Collections.addAll(zones,"Jamaica",
                "Japan",
                "Kwajalein",
                "Libya");
        Collections.addAll(zones,"MET",
                "MIT",
                "MST",
                "MST7MDT");
        Collections.addAll(zones,"Mexico/BajaNorte",
                "Mexico/BajaSur",
                "Mexico/General",
                "NET");
        Collections.addAll(zones,"NST",
                "NZ",
                "NZ-CHAT",
                "Navajo");
        Collections.addAll(zones,"PLT",
                "PNT",
                "PRC",
                "PRT");
        Collections.addAll(zones,"PST",
                "PST8PDT",
                "Pacific/Apia",
                "Pacific/Auckland");
        Collections.addAll(zones,"Pacific/Bougainville",
                "Pacific/Chatham",
                "Pacific/Chuuk",
                "Pacific/Easter");
        Collections.addAll(zones,"Pacific/Efate",
                "Pacific/Enderbury",
                "Pacific/Fakaofo",
                "Pacific/Fiji");
        Collections.addAll(zones,"Pacific/Funafuti",
                "Pacific/Galapagos",
                "Pacific/Gambier",
                "Pacific/Guadalcanal");
        Collections.addAll(zones,"Pacific/Guam",
                "Pacific/Honolulu",
                "Pacific/Johnston",
                "Pacific/Kanton");
        Collections.addAll(zones,"Pacific/Kiritimati",
                "Pacific/Kosrae",
                "Pacific/Kwajalein",
                "Pacific/Majuro");
        Collections.addAll(zones,"Pacific/Marquesas",
                "Pacific/Midway",
                "Pacific/Nauru",
                "Pacific/Niue");
        Collections.addAll(zones,"Pacific/Norfolk",
                "Pacific/Noumea",
                "Pacific/Pago_Pago",
                "Pacific/Palau");
        Collections.addAll(zones,"Pacific/Pitcairn",
                "Pacific/Pohnpei",
                "Pacific/Ponape",
                "Pacific/Port_Moresby");
        Collections.addAll(zones,"Pacific/Rarotonga",
                "Pacific/Saipan",
                "Pacific/Samoa",
                "Pacific/Tahiti");
        Collections.addAll(zones,"Pacific/Tarawa",
                "Pacific/Tongatapu",
                "Pacific/Truk",
                "Pacific/Wake");
        Collections.addAll(zones,"Pacific/Wallis",
                "Pacific/Yap",
                "Poland",
                "Portugal");
        Collections.addAll(zones,"ROC",
                "ROK",
                "SST",
                "Singapore");
        Collections.addAll(zones,"SystemV/AST4",
                "SystemV/AST4ADT",
                "SystemV/CST6",
                "SystemV/CST6CDT");
        Collections.addAll(zones,"SystemV/EST5",
                "SystemV/EST5EDT",
                "SystemV/HST10",
                "SystemV/MST7");
        Collections.addAll(zones,"SystemV/MST7MDT",
                "SystemV/PST8",
                "SystemV/PST8PDT",
                "SystemV/YST9");
        Collections.addAll(zones,"SystemV/YST9YDT",
                "Turkey",
                "UCT",
                "US/Alaska");
        Collections.addAll(zones,"US/Aleutian",
                "US/Arizona",
                "US/Central",
                "US/East-Indiana");
        Collections.addAll(zones,"US/Eastern",
                "US/Hawaii",
                "US/Indiana-Starke",
                "US/Michigan");
        Collections.addAll(zones,"US/Mountain",
                "US/Pacific",
                "US/Pacific-New",
                "US/Samoa");
        Collections.addAll(zones,"UTC",
                "Universal",
                "VST",
                "W-SU");
        // The last two single adds close the list; together with the five at the top and the
        // four-entry batches, the list holds 635 strings.
        zones.add("WET");
        zones.add("Zulu");

        // One AppInfo is built from each id string, in list order, so item position in timezones
        // matches position in zones.
        for(String timezone : zones) {
            AppInfo appInfo = new AppInfo(timezone);
            timezones.add(appInfo);
        }
        // The same list object later goes to the adapter through this field, so anything holding
        // the ImageLoader sees the items the adapter was given.
        imageLoader.cities = timezones;

        // Full-screen backdrop that hosts the narrower centred column.
        RelativeLayout overlay = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(overlayParams);
        // The rule is added after setLayoutParams, which still takes effect because the view holds
        // this same params object; it matters only if the overlay's parent is a RelativeLayout.
        overlayParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The constant is prefixed with '#', so it must be bare hex digits such as RRGGBB;
        // Color.parseColor throws IllegalArgumentException for any other form.
        overlay.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
        // Pads the top and bottom by the launcher's stored insets so the column starts below and
        // ends above those regions.
        overlay.setPadding(0,Launcher.topInset,0,Launcher.bottomInset);
        // Clicks that land on the overlay itself are routed to a ClickActionListener built with
        // code 2.
        overlay.setOnClickListener(new ClickActionListener(2));

        // Vertical column that holds the title row and the list; its width is the value computed
        // above.
        LinearLayout rootLayout = new LinearLayout(Launcher.instance);
        // The column fills the overlay's full height and takes its width from the large-screen
        // check, so on large screens it is narrower than the overlay and the rule below centres
        // it.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);
        rootParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Fixed dark fill, independent of the configurable overlay colour, so the column stands
        // out against the backdrop.
        rootLayout.setBackgroundColor(Color.parseColor("#141414"));
        overlay.addView(rootLayout);

        // title text
        Launcher activityContext = Launcher.instance;
        // Title text comes from a string resource, so it follows the device locale.
        String message = activityContext.getResources().getString(R.string.cities);
        // Row height of 58 dp, converted once and reused for both the row and the text view so the
        // two match.
        int textHeight = LauncherUtils.dpToPx(58);
        LinearLayout textLayout =  new LinearLayout(activityContext);
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                textHeight));
        textLayout.setOrientation(LinearLayout.HORIZONTAL);
        textLayout.setBackgroundColor(Color.TRANSPARENT);
        TextView textView = new TextView(activityContext);
        // Zero width with weight 1 makes the text view take the whole row width, whatever the
        // column width is.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                0, textHeight, 1f);
        textParams.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(textParams);
        textView.setText(message);
        // Applies size 18, the app's alignment setting, text colour and default typeface through a
        // shared helper.
        LauncherUtils.styleText(textView, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 1);
        // Set after styleText, so if that helper also sets gravity, this centring is the setting
        // that remains.
        textView.setGravity(Gravity.CENTER);
        textLayout.addView(textView);
        rootLayout.addView(textLayout);

        // Stored in the holder field and then read back through casts, so whatever reads the
        // holder later gets this same RecyclerView.
        imageLoader.recyclerView = new RecyclerView(Launcher.instance, null);
        // Zero height with weight 1 lets the list take all the column height left under the 58 dp
        // title, and it scrolls inside that space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        ((RecyclerView) imageLoader.recyclerView).setLayoutParams(params);
        ((RecyclerView) imageLoader.recyclerView).setVerticalScrollBarEnabled(false);
        rootLayout.addView((RecyclerView) imageLoader.recyclerView);
        // Vertical layout manager, kept in the holder as well so the same instance is the one
        // attached to the RecyclerView.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL);
        imageLoader.layoutManager = layoutManager;
        layoutManager.setOrientation(1);
        ((RecyclerView) imageLoader.recyclerView).setLayoutManager((WrapContentLinearLayoutManager) imageLoader.layoutManager);
        // Gets the shared item list, the listener's stored int and the panel width, so rows can be
        // sized to the column width computed above.
        CityAdapter adapter = new CityAdapter((ArrayList<AppInfo>) imageLoader.cities, index, width);
        ((RecyclerView) imageLoader.recyclerView).setAdapter(adapter);
        // add divider
        DividerDecoration dividerItemDecoration = new DividerDecoration(Launcher.instance);
        // The divider drawable is loaded from resources and assigned directly to the decoration.
        Drawable dividerDrawable = Launcher.instance.getResources().getDrawable(R.drawable.divider);
        // Fails with an exception before the panel is shown if the resource yields no drawable, so
        // a missing divider never produces a half-built panel.
        if (dividerDrawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        // The decoration draws this drawable between rows; it must be set before the decoration is
        // added so the first layout pass already has it.
        dividerItemDecoration.drawable = dividerDrawable;
        ((RecyclerView) imageLoader.recyclerView).addItemDecoration(dividerItemDecoration);

        // Hands the finished overlay to the launcher's panel helper under the key CITY_LIST;
        // nothing is shown before this call, so every view above is complete when it appears.
        LauncherUtils.showPanel(overlay, "CITY_LIST");
    }
}
