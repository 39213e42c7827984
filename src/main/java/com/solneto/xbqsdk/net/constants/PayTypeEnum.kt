/*
 * Payment channels; XbqVipActivity passes the chosen one's name as its result.
 */
package com.solneto.xbqsdk.net.constants

enum class PayTypeEnum { WXPAY, ALIPAY }
