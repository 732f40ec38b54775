/*
 * Writes the fixed index it was built with into the IntValue listener each time it is called, and
 * always returns NoResult.VALUE.
 */
package app.folderpicker.ui;

import base.NoResult;
import functions.NoArgFunction;
import runtime.IntValue;

public final class SetProgressAction implements NoArgFunction {
   public final int index;
   public final IntValue listener;

   public SetProgressAction(int index, IntValue listener) {
      this.index = index;
      this.listener = listener;
   }

   @Override
   public final Object call() {
      this.listener.setInt(this.index);
      return NoResult.VALUE;
   }
}
