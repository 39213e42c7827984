package com.solneto.xbqsdk.alioss

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.AppCache

/** AliOssImpl over the object-storage client, at the endpoint, keys and bucket the server's config names. */
fun createAliOss(context: Context) = AliOssImpl(
    OSSClient(
        context, AppCache.getSysConfig(SysConfigEnum.ALIOSS_ENDPOINT),
        OSSPlainTextAKSKCredentialProvider(
            AppCache.getSysConfig(SysConfigEnum.ALIOSS_ACCESS_KEY_ID), AppCache.getSysConfig(SysConfigEnum.ALIOSS_ACCESS_KEY_SECRET)
        )
    ),
    AppCache.getSysConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
)
