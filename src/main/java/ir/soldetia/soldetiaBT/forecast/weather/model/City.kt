/*
 * Holds one selectable city: a numeric id plus two forms of its name.
 */
package ir.soldetia.soldetiaBT.forecast.weather.model

class City(
    var id: Int,
    var name: String,
    var faName: String,
)
