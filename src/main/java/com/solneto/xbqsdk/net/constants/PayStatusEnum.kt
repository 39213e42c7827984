/*
 * The payment states an order can be in; OrderVO defaults to NOTPAY.
 */
package com.solneto.xbqsdk.net.constants

enum class PayStatusEnum { NOTPAY, PAID, CLOSED, REFUNDED }
