/*
 * Fills a fixed-position list of profile rows with display text taken from profile, ID-document
 * and language-setting responses, and holds the static menu definitions for the profile screen.
 * fillAccountInfo writes only to the description and textColor fields of elements at fixed
 * indices, so the caller must supply a list already built in that layout. Each response argument
 * drives its own section and is skipped when null, so a row keeps its previous text when its
 * source is missing. Most labels are chosen from hard-coded strings keyed on the device's default
 * locale language rather than from resources.
 */
@file:JvmName("AccountInfoFiller")

package app.adapter

import app.R

import app.account.response.IdDocumentsResponse
import app.account.response.LanguageSettingResponse
import app.account.response.UserProfileResponseModel
import app.userinfo.UserInfo
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@JvmField
val menuItems = arrayListOf(
    ProfileItemData("chat", 1, R.drawable.ic_profile_chat, R.string.chat),
    ProfileItemData(
        "transactionHistory",
        4,
        R.drawable.ic_profile_transactionhistory,
        R.string.transaction_history
    ),
    ProfileItemData("cards", 3, R.drawable.ic_profile_card, R.string.cards),
    ProfileItemData("account", 5, R.drawable.ic_profile_account, R.string.account),
    ProfileItemData(
        "accountParameters",
        6,
        R.drawable.ic_profile_notification,
        R.string.app_notifications
    ), ProfileItemData(
        "accountParameters",
        7,
        R.drawable.ic_profile_language,
        R.string.account_parameters
    ),
    ProfileItemData("faq", 8, R.drawable.ic_profile_faq, R.string.faq),
    ProfileItemData(
        "termsAndConditions",
        9,
        R.drawable.ic_profile_term,
        R.string.terms_and_conditions
    ),
    ProfileItemData("privacy", 10, R.drawable.ic_account_shield, R.string.privacy),
)

/**
 * The list is read as List<*> and its elements are mutated in place; the list itself is never
 * resized. It must have at least 21 elements, and every index touched here (1 to 3, 7, 10, 11, 14
 * to 20) must hold a UserInfo, or an IndexOutOfBoundsException or ClassCastException is thrown.
 * udId is read as an end timestamp for the countdown appended to the status row.
 */
