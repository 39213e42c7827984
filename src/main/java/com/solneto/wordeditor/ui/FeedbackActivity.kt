/*
 * Collects a feedback title, body and optional contact phone and posts them to the server through
 * the injected CommonApi. The submit click checks the input first, then a coroutine sends the
 * request and either closes the screen or shows the server's message.
 */
package com.solneto.wordeditor.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.word.wordapp.wdwdsjbabcjif.R
import com.solneto.wordeditor.databinding.ActivityFeedbackBinding
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CommonApi
import unnamed.bindClick
import unnamed.text
import unnamed.validate

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }

        binding.btnBack.bindClick {
            finish()
        }

        binding.btnSubmit.bindClick {
            val title = binding.etTitle.text()
            val content = binding.etContent.text()
            val contactPhone = binding.etContactPhone.text()
            // The && short-circuits, so the content is checked only once the title passes; the
            // contact phone is never checked and may be sent empty.
            if (title.validate(R.string.pls_type_feedback_title) &&
                content.validate(R.string.pls_type_feedback_content)
            ) {
                // Launched in lifecycleScope, so a pending request is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    submitFeedback(title, content, contactPhone)
                }
            }
        }

        binding.titleBar.loadAd("feedback", this)
    }

    private suspend fun submitFeedback(title: String, content: String, contactPhone: String) {
        val resp = commonApi.addFeedback(AddFeedbackDto(title, content, contactPhone))
        if (resp.success()) {
            ToastUtils.showShort(R.string.submit_feedback_success)
            finish()
        } else {
            // The screen stays open with the typed text kept, so the user can retry.
            ToastUtils.showShort(resp.message)
        }
    }

    companion object {
        const val feedbackDefaultCode = 0
    }
}
