package com.solneto.wordeditor.convert

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import kotlinx.coroutines.delay

/**
 * Waits pollDelay before every request; retryCount lives on fetcher, so starting from zero it
 * allows 201 requests.
 */
internal suspend fun fetchTaskStatusLoop(
    fetcher: ConvertTaskStateFetcher,
    taskId: Long
): DataResponse<ConvertTaskVO> {
    delay(fetcher.pollDelay)
    if (fetcher.cancelled.get()) {
        return DataResponse.fail(111, "取消转换")
    }

    if (fetcher.retryCount > 200) {
        return DataResponse.fail(100, "转换文档超时,请重试")
    }
    fetcher.retryCount++

    val resp = fetcher.api.fetchStatus(DeleteDto(taskId))
    if (resp.success()) {
        when (resp.data!!.state) {
            // Only these terminal states end the loop; other states keep polling.
            ConvertStateEnum.SUCCESS, ConvertStateEnum.FAILED -> {
                return resp
            }
            else -> {
            }
        }
    }

    // Still running or request failed: poll again
    return fetchTaskStatusLoop(fetcher, taskId)
}
