/*
 * Polls a conversion task on the IO dispatcher until it succeeds, fails, is cancelled or runs out
 * of attempts, and turns each outcome into a DataResponse.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.vo.ConvertOutputFile
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ConvertTaskApi
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 轮询创建任务的状态
 */
internal class ConvertTaskStateFetcher(
    val api: ConvertTaskApi,
    private val maxAttempts: Int,
    val pollInterval: Long
) {
    /**
     * Checked only at the top of each pass, so a cancel set during a delay takes effect once that
     * delay ends.
     */
    val cancelled = AtomicBoolean(false)
    /**
     * Never reset, so a second call on the same instance continues counting from where the first
     * call stopped.
     */
    var attempts: Int = 0

    suspend fun fetchTaskStatus(taskId: Long): DataResponse<List<ConvertOutputFile>> =
        withContext(Dispatchers.IO) {
            // The first query is sent only after one interval has passed.
            delay(pollInterval)
            while (true) {
                if (cancelled.get()) {
                    return@withContext DataResponse.fail("取消转换")
                }
                // The check comes before the increment, so with maxAttempts 3 the task is queried
                // four times, at attempts 0 to 3.
                if (attempts > maxAttempts) {
                    break
                }
                attempts++
                val resp = api.queryTask(DeleteDto(taskId))
                if (resp.success()) {
                    when (resp.data!!.state) {
                        ConvertStateEnum.SUCCESS -> {
                            // A finished task with a null or empty file list is still reported as
                            // a failure.
                            return@withContext if (resp.data!!.outputFiles.isNullOrEmpty()) {
                                DataResponse.fail("转换成功,但无输出文件")
                            } else {
                                DataResponse.success(resp.data!!.outputFiles)
                            }
                        }
                        ConvertStateEnum.FAILED -> {
                            return@withContext DataResponse.fail(resp.data!!.failMessage)
                        }
                        else -> delay(pollInterval)
                    }
                } else {
                    // A failed query uses up an attempt and is retried after the interval.
                    delay(pollInterval)
                }
            }
            DataResponse.fail("转换文档超时,请重试")
        }
}
