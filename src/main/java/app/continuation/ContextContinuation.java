/*
 * Adds a coroutine context and a cached intercepted wrapper to the base frame: intercepted asks
 * the context's interceptor once and reuses the answer, and releaseIntercepted hands that wrapper
 * back when the frame completes.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextContinuation extends BaseContinuation {
   private final CoroutineContext context;
   private transient Continuation intercepted;

   public ContextContinuation(Continuation completion) {
      // Without an explicit context the frame takes its completion's; with no completion the
      // context stays null and getContext fails.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContextContinuation(Continuation completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this.context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final Continuation intercepted() {
      Continuation result = this.intercepted;
      if (result == null) {
         ContinuationInterceptor interceptor = (ContinuationInterceptor)this.getContext().get(ContinuationInterceptor.Key);
         // No interceptor, or one that returns null, leaves the frame itself as its wrapper.
         if (interceptor == null || (result = interceptor.interceptContinuation(this)) == null) {
            result = this;
         }

         this.intercepted = result;
      }

      return result;
   }

   @Override
   protected void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // A frame that was never intercepted, or is its own wrapper, has nothing to hand back.
      if (intercepted != null && intercepted != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
         Intrinsics.checkNotNull(element);
         ((ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
      }

      // Storing the completed marker instead of null stops a later intercepted call from wrapping
      // this frame again.
      this.intercepted = CompletedContinuation.INSTANCE;
   }
}
