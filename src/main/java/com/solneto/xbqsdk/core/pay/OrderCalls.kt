package com.solneto.xbqsdk.core.pay

import unnamed.CommonApi
import unnamed.UserRepository

// The server calls OrderStatusFetcher makes while it polls an order.
internal suspend fun fetchOrder(orderNo: String) = CommonApi().fetchOrder(orderNo)

/** Rereads the user, whose features a paid order has changed. */
internal suspend fun fetchFeatures() = UserRepository().refresh()
