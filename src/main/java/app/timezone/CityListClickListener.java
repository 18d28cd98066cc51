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
import app.decoration.DividerDecoration;
import app.device.DeviceUtils;
import app.image.ImageLoader;
import app.launcher.settings.ClickActionListener;
import app.util.ListUtils;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.widget.managers.worldclock.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * A click handler that builds a full-screen time zone list and shows it as the "CITY_LIST" panel.
 * Every click builds a new list, view tree and adapter, and nothing is reused from an earlier
 * opening.
 */
public final class CityListClickListener implements View.OnClickListener {

    /**
     * This is fixed when the listener is created and passed unchanged to CityAdapter for every
     * panel this listener opens.
     */
    public final int index;

    public CityListClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {

        // A new loader is made on each click, so no list or view state carries over from a
        // previous opening. The context is set first because the launcher instance is the context
        // used for everything built below.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.context = Launcher.instance;

        LauncherUtils.dpToPx(16);
        // On a large screen the panel is a fixed 450 dp wide. Otherwise it spans
        // Launcher.screenWidth, so on a 1080 px wide phone the column is 1080 px. The same width
        // goes to CityAdapter so that rows match the column.
        int width = DeviceUtils.isLargeScreen() ?
                LauncherUtils.dpToPx(450) : Launcher.screenWidth;


        // The launcher keeps a reference to this loader before its list, view and layout manager
        // are filled in. This is fine because the assignments below change the same object, so the
        // launcher sees them.
        Launcher.instance.contextMenu = imageLoader;

        // set city list
        ArrayList<AppInfo> timezones = new ArrayList<>();
        // The names are written in case-sensitive ASCII order, so upper-case IDs such as "ACT" and
        // "BET" come before "Africa/..." and "Brazil/...". Rows appear in exactly this order
        // because nothing sorts them later. Aliases of one zone, such as "Asia/Calcutta" and
        // "Asia/Kolkata", are separate entries, but no string appears twice. The count is 5 single
        // adds, then 157 calls of 4 names, then 2 more: 5 + 628 + 2 = 635.
        ArrayList<String> zones = new ArrayList<>();
        zones.add("ACT");
        zones.add("AET");
        zones.add("AGT");
        zones.add("ART");
        zones.add("AST");
        ListUtils.addAllStrings(zones,"Africa/Abidjan",
                "Africa/Accra",
                "Africa/Addis_Ababa",
                "Africa/Algiers");
        ListUtils.addAllStrings(zones,"Africa/Asmara",
                "Africa/Asmera",
                "Africa/Bamako",
                "Africa/Bangui");
        ListUtils.addAllStrings(zones,"Africa/Banjul",
                "Africa/Bissau",
                "Africa/Blantyre",
                "Africa/Brazzaville");
        ListUtils.addAllStrings(zones,"Africa/Bujumbura",
                "Africa/Cairo",
                "Africa/Casablanca",
                "Africa/Ceuta");
        ListUtils.addAllStrings(zones,"Africa/Conakry",
                "Africa/Dakar",
                "Africa/Dar_es_Salaam",
                "Africa/Djibouti");
        ListUtils.addAllStrings(zones,"Africa/Douala",
                "Africa/El_Aaiun",
                "Africa/Freetown",
                "Africa/Gaborone");
        ListUtils.addAllStrings(zones,"Africa/Harare",
                "Africa/Johannesburg",
                "Africa/Juba",
                "Africa/Kampala");
        ListUtils.addAllStrings(zones,"Africa/Khartoum",
                "Africa/Kigali",
                "Africa/Kinshasa",
                "Africa/Lagos");
        ListUtils.addAllStrings(zones,"Africa/Libreville",
                "Africa/Lome",
                "Africa/Luanda",
                "Africa/Lubumbashi");
        ListUtils.addAllStrings(zones,"Africa/Lusaka",
                "Africa/Malabo",
                "Africa/Maputo",
                "Africa/Maseru");
        ListUtils.addAllStrings(zones,"Africa/Mbabane",
                "Africa/Mogadishu",
                "Africa/Monrovia",
                "Africa/Nairobi");
        ListUtils.addAllStrings(zones,"Africa/Ndjamena",
                "Africa/Niamey",
                "Africa/Nouakchott",
                "Africa/Ouagadougou");
        ListUtils.addAllStrings(zones,"Africa/Porto-Novo",
                "Africa/Sao_Tome",
                "Africa/Timbuktu",
                "Africa/Tripoli");
        ListUtils.addAllStrings(zones,"Africa/Tunis",
                "Africa/Windhoek",
                "America/Adak",
                "America/Anchorage");
        ListUtils.addAllStrings(zones,"America/Anguilla",
                "America/Antigua",
                "America/Araguaina",
                "America/Argentina/Buenos_Aires");
        ListUtils.addAllStrings(zones,"America/Argentina/Catamarca",
                "America/Argentina/ComodRivadavia",
                "America/Argentina/Cordoba",
                "America/Argentina/Jujuy");
        ListUtils.addAllStrings(zones,"America/Argentina/La_Rioja",
                "America/Argentina/Mendoza",
                "America/Argentina/Rio_Gallegos",
                "America/Argentina/Salta");
        ListUtils.addAllStrings(zones,"America/Argentina/San_Juan",
                "America/Argentina/San_Luis",
                "America/Argentina/Tucuman",
                "America/Argentina/Ushuaia");
        ListUtils.addAllStrings(zones,"America/Aruba",
                "America/Asuncion",
                "America/Atikokan",
                "America/Atka");
        ListUtils.addAllStrings(zones,"America/Bahia",
                "America/Bahia_Banderas",
                "America/Barbados",
                "America/Belem");
        ListUtils.addAllStrings(zones,"America/Belize",
                "America/Blanc-Sablon",
                "America/Boa_Vista",
                "America/Bogota");
        ListUtils.addAllStrings(zones,"America/Boise",
                "America/Buenos_Aires",
                "America/Cambridge_Bay",
                "America/Campo_Grande");
        ListUtils.addAllStrings(zones,"America/Cancun",
                "America/Caracas",
                "America/Catamarca",
                "America/Cayenne");
        ListUtils.addAllStrings(zones,"America/Cayman",
                "America/Chicago",
                "America/Chihuahua",
                "America/Ciudad_Juarez");
        ListUtils.addAllStrings(zones,"America/Coral_Harbour",
                "America/Cordoba",
                "America/Costa_Rica",
                "America/Creston");
        ListUtils.addAllStrings(zones,"America/Cuiaba",
                "America/Curacao",
                "America/Danmarkshavn",
                "America/Dawson");
        ListUtils.addAllStrings(zones,"America/Dawson_Creek",
                "America/Denver",
                "America/Detroit",
                "America/Dominica");
        ListUtils.addAllStrings(zones,"America/Edmonton",
                "America/Eirunepe",
                "America/El_Salvador",
                "America/Ensenada");
        ListUtils.addAllStrings(zones,"America/Fort_Nelson",
                "America/Fort_Wayne",
                "America/Fortaleza",
                "America/Glace_Bay");
        ListUtils.addAllStrings(zones,"America/Godthab",
                "America/Goose_Bay",
                "America/Grand_Turk",
                "America/Grenada");
        ListUtils.addAllStrings(zones,"America/Guadeloupe",
                "America/Guatemala",
                "America/Guayaquil",
                "America/Guyana");
        ListUtils.addAllStrings(zones,"America/Halifax",
                "America/Havana",
                "America/Hermosillo",
                "America/Indiana/Indianapolis");
        ListUtils.addAllStrings(zones,"America/Indiana/Knox",
                "America/Indiana/Marengo",
                "America/Indiana/Petersburg",
                "America/Indiana/Tell_City");
        ListUtils.addAllStrings(zones,"America/Indiana/Vevay",
                "America/Indiana/Vincennes",
                "America/Indiana/Winamac",
                "America/Indianapolis");
        ListUtils.addAllStrings(zones,"America/Inuvik",
                "America/Iqaluit",
                "America/Jamaica",
                "America/Jujuy");
        ListUtils.addAllStrings(zones,"America/Juneau",
                "America/Kentucky/Louisville",
                "America/Kentucky/Monticello",
                "America/Knox_IN");
        ListUtils.addAllStrings(zones,"America/Kralendijk",
                "America/La_Paz",
                "America/Lima",
                "America/Los_Angeles");
        ListUtils.addAllStrings(zones,"America/Louisville",
                "America/Lower_Princes",
                "America/Maceio",
                "America/Managua");
        ListUtils.addAllStrings(zones,"America/Manaus",
                "America/Marigot",
                "America/Martinique",
                "America/Matamoros");
        ListUtils.addAllStrings(zones,"America/Mazatlan",
                "America/Mendoza",
                "America/Menominee",
                "America/Merida");
        ListUtils.addAllStrings(zones,"America/Metlakatla",
                "America/Mexico_City",
                "America/Miquelon",
                "America/Moncton");
        ListUtils.addAllStrings(zones,"America/Monterrey",
                "America/Montevideo",
                "America/Montreal",
                "America/Montserrat");
        ListUtils.addAllStrings(zones,"America/Nassau",
                "America/New_York",
                "America/Nipigon",
                "America/Nome");
        ListUtils.addAllStrings(zones,"America/Noronha",
                "America/North_Dakota/Beulah",
                "America/North_Dakota/Center",
                "America/North_Dakota/New_Salem");
        ListUtils.addAllStrings(zones,"America/Nuuk",
                "America/Ojinaga",
                "America/Panama",
                "America/Pangnirtung");
        ListUtils.addAllStrings(zones,"America/Paramaribo",
                "America/Phoenix",
                "America/Port-au-Prince",
                "America/Port_of_Spain");
        ListUtils.addAllStrings(zones,"America/Porto_Acre",
                "America/Porto_Velho",
                "America/Puerto_Rico",
                "America/Punta_Arenas");
        ListUtils.addAllStrings(zones,"America/Rainy_River",
                "America/Rankin_Inlet",
                "America/Recife",
                "America/Regina");
        ListUtils.addAllStrings(zones,"America/Resolute",
                "America/Rio_Branco",
                "America/Rosario",
                "America/Santa_Isabel");
        ListUtils.addAllStrings(zones,"America/Santarem",
                "America/Santiago",
                "America/Santo_Domingo",
                "America/Sao_Paulo");
        ListUtils.addAllStrings(zones,"America/Scoresbysund",
                "America/Shiprock",
                "America/Sitka",
                "America/St_Barthelemy");
        ListUtils.addAllStrings(zones,"America/St_Johns",
                "America/St_Kitts",
                "America/St_Lucia",
                "America/St_Thomas");
        ListUtils.addAllStrings(zones,"America/St_Vincent",
                "America/Swift_Current",
                "America/Tegucigalpa",
                "America/Thule");
        ListUtils.addAllStrings(zones,"America/Thunder_Bay",
                "America/Tijuana",
                "America/Toronto",
                "America/Tortola");
        ListUtils.addAllStrings(zones,"America/Vancouver",
                "America/Virgin",
                "America/Whitehorse",
                "America/Winnipeg");
        ListUtils.addAllStrings(zones,"America/Yakutat",
                "America/Yellowknife",
                "Antarctica/Casey",
                "Antarctica/Davis");
        ListUtils.addAllStrings(zones,"Antarctica/DumontDUrville",
                "Antarctica/Macquarie",
                "Antarctica/Mawson",
                "Antarctica/McMurdo");
        ListUtils.addAllStrings(zones,"Antarctica/Palmer",
                "Antarctica/Rothera",
                "Antarctica/South_Pole",
                "Antarctica/Syowa");
        ListUtils.addAllStrings(zones,"Antarctica/Troll",
                "Antarctica/Vostok",
                "Arctic/Longyearbyen",
                "Asia/Aden");
        ListUtils.addAllStrings(zones,"Asia/Almaty",
                "Asia/Amman",
                "Asia/Anadyr",
                "Asia/Aqtau");
        ListUtils.addAllStrings(zones,"Asia/Aqtobe",
                "Asia/Ashgabat",
                "Asia/Ashkhabad",
                "Asia/Atyrau");
        ListUtils.addAllStrings(zones,"Asia/Baghdad",
                "Asia/Bahrain",
                "Asia/Baku",
                "Asia/Bangkok");
        ListUtils.addAllStrings(zones,"Asia/Barnaul",
                "Asia/Beirut",
                "Asia/Bishkek",
                "Asia/Brunei");
        ListUtils.addAllStrings(zones,"Asia/Calcutta",
                "Asia/Chita",
                "Asia/Choibalsan",
                "Asia/Chongqing");
        ListUtils.addAllStrings(zones,"Asia/Chungking",
                "Asia/Colombo",
                "Asia/Dacca",
                "Asia/Damascus");
        ListUtils.addAllStrings(zones,"Asia/Dhaka",
                "Asia/Dili",
                "Asia/Dubai",
                "Asia/Dushanbe");
        ListUtils.addAllStrings(zones,"Asia/Famagusta",
                "Asia/Gaza",
                "Asia/Harbin",
                "Asia/Hebron");
        ListUtils.addAllStrings(zones,"Asia/Ho_Chi_Minh",
                "Asia/Hong_Kong",
                "Asia/Hovd",
                "Asia/Irkutsk");
        ListUtils.addAllStrings(zones,"Asia/Istanbul",
                "Asia/Jakarta",
                "Asia/Jayapura",
                "Asia/Jerusalem");
        ListUtils.addAllStrings(zones,"Asia/Kabul",
                "Asia/Kamchatka",
                "Asia/Karachi",
                "Asia/Kashgar");
        ListUtils.addAllStrings(zones,"Asia/Kathmandu",
                "Asia/Katmandu",
                "Asia/Khandyga",
                "Asia/Kolkata");
        ListUtils.addAllStrings(zones,"Asia/Krasnoyarsk",
                "Asia/Kuala_Lumpur",
                "Asia/Kuching",
                "Asia/Kuwait");
        ListUtils.addAllStrings(zones,"Asia/Macao",
                "Asia/Macau",
                "Asia/Magadan",
                "Asia/Makassar");
        ListUtils.addAllStrings(zones,"Asia/Manila",
                "Asia/Muscat",
                "Asia/Nicosia",
                "Asia/Novokuznetsk");
        ListUtils.addAllStrings(zones,"Asia/Novosibirsk",
                "Asia/Omsk",
                "Asia/Oral",
                "Asia/Phnom_Penh");
        ListUtils.addAllStrings(zones,"Asia/Pontianak",
                "Asia/Pyongyang",
                "Asia/Qatar",
                "Asia/Qostanay");
        ListUtils.addAllStrings(zones,"Asia/Qyzylorda",
                "Asia/Rangoon",
                "Asia/Riyadh",
                "Asia/Saigon");
        ListUtils.addAllStrings(zones,"Asia/Sakhalin",
                "Asia/Samarkand",
                "Asia/Seoul",
                "Asia/Shanghai");
        ListUtils.addAllStrings(zones,"Asia/Singapore",
                "Asia/Srednekolymsk",
                "Asia/Taipei",
                "Asia/Tashkent");
        ListUtils.addAllStrings(zones,"Asia/Tbilisi",
                "Asia/Tehran",
                "Asia/Tel_Aviv",
                "Asia/Thimbu");
        ListUtils.addAllStrings(zones,"Asia/Thimphu",
                "Asia/Tokyo",
                "Asia/Tomsk",
                "Asia/Ujung_Pandang");
        ListUtils.addAllStrings(zones,"Asia/Ulaanbaatar",
                "Asia/Ulan_Bator",
                "Asia/Urumqi",
                "Asia/Ust-Nera");
        ListUtils.addAllStrings(zones,"Asia/Vientiane",
                "Asia/Vladivostok",
                "Asia/Yakutsk",
                "Asia/Yangon");
        ListUtils.addAllStrings(zones,"Asia/Yekaterinburg",
                "Asia/Yerevan",
                "Atlantic/Azores",
                "Atlantic/Bermuda");
        ListUtils.addAllStrings(zones,"Atlantic/Canary",
                "Atlantic/Cape_Verde",
                "Atlantic/Faeroe",
                "Atlantic/Faroe");
        ListUtils.addAllStrings(zones,"Atlantic/Jan_Mayen",
                "Atlantic/Madeira",
                "Atlantic/Reykjavik",
                "Atlantic/South_Georgia");
        ListUtils.addAllStrings(zones,"Atlantic/St_Helena",
                "Atlantic/Stanley",
                "Australia/ACT",
                "Australia/Adelaide");
        ListUtils.addAllStrings(zones,"Australia/Brisbane",
                "Australia/Broken_Hill",
                "Australia/Canberra",
                "Australia/Currie");
        ListUtils.addAllStrings(zones,"Australia/Darwin",
                "Australia/Eucla",
                "Australia/Hobart",
                "Australia/LHI");
        ListUtils.addAllStrings(zones,"Australia/Lindeman",
                "Australia/Lord_Howe",
                "Australia/Melbourne",
                "Australia/NSW");
        ListUtils.addAllStrings(zones,"Australia/North",
                "Australia/Perth",
                "Australia/Queensland",
                "Australia/South");
        ListUtils.addAllStrings(zones,"Australia/Sydney",
                "Australia/Tasmania",
                "Australia/Victoria",
                "Australia/West");
        ListUtils.addAllStrings(zones,"Australia/Yancowinna",
                "BET",
                "BST",
                "Brazil/Acre");
        ListUtils.addAllStrings(zones,"Brazil/DeNoronha",
                "Brazil/East",
                "Brazil/West",
                "CAT");
        ListUtils.addAllStrings(zones,"CET",
                "CNT",
                "CST",
                "CST6CDT");
        ListUtils.addAllStrings(zones,"CTT",
                "Canada/Atlantic",
                "Canada/Central",
                "Canada/East-Saskatchewan");
        ListUtils.addAllStrings(zones,"Canada/Eastern",
                "Canada/Mountain",
                "Canada/Newfoundland",
                "Canada/Pacific");
        ListUtils.addAllStrings(zones,"Canada/Saskatchewan",
                "Canada/Yukon",
                "Chile/Continental",
                "Chile/EasterIsland");
        ListUtils.addAllStrings(zones,"Cuba",
                "EAT",
                "ECT",
                "EET");
        ListUtils.addAllStrings(zones,"EST",
                "EST5EDT",
                "Egypt",
                "Eire");
        ListUtils.addAllStrings(zones,"Etc/GMT",
                "Etc/GMT+0",
                "Etc/GMT+1",
                "Etc/GMT+10");
        ListUtils.addAllStrings(zones,"Etc/GMT+11",
                "Etc/GMT+12",
                "Etc/GMT+2",
                "Etc/GMT+3");
        ListUtils.addAllStrings(zones,"Etc/GMT+4",
                "Etc/GMT+5",
                "Etc/GMT+6",
                "Etc/GMT+7");
        ListUtils.addAllStrings(zones,"Etc/GMT+8",
                "Etc/GMT+9",
                "Etc/GMT-0",
                "Etc/GMT-1");
        ListUtils.addAllStrings(zones,"Etc/GMT-10",
                "Etc/GMT-11",
                "Etc/GMT-12",
                "Etc/GMT-13");
        ListUtils.addAllStrings(zones,"Etc/GMT-14",
                "Etc/GMT-2",
                "Etc/GMT-3",
                "Etc/GMT-4");
        ListUtils.addAllStrings(zones,"Etc/GMT-5",
                "Etc/GMT-6",
                "Etc/GMT-7",
                "Etc/GMT-8");
        ListUtils.addAllStrings(zones,"Etc/GMT-9",
                "Etc/GMT0",
                "Etc/Greenwich",
                "Etc/UCT");
        ListUtils.addAllStrings(zones,"Etc/UTC",
                "Etc/Universal",
                "Etc/Zulu",
                "Europe/Amsterdam");
        ListUtils.addAllStrings(zones,"Europe/Andorra",
                "Europe/Astrakhan",
                "Europe/Athens",
                "Europe/Belfast");
        ListUtils.addAllStrings(zones,"Europe/Belgrade",
                "Europe/Berlin",
                "Europe/Bratislava",
                "Europe/Brussels");
        ListUtils.addAllStrings(zones,"Europe/Bucharest",
                "Europe/Budapest",
                "Europe/Busingen",
                "Europe/Chisinau");
        ListUtils.addAllStrings(zones,"Europe/Copenhagen",
                "Europe/Dublin",
                "Europe/Gibraltar",
                "Europe/Guernsey");
        ListUtils.addAllStrings(zones,"Europe/Helsinki",
                "Europe/Isle_of_Man",
                "Europe/Istanbul",
                "Europe/Jersey");
        ListUtils.addAllStrings(zones,"Europe/Kaliningrad",
                "Europe/Kiev",
                "Europe/Kirov",
                "Europe/Kyiv");
        ListUtils.addAllStrings(zones,"Europe/Lisbon",
                "Europe/Ljubljana",
                "Europe/London",
                "Europe/Luxembourg");
        ListUtils.addAllStrings(zones,"Europe/Madrid",
                "Europe/Malta",
                "Europe/Mariehamn",
                "Europe/Minsk");
        ListUtils.addAllStrings(zones,"Europe/Monaco",
                "Europe/Moscow",
                "Europe/Nicosia",
                "Europe/Oslo");
        ListUtils.addAllStrings(zones,"Europe/Paris",
                "Europe/Podgorica",
                "Europe/Prague",
                "Europe/Riga");
        ListUtils.addAllStrings(zones,"Europe/Rome",
                "Europe/Samara",
                "Europe/San_Marino",
                "Europe/Sarajevo");
        ListUtils.addAllStrings(zones,"Europe/Saratov",
                "Europe/Simferopol",
                "Europe/Skopje",
                "Europe/Sofia");
        ListUtils.addAllStrings(zones,"Europe/Stockholm",
                "Europe/Tallinn",
                "Europe/Tirane",
                "Europe/Tiraspol");
        ListUtils.addAllStrings(zones,"Europe/Ulyanovsk",
                "Europe/Uzhgorod",
                "Europe/Vaduz",
                "Europe/Vatican");
        ListUtils.addAllStrings(zones,"Europe/Vienna",
                "Europe/Vilnius",
                "Europe/Volgograd",
                "Europe/Warsaw");
        ListUtils.addAllStrings(zones,"Europe/Zagreb",
                "Europe/Zaporozhye",
                "Europe/Zurich",
                "Factory");
        ListUtils.addAllStrings(zones,"GB",
                "GB-Eire",
                "GMT",
                "GMT0");
        ListUtils.addAllStrings(zones,"Greenwich",
                "HST",
                "Hongkong",
                "IET");
        ListUtils.addAllStrings(zones,"IST",
                "Iceland",
                "Indian/Antananarivo",
                "Indian/Chagos");
        ListUtils.addAllStrings(zones,"Indian/Christmas",
                "Indian/Cocos",
                "Indian/Comoro",
                "Indian/Kerguelen");
        ListUtils.addAllStrings(zones,"Indian/Mahe",
                "Indian/Maldives",
                "Indian/Mauritius",
                "Indian/Mayotte");
        ListUtils.addAllStrings(zones,"Indian/Reunion",
                "Iran",
                "Israel",
                "JST");
        ListUtils.addAllStrings(zones,"Jamaica",
                "Japan",
                "Kwajalein",
                "Libya");
        ListUtils.addAllStrings(zones,"MET",
                "MIT",
                "MST",
                "MST7MDT");
        ListUtils.addAllStrings(zones,"Mexico/BajaNorte",
                "Mexico/BajaSur",
                "Mexico/General",
                "NET");
        ListUtils.addAllStrings(zones,"NST",
                "NZ",
                "NZ-CHAT",
                "Navajo");
        ListUtils.addAllStrings(zones,"PLT",
                "PNT",
                "PRC",
                "PRT");
        ListUtils.addAllStrings(zones,"PST",
                "PST8PDT",
                "Pacific/Apia",
                "Pacific/Auckland");
        ListUtils.addAllStrings(zones,"Pacific/Bougainville",
                "Pacific/Chatham",
                "Pacific/Chuuk",
                "Pacific/Easter");
        ListUtils.addAllStrings(zones,"Pacific/Efate",
                "Pacific/Enderbury",
                "Pacific/Fakaofo",
                "Pacific/Fiji");
        ListUtils.addAllStrings(zones,"Pacific/Funafuti",
                "Pacific/Galapagos",
                "Pacific/Gambier",
                "Pacific/Guadalcanal");
        ListUtils.addAllStrings(zones,"Pacific/Guam",
                "Pacific/Honolulu",
                "Pacific/Johnston",
                "Pacific/Kanton");
        ListUtils.addAllStrings(zones,"Pacific/Kiritimati",
                "Pacific/Kosrae",
                "Pacific/Kwajalein",
                "Pacific/Majuro");
        ListUtils.addAllStrings(zones,"Pacific/Marquesas",
                "Pacific/Midway",
                "Pacific/Nauru",
                "Pacific/Niue");
        ListUtils.addAllStrings(zones,"Pacific/Norfolk",
                "Pacific/Noumea",
                "Pacific/Pago_Pago",
                "Pacific/Palau");
        ListUtils.addAllStrings(zones,"Pacific/Pitcairn",
                "Pacific/Pohnpei",
                "Pacific/Ponape",
                "Pacific/Port_Moresby");
        ListUtils.addAllStrings(zones,"Pacific/Rarotonga",
                "Pacific/Saipan",
                "Pacific/Samoa",
                "Pacific/Tahiti");
        ListUtils.addAllStrings(zones,"Pacific/Tarawa",
                "Pacific/Tongatapu",
                "Pacific/Truk",
                "Pacific/Wake");
        ListUtils.addAllStrings(zones,"Pacific/Wallis",
                "Pacific/Yap",
                "Poland",
                "Portugal");
        ListUtils.addAllStrings(zones,"ROC",
                "ROK",
                "SST",
                "Singapore");
        ListUtils.addAllStrings(zones,"SystemV/AST4",
                "SystemV/AST4ADT",
                "SystemV/CST6",
                "SystemV/CST6CDT");
        ListUtils.addAllStrings(zones,"SystemV/EST5",
                "SystemV/EST5EDT",
                "SystemV/HST10",
                "SystemV/MST7");
        ListUtils.addAllStrings(zones,"SystemV/MST7MDT",
                "SystemV/PST8",
                "SystemV/PST8PDT",
                "SystemV/YST9");
        ListUtils.addAllStrings(zones,"SystemV/YST9YDT",
                "Turkey",
                "UCT",
                "US/Alaska");
        ListUtils.addAllStrings(zones,"US/Aleutian",
                "US/Arizona",
                "US/Central",
                "US/East-Indiana");
        ListUtils.addAllStrings(zones,"US/Eastern",
                "US/Hawaii",
                "US/Indiana-Starke",
                "US/Michigan");
        ListUtils.addAllStrings(zones,"US/Mountain",
                "US/Pacific",
                "US/Pacific-New",
                "US/Samoa");
        ListUtils.addAllStrings(zones,"UTC",
                "Universal",
                "VST",
                "W-SU");
        // The last two names are added one at a time so the list ends with "Zulu" and keeps its
        // ASCII order.
        zones.add("WET");
        zones.add("Zulu");

        // One AppInfo is made per name, in list order, so row i of the adapter shows zones.get(i).
        // The list is fixed and never empty, so the adapter always gets 635 rows.
        for(String timezone : zones) {
            AppInfo appInfo = new AppInfo(timezone);
            timezones.add(appInfo);
        }
        // The loader keeps the list so the adapter below can read it back through
        // imageLoader.cities.
        imageLoader.cities = timezones;

        RelativeLayout overlay = new RelativeLayout(Launcher.instance);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlay.setLayoutParams(overlayParams);
        // The rule is added after setLayoutParams. It still applies because the view holds this
        // same params object and no layout pass has run yet.
        overlayParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Color.parseColor throws IllegalArgumentException if backgroundHex is not a valid hex
        // colour, such as "RRGGBB" or "AARRGGBB" after the added "#".
        overlay.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
        // Padding by the top and bottom insets keeps the title and list clear of the system bars
        // while the backdrop colour still fills the whole screen.
        overlay.setPadding(0,Launcher.topInset,0,Launcher.bottomInset);
        // The listener makes the overlay clickable, so touches on the backdrop around the column
        // are consumed here and never reach the views under the panel.
        overlay.setOnClickListener(new ClickActionListener(2));

        LinearLayout rootLayout = new LinearLayout(Launcher.instance);
        // The column uses the computed width and is centred in the overlay. On large screens the
        // overlay background shows on both sides of the 450 dp column.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);
        rootParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The column has its own fixed dark background, separate from the configurable overlay
        // colour, so the list area looks the same whatever backgroundHex is.
        rootLayout.setBackgroundColor(Color.parseColor("#141414"));
        overlay.addView(rootLayout);

        // title text
        Launcher activityContext = Launcher.instance;
        String message = activityContext.getResources().getString(R.string.cities);
        // This one value sets both the title row height and the text view height, so changing it
        // moves the top of the list by the same amount.
        int textHeight = LauncherUtils.dpToPx(58);
        LinearLayout textLayout =  new LinearLayout(activityContext);
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                textHeight));
        textLayout.setOrientation(LinearLayout.HORIZONTAL);
        textLayout.setBackgroundColor(Color.TRANSPARENT);
        TextView textView = new TextView(activityContext);
        // Width 0 with weight 1 lets the title stretch across the whole row. Its height is the
        // same textHeight as the row, so the centred text sits in the middle of the 58 dp band.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                0, textHeight, 1f);
        textParams.setMargins(0, 0, 0, 0);
        textView.setLayoutParams(textParams);
        textView.setText(message);
        LauncherUtils.styleText(textView, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 1);
        // This is set after styleText, so any gravity styleText applies from the alignment setting
        // is replaced and the title stays centred both ways.
        textView.setGravity(Gravity.CENTER);
        textLayout.addView(textView);
        rootLayout.addView(textLayout);

        // The view is built in code with no attribute set, so every layout and scroll setting
        // comes from the calls that follow.
        imageLoader.recyclerView = new RecyclerView(Launcher.instance, null);
        // A height of 0 with weight 1 makes the list take all the height the fixed 58 dp title
        // leaves in the vertical column, so it scrolls inside the panel instead of pushing past
        // it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        ((RecyclerView) imageLoader.recyclerView).setLayoutParams(params);
        ((RecyclerView) imageLoader.recyclerView).setVerticalScrollBarEnabled(false);
        // The list is added after the title row, so it sits below the title in the vertical
        // column.
        rootLayout.addView((RecyclerView) imageLoader.recyclerView);
        // The manager is stored on the loader before it is attached, so the loader and the
        // RecyclerView share the same instance.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL);
        imageLoader.layoutManager = layoutManager;
        layoutManager.setOrientation(1);
        ((RecyclerView) imageLoader.recyclerView).setLayoutManager((WrapContentLinearLayoutManager) imageLoader.layoutManager);
        // The cast holds because cities was given an ArrayList earlier in this method. The adapter
        // gets that same list, the index fixed at construction, and the panel width chosen above.
        CityAdapter adapter = new CityAdapter((ArrayList<AppInfo>) imageLoader.cities, index, width);
        ((RecyclerView) imageLoader.recyclerView).setAdapter(adapter);
        // add divider
        DividerDecoration dividerItemDecoration = new DividerDecoration(Launcher.instance);
        // The drawable is loaded from the launcher's resources each time, and the same object is
        // then given to the decoration that draws between rows.
        Drawable dividerDrawable = Launcher.instance.getResources().getDrawable(R.drawable.divider);
        // If the divider resource comes back null, the click ends with this exception before
        // showPanel runs, so no half-built panel is ever shown.
        if (dividerDrawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.divider = dividerDrawable;
        ((RecyclerView) imageLoader.recyclerView).addItemDecoration(dividerItemDecoration);

        // This call comes last, so the panel is shown only once the title, list, adapter and
        // divider are all in place.
        LauncherUtils.showPanel(overlay, "CITY_LIST");
    }
}
