package complaints

import com.solranex.model.Complaint

/**
 * Sends the user's complaints about books (to the server: ApiComplaintsRepository).
 */
interface ComplaintsRepository {

    /**
     * Blocks until the complaint is sent; throws when it is not taken.
     */
    fun sendComplaint(complaint: Complaint)
}
