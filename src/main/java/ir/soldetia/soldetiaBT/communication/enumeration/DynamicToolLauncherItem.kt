package ir.soldetia.soldetiaBT.communication.enumeration

/**
 * به مکانیزم نمایش فرم ها و ابزارهایی که از سمت سرور
 * مشخص میشوند اشاره میکند.
 */
enum class DynamicToolLauncherItem
{
    // Kept as two values, whereas LauncherItem merges them into ACCELERATION_OR_ANTITHEFT.
    ACCELERATION,
    ANTITHEFT,
}
