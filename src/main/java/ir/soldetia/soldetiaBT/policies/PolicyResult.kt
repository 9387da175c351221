/*
 * Severity of a policy outcome, from blocking Error through Warning to passing Ok.
 */
package ir.soldetia.soldetiaBT.policies

enum class PolicyResult {
    Error,
    Warning,
    Ok
}
