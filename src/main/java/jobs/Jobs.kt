package jobs

import kotlinx.coroutines.Job

/**
 * Cancels the job if there is one; a job that already finished is left as it is.
 */
fun cancelJob(job: Job?) {
    job?.cancel()
}
