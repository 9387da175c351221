package ir.soldetia.soldetiaBT.communication.dto

/**
 * Four exclusive states; adding or reordering constants changes ordinal() and values().
 */
enum class DeviceTrackerStatus {
    /**
     *  دستگاه ها تحويل تراکر است
     */
    ACTIVE,
    /**
     * در تراکرب است اما غيرفعال است چون دوره آن منقضی شده.
     */
    DE_ACTIVE,
    /**
     * آیدی تعیین شده و در انتظار ارسال به تراکر است.
     */
    PENDING,
    /**
     * باقی دستگاها که خارج از تراکر هستند.
     */
    NOT_FROM_TRACKER
}
