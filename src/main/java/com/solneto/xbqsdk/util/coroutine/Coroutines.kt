/*
 * Gives several names to two operations. One starts a block in a LifecycleOwner's lifecycleScope,
 * which cancels it when the owner is destroyed. The other runs a suspend block on the IO
 * dispatcher and returns its result.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs block on the main thread in the owner's lifecycle scope. */
fun launchCoroutine(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch(block = block)

/**
 * Renamed on the JVM because this extension compiles to the same static signature as
 * launchCoroutine(owner, block) above.
 */
@JvmName("launchCoroutineIn")
fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launchCoroutine(this, block)

fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = launchCoroutine(this, block)

fun LifecycleOwner.tasks(block: suspend CoroutineScope.() -> Unit): Job = launchCoroutine(this, block)

/** Runs block off the main thread and returns its result. */
suspend fun <T> awaitTask(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> runTask(block: suspend CoroutineScope.() -> T): T = awaitTask(block)

/**
 * Stays on the caller's dispatcher and returns only after every child started in block has
 * finished.
 */
suspend fun <T> runInCoroutine(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
