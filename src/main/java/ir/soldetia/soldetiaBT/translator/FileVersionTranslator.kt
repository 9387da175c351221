/*
 * Converts between the stored FileVersion record and FileVersionDto by copying id, name and
 * version. Each call builds a fresh target object and leaves its argument unchanged.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.FileVersionDto
import ir.soldetia.soldetiaBT.database.model.FileVersion
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object FileVersionTranslator {

    fun toFileVersion(fileVersionDto: FileVersionDto): FileVersion {

        val fileVersion = FileVersion()

        // The id is copied only when the DTO's id is not null or empty, so the new FileVersion
        // otherwise keeps the id its constructor gives it. The reverse method below copies the id
        // unconditionally.
        if (!StringExtension.isNullOrEmpty(fileVersionDto.id))
            fileVersion.id = fileVersionDto.id

        fileVersion.name = fileVersionDto.name
        fileVersion.version = fileVersionDto.version

        return fileVersion

    }

    fun toFileVersionDto(fileVersion: FileVersion): FileVersionDto {

        val fileVersionDto = FileVersionDto()

        fileVersionDto.id = fileVersion.id
        fileVersionDto.name = fileVersion.name
        fileVersionDto.version = fileVersion.version

        return fileVersionDto

    }

}
