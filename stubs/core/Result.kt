/*
 * Forwarder (stubs/): boxes a coroutine body's raw outcome, a value or the failure that
 * kotlin.ResultKt.createFailure made, into a kotlin.Result, as a compiled Kotlin lambda returning a
 * Result does. Java cannot name Result's constructor, so the Java coroutine bodies in app/github
 * call core.Result.box(outcome) instead.
 */
@file:JvmName("Result")

package core

fun box(outcome: Any?): Any = Result.success(outcome)
