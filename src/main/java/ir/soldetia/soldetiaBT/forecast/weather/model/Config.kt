/*
 * Builds the OpenWeatherMap request and icon addresses used by the weather feature, and keeps the
 * fixed list of selectable cities. Everything lives in the companion object, so callers use it
 * without creating a Config. Each builder calls SystemPrefs.getInstance().getAddress with the
 * public OpenWeatherMap host as its argument and appends a fixed path and query to the result. The
 * two weather builders also append WEATHER_API_KEY as APPID.
 */
package ir.soldetia.soldetiaBT.forecast.weather.model

import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

class Config {

    companion object {

        /**
         * Private, so only the builders below use it. It is sent as the APPID query value of both
         * weather requests.
         */
        private const val WEATHER_API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"

        /**
         * An icon code of the form makeIconURL takes, so makeIconURL(WEATHER_DEFAULT_ICON) gives
         * the base address followed by /img/w/01d.png.
         */
        const val WEATHER_DEFAULT_ICON = "01d"


        /**
         * Ids run from 1 to 99 with no gaps, in the order the entries appear, which is
         * alphabetical by English name. So the city with id n sits at index n - 1, and inserting a
         * city in the middle breaks that match. Each entry pairs a Latin-script name with a
         * Persian-script one. The array and the City fields can be changed, and every reader sees
         * the change.
         */
        val CITIES = arrayOf(
            City(1, "Abadan", "آبادان"),
            City(2, "Ahar", "اهر"),
            City(3, "Ahvaz", "اهواز"),
            City(4, "Amol", "آمل"),
            City(5, "Andimeshk", "اندیمشک"),
            City(6, "Andisheh", "اندیشه"),
            City(7, "Arak", "اراک"),
            City(8, "Ardabil", "اردبیل"),
            City(9, "Babol", "بابل"),
            City(10, "Bam", "بم"),
            City(11, "Bandar Abbas", "بندرعباس"),
            City(12, "Bandar-e Anzali", "بندرانزلی"),
            City(13, "Bandar-e Mahshahr", "بندرماهشهر"),
            City(14, "Baneh", "بانه"),
            City(15, "Behbahan", "بهبهان"),
            City(16, "Birjand", "بیرجند"),
            City(17, "Bojnord", "بجنورد"),
            City(18, "Borazjan", "برازجان"),
            City(19, "Borujerd", "بروجرد"),
            City(20, "Bukan", "بوکان"),
            City(21, "Bushehr", "بوشهر"),
            City(22, "Chabahar", "چابهار"),
            City(23, "Dezful", "دزفول"),
            City(24, "Dorud", "درود"),
            City(25, "Eslamshahr", "اسلامشهر"),
            City(26, "Fardis", "فردیس"),
            City(27, "Fasa", "فسا"),
            City(28, "Gachsaran", "گچساران"),
            City(29, "Golestan", "گلستان"),
            City(30, "Gonbad-e Kavus", "گنبد کاووس"),
            City(31, "Gorgan", "گرگان"),
            City(32, "Hamadan", "همدان"),
            City(33, "Ilam", "ایلام"),
            City(34, "Iranshahr", "ایرانشهر"),
            City(35, "Isfahan", "اصفهان"),
            City(36, "Izeh", "ایذه"),
            City(37, "Jahrom", "جهرم"),
            City(38, "Jiroft", "جیرفت"),
            City(39, "Kamal Shahr", "کمال شهر"),
            City(40, "Karaj", "کرج"),
            City(41, "Kashan", "کاشان"),
            City(42, "Kashmar", "کاشمر"),
            City(43, "Kerman", "کرمان"),
            City(44, "Kermanshah", "کرمانشاه"),
            City(45, "Khomeyni Shahr", "خمینی شهر"),
            City(46, "Khorramabad", "خرم آباد"),
            City(47, "Khorramshahr", "خرمشهر"),
            City(48, "Khoy", "خوی"),
            City(49, "Lahijan", "لاهیجان"),
            City(50, "Mahabad", "مهاباد"),
            City(51, "Malard", "ملارد"),
            City(52, "Malayer", "ملایر"),
            City(53, "Maragheh", "مراغه"),
            City(54, "Marand", "مرند"),
            City(55, "Marivan", "مریوان"),
            City(56, "Marvdasht", "مرودشت"),
            City(57, "Mashhad", "مشهد"),
            City(58, "Masjed Soleyman", "مسجد سلیمان"),
            City(59, "Miandoab", "میاندواب"),
            City(60, "Mohammadshahr", "محمد شهر"),
            City(61, "Najafabad", "نجف آباد"),
            City(62, "Nasimshahr", "نسیم شهر"),
            City(63, "Nazarabad", "نظرآباد"),
            City(64, "Nishapur", "نیشابور"),
            City(65, "Pakdasht", "پاکدشت"),
            City(66, "Qaem Shahr", "قائم شهر"),
            City(67, "Qarchak", "قرچک"),
            City(68, "Qazvin", "قزوین"),
            City(69, "Qods", "قدس"),
            City(70, "Qom", "قم"),
            City(71, "Quchan", "قوچان"),
            City(72, "Rafsanjan", "رفسنحان"),
            City(73, "Rasht", "رشت"),
            City(74, "Robat Karim", "رباط کریم"),
            City(75, "Sabzevar", "سبزوار"),
            City(76, "Sanandaj", "سنندج"),
            City(77, "Saqqez", "سقز"),
            City(78, "Sari", "ساری"),
            City(79, "Saveh", "ساوه"),
            City(80, "Semnan", "سمنان"),
            City(81, "Shahin Shahr", "شاهین شهر"),
            City(82, "Shahr-e Kord", "شهرکرد"),
            City(83, "Shahreza", "شهررضا"),
            City(84, "Shahriar", "شهریار"),
            City(85, "Shahrud", "شاهرود"),
            City(86, "Shiraz", "شیراز"),
            City(87, "Shushtar", "شوشتر"),
            City(88, "Sirjan", "سیرچان"),
            City(89, "Tabriz", "تبریز"),
            City(90, "Tehran", "تهران"),
            City(91, "Torbat-e Heydarieh", "تربت حیدریه"),
            City(92, "Torbat-e Jam", "تربت جام"),
            City(93, "Urmia", "ارومیه"),
            City(94, "Varamin", "ورامین"),
            City(95, "Yasuj", "یاسوج"),
            City(96, "Yazd", "یزد"),
            City(97, "Zabol", "زابل"),
            City(98, "Zahedan", "زاهدان"),
            City(99, "Zanjan", "زنجان"),
        )

        /**
         * Queries by city name, limited to country code ir. The name is inserted exactly as
         * passed, so Tehran gives the base address plus /data/2.5/weather?q=Tehran,ir&APPID=
         * followed by the key.
         */
        fun makeWeatherURL(city: String): String {
            return SystemPrefs.getInstance().getAddress("http://api.openweathermap.org") + "/data/2.5/weather?q=" + city + ",ir&APPID=" + WEATHER_API_KEY
        }

        /**
         * Queries by coordinates instead of name, with no country filter. Each Double is written
         * in its default string form, so latitude 35.7 and longitude 51.4 give
         * ?lat=35.7&lon=51.4&APPID= followed by the key.
         */
        fun makeWeatherURL(latitude: Double, longitude: Double): String {
            return SystemPrefs.getInstance().getAddress("http://api.openweathermap.org") + "/data/2.5/weather?lat=" + latitude + "&lon=" + longitude + "&APPID=" + WEATHER_API_KEY
        }

        /**
         * Looks up a different host than the weather builders and sends no key. For example, icon
         * 10n gives the base address plus /img/w/10n.png.
         */
        fun makeIconURL(icon: String): String {
            return SystemPrefs.getInstance().getAddress("http://openweathermap.org") + "/img/w/$icon.png"
        }
    }

}
