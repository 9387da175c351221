/*
 * Pairs a parameter name id with its list of status results.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class ParameterItem (
        val paramNameId:String
        , val values: List<ParameterStatusResult>
)
