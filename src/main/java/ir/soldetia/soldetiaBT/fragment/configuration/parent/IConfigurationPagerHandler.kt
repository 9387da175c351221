package ir.soldetia.soldetiaBT.fragment.configuration.parent

import ir.soldetia.soldetiaBT.communication.dto.ConfigurationType

import java.io.Serializable

/**
 * An interface to provide configuration pager functionality
 */
interface IConfigurationPagerHandler: Serializable {

    /**
     * A function that let the configuration go to specific page
     */
    fun goToPage(type: ConfigurationType)

    /**
     * A function to run when configuration pages needs to be auto moved (specific time -> next page)
     */
    fun autoPagerHandler()

    /**
     * A function to exit the configuration
     */
    fun exitConfiguration()

    /**
     * A function that let the configuration page go to the next page
     */
    fun goToNextPage()

    /**
     * A function that let the configuration page go to the previous page
     */
    fun goToPreviousPage()

}
