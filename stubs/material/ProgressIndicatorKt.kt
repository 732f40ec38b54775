/*
 * Forwarders (not stand-ins): let Java call material3's indeterminate CircularProgressIndicator
 * (CircularProgressIndicator-LxG7B9w) and the LinearProgressIndicator with a progress lambda
 * (LinearProgressIndicator-GJbTh5U), whose JVM names are mangled by their value-class parameters.
 * Same parameters and defaults, with packed Color longs, float Dps and the Int of a StrokeCap
 * (0 Butt, 1 Round, 2 Square; -1, the default, is the library's default cap).
 */
@file:JvmName("ProgressIndicatorKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

@Composable
@NonRestartableComposable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = -1,
) = androidx.compose.material3.CircularProgressIndicator(
    modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()),
    strokeCap(strokeCap, ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
)

@Composable
@NonRestartableComposable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = -1,
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(
            this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, Color(color.toULong()),
            strokeCap(strokeCap, ProgressIndicatorDefaults.LinearStrokeCap),
        )
    },
) = androidx.compose.material3.LinearProgressIndicator(
    progress, modifier, Color(color.toULong()), Color(trackColor.toULong()),
    strokeCap(strokeCap, ProgressIndicatorDefaults.LinearStrokeCap), Dp(gapSize), drawStopIndicator,
)

private fun strokeCap(value: Int, default: StrokeCap): StrokeCap = when (value) {
    0 -> StrokeCap.Butt
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> default
}
