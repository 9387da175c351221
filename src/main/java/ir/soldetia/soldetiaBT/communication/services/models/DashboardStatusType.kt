/*
 * Time ranges from LastHour through All, each tied to a Short value from 0 to 5.
 */
package ir.soldetia.soldetiaBT.communication.services.models

enum class DashboardStatusType(val value:Short) {
    LastHour(0),
    LastDay(1),
    LastWeek(2),
    LastMonth(3),
    LastYear(4),
    All(5);
}
