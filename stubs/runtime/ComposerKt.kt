/*
 * Forwarder (not a stand-in): lets Java call the runtime's inline Updater.set(value, block)
 * (Updater.set-impl), which sets a node property when the node is new or the value changed.
 */
@file:JvmName("ComposerKt")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
