/*
 * Seven fixed anchor spots for placing a watermark.
 */
package com.solneto.xbqsdk.util

enum class WatermarkPosition {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
}
