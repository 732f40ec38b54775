/*
 * Writes the fixed index it was built with into the MutableIntState listener each time it is called, and
 * always returns Unit.INSTANCE.
 */
package app.folderpicker.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetProgressAction implements Function0 {
   public final int index;
   public final MutableIntState listener;

   public SetProgressAction(int index, MutableIntState listener) {
      this.index = index;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      this.listener.setIntValue(this.index);
      return Unit.INSTANCE;
   }
}
