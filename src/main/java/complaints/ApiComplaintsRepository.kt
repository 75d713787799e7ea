/*
 * Sends a complaint by mapping it to an entity, then to an API item, and running the create call
 * with execute() on the calling thread.
 */
package complaints

import app.mapper.ComplaintMapper
import com.solranex.data.api.features.ComplaintsApi
import com.solranex.model.Complaint
import retrofit2.HttpException

class ApiComplaintsRepository(
    private val complaintsApi: ComplaintsApi,
    private val complaintMapper: ComplaintMapper
) : ComplaintsRepository {

    override fun sendComplaint(complaint: Complaint) {
        val item = complaintMapper.toApiItem(complaintMapper.toComplaintEntity(complaint))
        val response = complaintsApi.createBookComplaint(item).execute()
        // A reply that is not successful becomes an HttpException.
        if (!response.isSuccessful) throw HttpException(response)
    }
}