fun fillAccountInfo(
    accountInformationList: List<*>,
    userProfileResponse: UserProfileResponseModel?,
    idDocumentsResponse: IdDocumentsResponse?,
    languageSettingResponse: LanguageSettingResponse?,
    udId: String?,
) {
    // With a null profile, nothing in this block runs, including the status, countdown, gender and
    // country rows.
    userProfileResponse?.let { userProfileResponseModel ->
        (accountInformationList[1] as UserInfo).description = userProfileResponseModel.userName ?: ""
        (accountInformationList[2] as UserInfo).description = userProfileResponseModel.userId.toString()
        // A statusId of -1 alone means blocked; every other value, including 0, shows as verified
        // and later selects the first colour. For an unlisted locale language the label is
        // "Other", but the countdown suffix is still appended. Example: language "en", statusId 0
        // and a udId about 50.5 hours ahead give "Verified 2 Day 02:30".
        val verificationStatusId = userProfileResponseModel.statusId
        (accountInformationList[3] as UserInfo).description = when (Locale.getDefault().language) {
            "ru" -> if (verificationStatusId != -1) "Верифицированный" else "Заблокирован"
            "ka" -> if (verificationStatusId != -1) "ვერიფიცირებული" else "დაბლოკილი"
            "hy" -> if (verificationStatusId != -1) "Վերիֆիկացված" else "Արգելափակված"
            "en" -> if (verificationStatusId != -1) "Verified" else "Blocked"
            else -> "Other"
        } + if (udId?.isNotEmpty() == true) {
            // Remaining time until the given date, as " <days> <Day> HH:mm"
            try {
                // Duration.between on a ZonedDateTime start converts the end to the same zone, so
                // the offset parsed from udId is kept. The countdown runs against the end's instant.
                val now = ZonedDateTime.now()
                // ISO_OFFSET_DATE_TIME requires an explicit offset such as +04:00. A string
                // without one, or any malformed text, throws a DateTimeParseException, which the
                // catch turns into the dashed placeholder.
                val endDate = ZonedDateTime.parse(
                    udId,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )
                // The result is negative when endDate is already in the past, and every derived
                // part below is then negative too.
                val duration = Duration.between(now, endDate)
                // Worked example: a duration of 50 h 30 min gives toDays 2, toHours 50 % 24 = 2,
                // and toMinutes 3030 % 60 = 30.
                val days = duration.toDays()
                val hours = duration.toHours() % 24
                val minutes = duration.toMinutes() % 60
                // The leading space separates the countdown from the status word. An "hy" locale
                // falls into the else branch and gets "Day".
                String.format(
                    " %d %s %02d:%02d",
                    days,
                    when (Locale.getDefault().language) {
                        "en" -> "Day"
                        "ru" -> "День"
                        "ka" -> "დღე"
                        else -> "Day"
                    },
                    hours,
                    minutes
                )
            } catch (e: Exception) {
                "  ---------"
            }
        } else {
            ""
        }
        (accountInformationList[3] as UserInfo).textColor =
            if (userProfileResponseModel.statusId != -1) "#88C3A9" else "#EB242D"
        (accountInformationList[10] as UserInfo).description = userProfileResponseModel.email ?: ""
        (accountInformationList[11] as UserInfo).description = userProfileResponseModel.telNumber ?: ""
        (accountInformationList[14] as UserInfo).description = userProfileResponseModel.name ?: ""
        (accountInformationList[15] as UserInfo).description = userProfileResponseModel.surName ?: ""
        (accountInformationList[17] as UserInfo).description = userProfileResponseModel.birthDate ?: ""
        // A null gender becomes an empty string, which lands in each language's else branch. "-1"
        // passes through unchanged in every listed language. "3" has its own label only in English
        // and Armenian; Georgian and Russian map it to their "other" word. An unlisted locale
        // gives "Other" whatever the id is.
        val genderId = userProfileResponseModel.gender ?: ""
        (accountInformationList[18] as UserInfo).description = when (Locale.getDefault().language) {
            "en" -> when (genderId) {
                "-1" -> "-1"
                "0" -> "Female"
                "1" -> "Male"
                "3" -> "Prefer Not To Say"
                else -> "Other"
            }

            "hy" -> when (genderId) {
                "-1" -> "-1"
                "0" -> "Իգական"
                "1" -> "Արական"
                "2" -> "Այլ"
                "3" -> "Այլ"
                else -> "Այլ"
            }

            "ka" -> when (genderId) {
                "-1" -> "-1"
                "0" -> "მდედრობითი"
                "1" -> "მამრობითი"
                else -> "სხვა"
            }

            "ru" -> when (genderId) {
                "-1" -> "-1"
                "0" -> "Женский"
                "1" -> "Мужской"
                else -> "Другой"
            }

            else -> "Other"
        }
        // Ids map to English country names whatever the locale. -1 passes through as "-1", and any
        // id not listed gives "Other". The branches are not sorted by id, and when takes the first
        // branch that matches.
        val countryId = userProfileResponseModel.countryId
        val countryCode = when (countryId) {
            -1 -> "-1"
            248  -> "Aland Islands"
            4  -> "Afghanistan"
            8  -> "Albania"
            12 -> "Algeria"
            16 -> "American Samoa"
            20 -> "Andorra"
            24 -> "Angola"
            660 -> "Anguilla"
            10 -> "Antarctica"
            28 -> "Antigua and Barbuda"
            32 -> "Argentina"
            51 -> "Armenia"
            533 -> "Aruba"
            36 -> "Australia"
            40 -> "Austria"
            31 -> "Azerbaijan"
            44 -> "Bahamas"
            48 -> "Bahrain"
            50 -> "Bangladesh"
            52 -> "Barbados"
            112 -> "Belarus"
            56 -> "Belgium"
            84 -> "Belize"
            204 -> "Benin"
            60 -> "Bermuda"
            64 -> "Bhutan"
            68 -> "Bolivia"
            535 -> "Bonaire(Sint Eustatius and Saba)"
            70 -> "Bosnia and Herzegovina"
            72 -> "Botswana"
            74 -> "Bouvet Island"
            76 -> "Brazil"
            86 -> "British Indian Ocean Territory"
            96 -> "Brunei Darussalam"
            100 -> "Bulgaria"
            854 -> "Burkina Faso"
            108 -> "Burundi"
            132 -> "Cabo Verde"
            116 -> "Cambodia"
            120 -> "Cameroon"
            124 -> "Canada"
            136 -> "Cayman Islands"
            140 -> "Central African Republic"
            148 -> "Chad"
            152 -> "Chile"
            156 -> "China"
            162 -> "Christmas Island"
            166 -> "Cocos(Keeling) Islands"
            170 -> "Colombia"
            174 -> "Comoros"
            178 -> "Congo"
            180 -> "Democratic Republic of the Congo"
            184 -> "Cook Islands"
            188 -> "Costa Rica"
            384 -> "Ivory Coast"
            191 -> "Croatia"
            192 -> "Cuba"
            531 -> "Curacao"
            196 -> "Cyprus"
            203 -> "Czech Republic"
            208 -> "Denmark"
            262 -> "Djibouti"
            212 -> "Dominica"
            214 -> "Dominican Republic"
            218 -> "Ecuador"
            818 -> "Egypt"
            222 -> "El Salvador"
            226 -> "Equatorial Guinea"
            232 -> "Eritrea"
            233 -> "Estonia"
            231 -> "Ethiopia"
            238 -> "Falkland Islands (Malvinas)"
            234 -> "Faroe Islands"
            242 -> "Fiji"
            246 -> "Finland"
            250 -> "France"
            254 -> "French Guiana"
            258 -> "French Polynesia"
            260 -> "French Southern Territories"
            266 -> "Gabon"
            270 -> "Gambia"
            268 -> "Georgia"
            276 -> "Germany"
            288 -> "Ghana"
            292 -> "Gibraltar"
            300 -> "Greece"
            304 -> "Greenland"
            308 -> "Grenada"
            312 -> "Guadeloupe"
            316 -> "Guam"
            320 -> "Guatemala"
            831 -> "Guernsey"
            324 -> "Guinea"
            624 -> "Guinea - Bissau"
            328 -> "Guyana"
            332 -> "Haiti"
            334 -> "Heard Island and McDonald Islands"
            340 -> "Honduras"
            344 -> "Hong Kong"
            348 -> "Hungary"
            352 -> "Iceland"
            356 -> "India"
            360 -> "Indonesia"
            364 -> "Iran"
            368 -> "Iraq"
            372 -> "Ireland"
            833 -> "Isle of Man"
            376 -> "Israel"
            380 -> "Italy"
            388 -> "Jamaica"
            392 -> "Japan"
            832 -> "Jersey"
            400 -> "Jordan"
            398 -> "Kazakhstan"
            404 -> "Kenya"
            296 -> "Kiribati"
            414 -> "Kuwait"
            417 -> "Kyrgyzstan"
            418 -> "Laos"
            428 -> "Latvia"
            422 -> "Lebanon"
            426 -> "Lesotho"
            430 -> "Liberia"
            434 -> "Libya"
            438 -> "Liechtenstein"
            440 -> "Lithuania"
            442 -> "Luxembourg"
            446 -> "Macau"
            450 -> "Madagascar"
            454 -> "Malawi"
            458 -> "Malaysia"
            462 -> "Maldives"
            466 -> "Mali"
            470 -> "Malta"
            584 -> "Marshall Islands"
            474 -> "Martinique"
            478 -> "Mauritania"
            480 -> "Mauritius"
            175 -> "Mayotte"
            484 -> "Mexico"
            583 -> "Micronesia"
            498 -> "Moldova"
            492 -> "Monaco"
            496 -> "Mongolia"
            499 -> "Montenegro"
            500 -> "Montserrat"
            504 -> "Morocco"
            508 -> "Mozambique"
            104 -> "Myanmar"
            516 -> "Namibia"
            520 -> "Nauru"
            524 -> "Nepal"
            528 -> "Netherlands"
            540 -> "New Caledonia"
            554 -> "New Zealand"
            558 -> "Nicaragua"
            562 -> "Niger"
            566 -> "Nigeria"
            570 -> "Niue"
            574 -> "Norfolk Island"
            408 -> "North Korea"
            807 -> "North Macedonia"
            580 -> "Northern Mariana Islands"
            578 -> "Norway"
            512 -> "Oman"
            586 -> "Pakistan"
            585 -> "Palau"
            275 -> "Palestine"
            591 -> "Panama"
            598 -> "Papua New Guinea"
            600 -> "Paraguay"
            604 -> "Peru"
            608 -> "Philippines"
            612 -> "Pitcairn"
            616 -> "Poland"
            620 -> "Portugal"
            630 -> "Puerto Rico"
            634 -> "Qatar"
            638 -> "Reunion"
            642 -> "Romania"
            643 -> "Russia"
            646 -> "Rwanda"
            652 -> "Saint Barthelemy"
            654 -> "Saint Helena"
            659 -> "Saint Kitts and Nevis"
            662 -> "Saint Lucia"
            663 -> "Saint Martin (French part)"
            666 -> "Saint Pierre and Miquelon"
            670 -> "Saint Vincent and the Grenadines"
            882 -> "Samoa"
            674 -> "San Marino"
            678 -> "Sao Tome and Principe"
            682 -> "Saudi Arabia"
            686 -> "Senegal"
            688 -> "Serbia"
            690 -> "Seychelles"
            694 -> "Sierra Leone"
            702 -> "Singapore"
            534 -> "Sint Maarten(Dutch part)"
            703 -> "Slovakia"
            705 -> "Slovenia"
            90 -> "Solomon Islands"
            706 -> "Somalia"
            710 -> "South Africa"
            239 -> "South Georgia and the South Sandwich Islands"
            410 -> "South Korea"
            728 -> "South Sudan"
            724 -> "Spain"
            144 -> "Sri Lanka"
            729 -> "Sudan"
            740 -> "Suriname"
            744 -> "Svalbard and Jan Mayen"
            748 -> "Swaziland"
            752 -> "Sweden"
            756 -> "Switzerland"
            760 -> "Syrian Arab Republic"
            158 -> "Taiwan"
            762 -> "Tajikistan"
            834 -> "Tanzania"
            764 -> "Thailand"
            626 -> "Timor -Leste"
            768 -> "Togo"
            772 -> "Tokelau"
            776 -> "Tonga"
            780 -> "Trinidad and Tobago"
            788 -> "Tunisia"
            792 -> "Turkey"
            795 -> "Turkmenistan"
            796 -> "Turks and Caicos Islands"
            798 -> "Tuvalu"
            800 -> "Uganda"
            804 -> "Ukraine"
            784 -> "United Arab Emirates"
            826 -> "United Kingdom"
            840 -> "United States"
            581 -> "United States Minor Outlying Islands"
            858 -> "Uruguay"
            860 -> "Uzbekistan"
            548 -> "Vanuatu"
            336 -> "Vatican"
            862 -> "Venezuela"
            704 -> "Vietnam"
            92 -> "Virgin Islands(British)"
            850 -> "Virgin Islands(U.S.)"
            876 -> "Wallis and Futuna"
            732 -> "Western Sahara"
            887 -> "Yemen"
            894 -> "Zambia"
            716 -> "Zimbabwe"
            else -> "Other"
        }
        (accountInformationList[19] as UserInfo).description = countryCode
        (accountInformationList[20] as UserInfo).description = userProfileResponseModel.address?.addressLine1 ?: ""
    }
    // Only the first document is used, so an empty idDocuments list throws
    // IndexOutOfBoundsException. A null personalId becomes "", which stays empty.
    idDocumentsResponse?.let {
        // also returns the list, and the result is ignored. Inside the block, it is the list, not
        // the let receiver. The lookbehind spares indices 0 to 2 and the lookahead spares the last
        // three, so "AB1234567" becomes "AB1***567". A value of six or fewer characters, such as
        // "123456", comes through unmasked.
        accountInformationList.also {
            // Mask everything except the first three and last three characters
            (it[16] as UserInfo).description = (idDocumentsResponse.idDocuments[0].personalId ?: "").replace(
                "(?<!^.?.?).(?!.?.?$)".toRegex(),
                "*",
            )
        }
    }
    // Language names are written in their own language and do not depend on the device locale,
    // unlike the other rows. A null code becomes "", and any unlisted code also blanks the row.
    // "-1" passes through as is.
    languageSettingResponse?.let {
        (accountInformationList[7] as UserInfo).description = when ((languageSettingResponse.languageIsoCode ?: "")) {
            "-1" -> "-1"
            "en"-> "English"
            "ru"-> "Русский"
            "ka"-> "ქართული"
            else -> ""
           }
    }
}
