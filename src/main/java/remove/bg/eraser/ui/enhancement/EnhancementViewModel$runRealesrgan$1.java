package remove.bg.eraser.ui.enhancement;

import ai.onnxruntime.OrtException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspend frame of EnhancementViewModel.runRealesrgan: it keeps the step label, the result
 * handed back on resume and the four saved locals, and re-enters runRealesrgan when resumed.
 */
final class EnhancementViewModel$runRealesrgan$1 extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final EnhancementViewModel this$0;

   EnhancementViewModel$runRealesrgan$1(EnhancementViewModel viewModel, Continuation<Object> completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   protected final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit tells runRealesrgan that this is a resume of this frame.
      this.label |= Integer.MIN_VALUE;
      try {
         return EnhancementViewModel.runRealesrgan(this.this$0, null, this);
      } catch (OrtException e) {
         // A Java override cannot throw the checked OrtException; the caller catches any Exception.
         throw new RuntimeException(e);
      }
   }
}
