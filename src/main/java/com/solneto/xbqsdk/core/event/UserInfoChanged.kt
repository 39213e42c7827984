package com.solneto.xbqsdk.core.event

/**
 * Posted through EventBus whenever the current user changes: login, register, refresh, logout,
 * delete.
 */
class UserInfoChanged
