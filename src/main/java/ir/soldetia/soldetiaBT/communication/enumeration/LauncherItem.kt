package ir.soldetia.soldetiaBT.communication.enumeration

/**
 * انواع فرم ها در صفحه ی پرتاب کننده ی برنامه.
 */
enum class LauncherItem
{
    /**
     * داخلی ترین صفحه برنامه است.
     */
    NONE,
    HOME,
    ACCELERATION_OR_ANTITHEFT,

    /**
     * صفحه خطاهای خوروری.
     */
    DIAG,

    /**
     * صفحه انتخاب خودروی متصل.
     */
    CHOOSECAR_OR_MAP,

    /**
     * صفحه منوی بیشتر.
     */
    MORE
}
