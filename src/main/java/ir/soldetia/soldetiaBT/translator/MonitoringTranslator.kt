/*
 * Parses a flat list of monitoring strings into MonitoringPackageDto objects. Entries are consumed
 * in groups of four, read in order as fuel point, rpm, speed and map. Each entry is split by
 * extractValues into a time, a rounded current value and a rounded average value. The package
 * takes its time from the first entry of its group.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.MonitoringDataDto
import ir.soldetia.soldetiaBT.communication.dto.MonitoringPackageDto

class MonitoringTranslator {

    companion object {

        /**
         * Returns null for a null or empty list, otherwise one package per complete group of four.
         * Leftover entries are dropped: with 10 entries the loop stops at 10 - 10 % 4 = 8, so i
         * takes 0 and 4, giving two packages.
         */
        fun fromStringArray(data: List<String>?): List<MonitoringPackageDto>? {

            val monitoringPackages = data?.let {

                if (it.isNotEmpty()) {

                    val temp: MutableList<MonitoringPackageDto> = mutableListOf()

                    // every 4 consecutive entries form one package
                    for (i in 0 until it.size - it.size % 4 step 4) {

                        val fuelPointStr = it[i]
                        val rpmStr = it[i + 1]
                        val speedStr = it[i + 2]
                        val mapStr = it[i + 3]

                        val monitoringPackageDto = MonitoringPackageDto()

                        val parameters = Array(4) { MonitoringDataDto() }

                        parameters[0] = extractValues(fuelPointStr)
                        parameters[1] = extractValues(rpmStr)
                        parameters[2] = extractValues(speedStr)
                        parameters[3] = extractValues(mapStr)

                        monitoringPackageDto.parameters = parameters

                        // Only the fuel point entry's time is used for the package; times in the
                        // other three entries are not compared.
                        monitoringPackageDto.time = parameters[0].time

                        temp.add(monitoringPackageDto)

                    }

                    // Because let is inline, this return exits fromStringArray itself, not just
                    // the lambda.
                    return temp

                }

                null

            }

            return monitoringPackages

        }

        private fun extractValues(data: String): MonitoringDataDto {

            // each value is formatted as {time}-{currentValue}-{averageValue}

            val splitedData = data.split('-')

            val monitoringDataDto = MonitoringDataDto()

            monitoringDataDto.time = splitedData[0]
            // Math.round on a Double gives a Long, rounding halves up, so "12.5" becomes "13" and
            // "7.49" becomes "7". A missing part throws IndexOutOfBoundsException and non-numeric
            // text throws NumberFormatException.
            monitoringDataDto.currentValue = Math.round(splitedData[1].toDouble()).toString()
            monitoringDataDto.averageValue = Math.round(splitedData[2].toDouble()).toString()

            return monitoringDataDto

        }

    }

}
