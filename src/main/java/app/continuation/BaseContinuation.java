/*
 * Core of a suspendable call frame: each frame keeps the continuation that receives its result,
 * and resumeWith runs invokeSuspend bodies up that chain until one suspends or a frame of another
 * kind is reached. For debuggers the same chain serves as a stack of caller frames, each locating
 * itself through its DebugMetadata annotation and its label field.
 */
package app.continuation;

import java.io.Serializable;
import java.lang.reflect.Field;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public abstract class BaseContinuation implements Continuation, CoroutineStackFrame, Serializable {
   private final Continuation completion;

   public BaseContinuation(Continuation completion) {
      this.completion = completion;
   }

   @Override
   public CoroutineStackFrame getCallerFrame() {
      // Only a completion that is itself a stack frame counts as a caller; otherwise the debug
      // stack ends here.
      Continuation completion = this.completion;
      return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame)completion : null;
   }

   /**
    * The default refuses to build a fresh frame; subclasses that can be started with an argument
    * override it.
    */
   public Continuation create(Object value, Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
   }

   public final Continuation getCompletion() {
      return this.completion;
   }

   /**
    * The position this frame is suspended at, read from its DebugMetadata; null for a frame
    * without one.
    */
   public StackTraceElement getStackTraceElement() {
      DebugMetadata metadata = this.getClass().getAnnotation(DebugMetadata.class);
      if (metadata == null) {
         return null;
      }

      int label = this.getLabel();
      // The label indexes the l array of source lines; for example a label field of 2 gives
      // getLabel 1, so the second entry is reported.
      int lineNumber = label < 0 ? -1 : metadata.l()[label];
      return new StackTraceElement(metadata.c(), metadata.m(), metadata.f(), lineNumber);
   }

   // The label field holds the next resume point, so the suspension point is one less; -1 when
   // the frame has no label.
   private int getLabel() {
      try {
         Field field = this.getClass().getDeclaredField("label");
         field.setAccessible(true);
         Object label = field.get(this);
         // A value that is not an Integer counts as 0 and so yields -1, the same as a missing
         // field.
         return (label instanceof Integer ? (Integer)label : 0) - 1;
      } catch (Exception e) {
         return -1;
      }
   }

   // Walks up the completion chain in a loop instead of resuming recursively.
   @Override
   public final void resumeWith(Object result) {
      Continuation current = this;

      do {
         DebugProbesKt.probeCoroutineResumed(current);
         BaseContinuation continuation = (BaseContinuation)current;
         // The next frame is taken before this one runs, and must not be null.
         current = continuation.completion;
         Intrinsics.checkNotNull(current);

         try {
            Object outcome = continuation.invokeSuspend(result);
            // A suspended body calls resumeWith again later, so the loop stops without touching
            // the frames above it.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return;
            }

            result = Result.of(outcome);
         } catch (Throwable exception) {
            // An exception becomes a failure result passed up to the completion instead of
            // propagating to the caller.
            result = Result.of(ResultKt.createFailure(exception));
         }

         continuation.releaseIntercepted();
      } while (current instanceof BaseContinuation);

      // The first completion that is not a BaseContinuation receives the final result directly.
      current.resumeWith(result);
   }

   protected void releaseIntercepted() {
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Continuation at ");
      Object element = this.getStackTraceElement();
      if (element == null) {
         element = this.getClass().getName();
      }

      builder.append(element);
      return builder.toString();
   }

   protected abstract Object invokeSuspend(Object result);
}
