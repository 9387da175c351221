/*
 * Five feature kinds; reordering them changes each constant's ordinal and compareTo order.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class FeatureType {
    Home,
    Antitheft,
    Diag,
    Maps,
    More
}
