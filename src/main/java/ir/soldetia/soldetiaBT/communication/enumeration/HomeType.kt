package ir.soldetia.soldetiaBT.communication.enumeration

/**
 * Constants carry no ids, so reordering them changes every ordinal value.
 */
enum class HomeType
{
    /**
     * نوع هوم فعال برنامه هوم با بی سیم میباشد.
     */
    TrackerHome,

    /**
     * نوع هوم فعال برنامه هوم با تجهیزات می باشد
     */
    BluetoothHome,

    /**
     * هوم فعال خلاصه وضعیت خودرو ها میباشد.
     * (درواقع خلاصه وضعیت خودرو ها نوعی از همان هوم بی سیم می باشد اما با ظاهری دیگر)
     */
    SummaryStatusHome,
}
