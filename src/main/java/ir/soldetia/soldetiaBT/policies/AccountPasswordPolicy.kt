/*
 * Checks a password against ordered rules and returns the first failure: null or under six
 * characters, any whitespace, containing the first or last name, then complexity. If either name
 * argument is missing, both names come from the current profile in ProfilePresenter. Complexity
 * counts how many of four character classes (upper, lower, special, digit) are absent, and more
 * than one missing class gives ComplexityError.
 */
package ir.soldetia.soldetiaBT.policies

import ir.soldetia.soldetiaBT.presenter.ProfilePresenter

class AccountPasswordPolicy {
    enum class AccountPasswordStatus {
        Valid,
        LengthError,
        ContainNameError,
        WhiteSpaceError,
        ComplexityError
    }

    /**
     * Each class pattern also demands six or more characters, but length is checked first, so only
     * the lookahead decides these tests.
     */
    private val upperCasePattern = "^(?=.*[A-Z]).{6,}\$"
    private val lowerCasePattern = "^(?=.*[a-z]).{6,}\$"
    private val numberPattern = "^(?=.*[0-9]).{6,}\$"
    /**
     * The lookahead requires every character to be non-whitespace, so a single space anywhere
     * fails.
     */
    private val whiteSpacePattern = "^(?=\\S+\$).{6,}\$"
    private val specialCharactersPattern = "^(?=.*[@#/\$%^&+=*_!]).{6,}\$"
    private val lengthLimitCharacter = "^.{6,}\$"

    fun validationStatus(
        password: String?,
        name: String? = null,
        lastName: String? = null
    ): AccountPasswordStatus {
        if (password == null)
            return AccountPasswordStatus.LengthError

        var validNameFormat = name
        var validLastName = lastName

        // Both names are replaced together, so a name passed alongside a missing last name is
        // discarded.
        if (validNameFormat.isNullOrEmpty() || validLastName.isNullOrEmpty()) {
            val profile = ProfilePresenter.get()
            validNameFormat = profile.name
            validLastName = profile.lastName
        }

        Regex(lengthLimitCharacter).apply {
            if (!matches(password))
                return AccountPasswordStatus.LengthError
        }

        Regex(whiteSpacePattern).apply {
            if (!matches(password))
                return AccountPasswordStatus.WhiteSpaceError
        }

        // contains is case-sensitive, so the name in a different letter case does not trigger this
        // error.
        if (!validNameFormat.isNullOrEmpty() && password.contains(validNameFormat))
            return AccountPasswordStatus.ContainNameError

        if (!validLastName.isNullOrEmpty() && password.contains(validLastName))
            return AccountPasswordStatus.ContainNameError


        var complexity = 0

        Regex(upperCasePattern).apply {
            if (!matches(password))
                complexity++
        }

        Regex(lowerCasePattern).apply {
            if (!matches(password))
                complexity++
        }

        Regex(specialCharactersPattern).apply {
            if (!matches(password))
                complexity++
        }

        Regex(numberPattern).apply {
            if (!matches(password))
                complexity++
        }

        // Example: "abcdef12" lacks upper and special, so complexity is 2 and the result is
        // ComplexityError; "Abcdef12" lacks only special, so complexity is 1 and the result is
        // Valid.
        return if (complexity > 1)
            AccountPasswordStatus.ComplexityError else AccountPasswordStatus.Valid
    }
}
