/*
 * Turns a domain Complaint into a ComplaintEntity, then turns that entity into the API item to
 * send. Nothing here maps back from the API or entity side.
 */
package app.mapper

import com.solranex.data.api.features.ComplaintsApiItem
import com.solranex.data.features.complaints.ComplaintEntity
import com.solranex.model.Complaint
import javax.inject.Inject

class ComplaintMapper @Inject constructor() {

    /**
     * Renames fields for the API: subject becomes subjectId and issuedAt becomes createdAt, still
     * in epoch seconds.
     */
    fun toApiItem(entity: ComplaintEntity) = ComplaintsApiItem(
        subjectId = entity.subject,
        email = entity.userEmail,
        name = entity.userName,
        comment = entity.userComment,
        phone = entity.userPhone,
        bookId = entity.bookId,
        createdAt = entity.issuedAt,
        textId = entity.textId,
        page = entity.page
    )

    /**
     * Stores the subject as its dataKey string and issuedAt as whole epoch seconds, dropping any
     * fraction of a second.
     */
    fun toComplaintEntity(model: Complaint) = ComplaintEntity(
        subject = model.subject.dataKey,
        userEmail = model.userEmail,
        userName = model.userName,
        userComment = model.userComment,
        userPhone = model.userPhone,
        bookId = model.bookId,
        issuedAt = model.issuedAt.epochSecond,
        textId = model.textId,
        page = model.page
    )
}
