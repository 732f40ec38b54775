/*
 * Runs action so that at most one caller per slot is active: each new call cancels the previous
 * holder and waits for it to finish, then clears the slot only if it still owns it.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

// The current holder of a slot: its job and the value it made.
internal class Slot<E>(val job: Job, val value: E)

internal suspend fun <T, E> singleFlightCall(
    slot: AtomicReference<Slot<E>?>,
    slotFactory: CoroutineScope.() -> E,
    action: suspend (E) -> T,
): T = coroutineScope {
    val myJob: Job = coroutineContext.job
    val mySlot = Slot(myJob, slotFactory())
    val old = slot.getAndSet(mySlot)
    // The previous holder is cancelled and awaited before this action runs.
    old?.job?.cancelAndJoin()
    try { action(mySlot.value) } finally {
        // A caller displaced by a newer one finds a different slot and breaks, leaving the newer
        // slot in place.
        while (!slot.compareAndSet(mySlot, null)) { if (slot.get() != mySlot) break }
    }
}
