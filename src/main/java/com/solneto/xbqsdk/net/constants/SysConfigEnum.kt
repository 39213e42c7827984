package com.solneto.xbqsdk.net.constants

/**
 * Keys of the server's system config; each key is the enum's name.
 */
enum class SysConfigEnum {
    IS_CHARGE,
    ALIOSS_ENDPOINT,
    ALIOSS_BUCKET_NAME,
    ALIOSS_ROOT_DIR,
    ALIOSS_ACCESS_KEY_ID,
    ALIOSS_ACCESS_KEY_SECRET,
}
