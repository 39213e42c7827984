/*
 * Event with no payload, so only its type carries meaning; @Keep preserves it.
 */
package com.solneto.wordeditor.bean.event

import androidx.annotation.Keep

@Keep
class LoginInOtherDeviceEvent
