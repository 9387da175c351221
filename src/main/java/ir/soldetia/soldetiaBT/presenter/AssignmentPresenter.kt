/*
 * Converts assignment DTOs to stored Assignment records and back, using one repository taken from
 * RepositoryFactory when the object is first used. Writes return the stored id, and reads return
 * DTO lists.
 */
package ir.soldetia.soldetiaBT.presenter

import ir.soldetia.soldetiaBT.communication.dto.AssignmentDto
import ir.soldetia.soldetiaBT.database.factory.RepositoryFactory
import ir.soldetia.soldetiaBT.database.model.Assignment
import ir.soldetia.soldetiaBT.database.repository.contracts.IAssignmentRepository
import ir.soldetia.soldetiaBT.translator.AssignmentTranslator

object AssignmentPresenter {
    private val assignmentRepository: IAssignmentRepository = RepositoryFactory.getAssignmentRepository()

    /**
     * Returns the translated record's id only when insertOrUpdate reports success, otherwise null.
     */
    fun addOrEdit(assignmentDto: AssignmentDto): String? {
        val assignment: Assignment = AssignmentTranslator.toAssignment(assignmentDto)
        val result: Boolean = assignmentRepository.insertOrUpdate(assignment)

        if (result) {
            return assignment.id
        }

        return null
    }

    /**
     * Never returns null: a null result from the repository gives an empty list, and records the
     * translator maps to null are dropped.
     */
    fun getByDeviceId(deviceId: String): ArrayList<AssignmentDto>? {
        val assignments: List<Assignment>? = assignmentRepository.getByDeviceId(deviceId)

        if (assignments != null) {
            val assignmentDto: ArrayList<AssignmentDto> = ArrayList<AssignmentDto>()

            for (assignment: Assignment in assignments) {
                val assignmentDt: AssignmentDto? = AssignmentTranslator.toAssignmentDto(assignment)
                if (null != assignmentDt) {
                    assignmentDto.add(assignmentDt)
                }
            }
            return assignmentDto
        }

        return ArrayList()
    }
}
