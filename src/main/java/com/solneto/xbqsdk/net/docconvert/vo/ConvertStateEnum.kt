/*
 * The states of a conversion task: waiting, running, then success or failure.
 */
package com.solneto.xbqsdk.net.docconvert.vo

enum class ConvertStateEnum { WAITING, RUNNING, SUCCESS, FAILED }
