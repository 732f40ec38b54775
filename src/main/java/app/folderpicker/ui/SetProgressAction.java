/*
 * Writes the fixed value it was built with into the MutableIntState holder each time it is called, and
 * always returns Unit.INSTANCE.
 */
package app.folderpicker.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetProgressAction implements Function0 {
   public final int value;
   public final MutableIntState holder;

   public SetProgressAction(int value, MutableIntState holder) {
      this.value = value;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.holder.setIntValue(this.value);
      return Unit.INSTANCE;
   }
}
