/*
 * Hands the injected dispatcher to the UseCase base and answers each execute call, which takes no
 * input, with the Long byte count from AppHelper.getDataAvailableBytes().
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.domain.UseCase
import com.solranex.util.AppHelper
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAvailableSpaceUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Long>(ioDispatcher) {

    override fun execute(parameters: Unit): Long = AppHelper.getDataAvailableBytes()
}
