/*
 * Pairs each trip or vehicle reading with a fixed Persian label and a numeric string id, both read
 * through properties.
 */
package ir.soldetia.soldetiaBT.communication.dto

/**
 * Ids are strings, so compare them as text, not numbers.
 */
enum class TripParameter(val faName: String, val id: String) {
    AverageFuelConsumption("مصرف_سوخت_کیلومتر", "10"),
    AverageTripFuelConsumption("کل_مصرف_سوخت_کیلومتر", "12"),
    TripDistance("مسافت_کل", "14"),
    TripDuration("زمان_کل", "15"),
    TripAverageSpeed("کل_سرعت", "16"),
    VehicleSpeed("سرعت", "1024"),
    WaterTemperature("دمای_آب", "1002"),
    BatteryVoltage("باتری_ولتاژ", "1000"),
    TurbineSpeed_EngineSpeedDifference("سرعت_موتور", "2335"),
    ManifoldPressureMillibar("فشار_منیفولد_میلی_بار", "1008"),
    ManifoldAirFlow("جریان_هوای_منیفولد", "1606")
}
