/*
 * Declares suspend operations to save a LoggerVo, send all logs in one call, and send a single
 * SearchBookLog data-layer object.
 */
package com.solranex.refactored.domain.repositories.logger

import com.solranex.refactored.data.dto.logger.SearchBookLog
import com.solranex.refactored.domain.model.logger.LoggerVo

interface LoggerRepository {
    suspend fun saveLogInfo(loggerVo: LoggerVo)
    suspend fun sendAllLogs()
    suspend fun sendSearchBooksLog(log: SearchBookLog)
}
