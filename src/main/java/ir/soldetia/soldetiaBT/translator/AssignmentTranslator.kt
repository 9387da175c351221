/*
 * Copies assignment fields between the network DTO and the database model. Going inbound, id is
 * copied only when it is present. Going outbound, it is copied as is.
 */
package ir.soldetia.soldetiaBT.translator

import ir.soldetia.soldetiaBT.communication.dto.AssignmentDto
import ir.soldetia.soldetiaBT.database.model.Assignment
import ir.soldetia.soldetiaBT.util.extension.StringExtension

object AssignmentTranslator {

    fun toAssignment(assignmentDto: AssignmentDto): Assignment {
        var assignment = Assignment()
        // A null or empty DTO id leaves the Assignment with its constructor default id.
        if (!StringExtension.isNullOrEmpty(assignmentDto.id)) {
            assignment.id = assignmentDto.id
        }
        assignment.deviceId = assignmentDto.deviceId
        assignment.carId = assignmentDto.carId
        assignment.timeStamp = assignmentDto.timeStamp
        return assignment
    }

    fun toAssignmentDto(assignment: Assignment): AssignmentDto {
        var assignmentDto = AssignmentDto().apply {
            this.id = assignment.id
            this.deviceId = assignment.deviceId
            this.carId = assignment.carId
            this.timeStamp = assignment.timeStamp
        }
        return assignmentDto
    }


}
