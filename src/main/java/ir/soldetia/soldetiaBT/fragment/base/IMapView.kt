/*
 * Contract with one start hook taking optional device strings and returning Pair<Boolean, Int?>.
 */
package ir.soldetia.soldetiaBT.fragment.base

interface IMapView {
    fun onStart(devices: List<String>?): Pair<Boolean, Int?>
}
