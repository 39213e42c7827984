package com.solneto.wordeditor.convert

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.net.docconvert.srv.ConvertTaskStateFetcher
import com.solneto.xbqsdk.net.docconvert.vo.ConvertTaskVO
import kotlinx.coroutines.delay

/**
 * Waits pollInterval before every request; attempts lives on fetcher, so starting from zero it
 * allows 201 requests.
 */
internal suspend fun fetchTaskStatusLoop(
    fetcher: ConvertTaskStateFetcher,
    taskId: Long
): DataResponse<ConvertTaskVO> {
    delay(fetcher.pollInterval)
    if (fetcher.cancelled.get()) {
        return DataResponse.fail(111, "取消转换")
    }

    if (fetcher.attempts > 200) {
        return DataResponse.fail(100, "转换文档超时,请重试")
    }
    fetcher.attempts++

    val resp = fetcher.api.queryTask(DeleteDto(taskId))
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
