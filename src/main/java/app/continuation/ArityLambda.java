/*
 * Suspend-lambda frame that also reports a fixed parameter count through getArity.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContextContinuation implements FunctionBase {
   private final int arity;

   public ArityLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // With no completion this is an unbound lambda, so it prints as a lambda signature; once
      // bound it prints like any other frame.
      String text;
      if (this.getCompletion() == null) {
         text = Reflection.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
