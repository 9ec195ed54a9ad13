/*
 * Holds the LiveData channels for the enhancement screens and runs a 4x upscale of a bitmap
 * through an ONNX Runtime session. runRealesrgan is a compiled suspend function. On its first pass
 * (label 0) it packs the bitmap's pixels into a direct float buffer shaped [1, 3, height, width],
 * then suspends while the model bytes are read on the IO dispatcher. On resume (label 1) it
 * restores its locals from the frame, builds a session from those bytes, runs it, and converts the
 * first output into an RGB_565 bitmap four times the input size. initBitmap starts loading an
 * image from a URI on the IO dispatcher in the view model's scope.
 */
package remove.bg.eraser.ui.enhancement;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import remove.bg.eraser.BitmapNativeUtils;

import unnamed.MiscUtils;
import unnamed.StringLookup;

public final class EnhancementViewModel extends ViewModel {
   /**
    * Overwritten each time the enhancement click listener launches an upscale.
    */
   public Job upscaleJob;
   public final String tag = StringLookup.lookup(-2328274808800208850L);

   public final MutableLiveData<Bitmap> resultLiveData;
   public final MutableLiveData<Bitmap> progressLiveData;
   public final MutableLiveData<Bitmap> errorLiveData;
   public final MutableLiveData<Uri> statusLiveData;
   public final MutableLiveData<Bitmap> saveLiveData;

   public EnhancementViewModel() {
      super();
      this.resultLiveData = new MutableLiveData();
      this.progressLiveData = new MutableLiveData();
      this.errorLiveData = new MutableLiveData();
      this.statusLiveData = new MutableLiveData();
      this.saveLiveData = new MutableLiveData();
   }

   // Suspend state machine: runs the Real-ESRGAN model on the bitmap and returns a 4x upscaled RGB_565 bitmap.
   public static final Object runRealesrgan(EnhancementViewModel enhancementViewModel, Bitmap bitmap, Continuation continuation) throws OrtException {
      Bitmap upscaledBitmap;
      OrtSession session;
      OrtSession.Result sessionResult;
      ByteBuffer copyBuffer;
      FloatBuffer floatBuffer;
      EnhancementViewModel$runRealesrgan$1 frame;
      // On resumption the caller passes back this function's own frame with the high bit of label
      // set, and clearing that bit recovers the saved state index. A frame without the bit, or any
      // other continuation, gets a fresh frame, so a new call starts at label 0.
      if (continuation instanceof EnhancementViewModel$runRealesrgan$1) {
         frame = (EnhancementViewModel$runRealesrgan$1) continuation;
         int label = frame.label;
         if ((label & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
         } else {
            frame = new EnhancementViewModel$runRealesrgan$1(enhancementViewModel, continuation);
         }
      } else {
         frame = new EnhancementViewModel$runRealesrgan$1(enhancementViewModel, continuation);
      }

      Object result = frame.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Bitmap sourceBitmap;
      OrtEnvironment ortEnv;
      OrtEnvironment ownerEnv;
      OnnxTensor tensor;
      switch (frame.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            ownerEnv = OrtEnvironment.getEnvironment();
            // Four bytes per float and three values per pixel: a 100x50 bitmap needs 100*3*50*4 =
            // 60,000 bytes, or 15,000 floats.
            floatBuffer = ByteBuffer.allocateDirect(bitmap.getWidth() * 3 * bitmap.getHeight() * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            BitmapNativeUtils.encodeBitmapToFloatBuffer(bitmap, floatBuffer);
            // Shape is batch 1, 3 channels, height, then width, and its element count equals the
            // float count of the buffer allocated above.
            tensor = OnnxTensor.createTensor(ownerEnv, floatBuffer, new long[]{1L, 3L, (long) bitmap.getHeight(), (long) bitmap.getWidth()});
            // State needed after resumption is saved in the frame before suspending. The
            // environment is stored twice because it lives in two locals: ortEnv creates the
            // session and ownerEnv is closed on success.
            frame.L$0 = bitmap;
            frame.L$1 = ownerEnv;
            frame.L$2 = tensor;
            frame.L$3 = ownerEnv;
            frame.label = 1;
            // If the read suspends, the COROUTINE_SUSPENDED marker is returned, and the caller
            // later re-enters with label 1 and the model byte array in frame.result.
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, readContinuation) -> ReadEncodeModelKt.readEncodeModel(enhancementViewModel, readContinuation), frame);
            if (result == suspended) {
               return suspended;
            }
            sourceBitmap = bitmap;
            ortEnv = ownerEnv;
            break;
         case 1:
            ortEnv = (OrtEnvironment) frame.L$3;
            tensor = (OnnxTensor) frame.L$2;
            ownerEnv = (OrtEnvironment) frame.L$1;
            sourceBitmap = (Bitmap) frame.L$0;
            // Rethrows any failure delivered by the model read before the restored state is used.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any label other than 0 or 1 means the frame was resumed in a state this function
            // never sets.
            throw new IllegalStateException(StringLookup.lookup(-2328274194619885522L));
      }

      // Set to null up front so the finally block can tell which resources were created when an
      // exception is thrown partway through.
      session = null;
      sessionResult = null;
      try {
         session = ortEnv.createSession((byte[]) result);
         // The input tensor is passed under a single name looked up at runtime.
         sessionResult = session.run(Collections.singletonMap(StringLookup.lookup(-2328275118037854162L), tensor));
         // The input tensor is closed in the finally block below, once run has returned or failed.
         OnnxValue outputValue;
         if (sessionResult != null) {
            outputValue = sessionResult.get(0);
         } else {
            outputValue = null;
         }

         // Only the first output is read. A missing result or output raises here instead of
         // failing in the cast below.
         Intrinsics.checkNotNull(outputValue, StringLookup.lookup(-2328275092268050386L));
         ByteBuffer outputBytes = ((OnnxTensor) outputValue).getByteBuffer();
         // Output size is fixed at four times each side: a 100x50 input yields a 400x200 bitmap.
         upscaledBitmap = Bitmap.createBitmap(sourceBitmap.getWidth() * 4, sourceBitmap.getHeight() * 4, Bitmap.Config.RGB_565);
         Intrinsics.checkNotNullExpressionValue(upscaledBitmap, StringLookup.lookup(-2328274271929296850L));
         // The output is copied into a new direct buffer of the same capacity. Both positions are
         // reset to 0 so the copy and the converter both start at the first byte.
         copyBuffer = ByteBuffer.allocateDirect(outputBytes.capacity());
         ((Buffer) outputBytes).position(0);
         copyBuffer.put(outputBytes);
         ((Buffer) copyBuffer).position(0);
         // Uses the same 4x width and height as the bitmap created above.
         BitmapNativeUtils.convertByteBufferToBitmap565(copyBuffer, upscaledBitmap, sourceBitmap.getWidth() * 4, sourceBitmap.getHeight() * 4);
         // The environment is closed only on the success path, just before returning.
         if (ownerEnv != null) {
            ownerEnv.close();
         }

         return upscaledBitmap;
      } finally {
         // Runs on success and on failure: the tensor is always closed, and the session and result
         // only if they were created.
         tensor.close();
         if (session != null) {
            session.close();
         }
         if (sessionResult != null) {
            sessionResult.close();
         }
      }
   }

   /**
    * Returns immediately. The load runs on the IO dispatcher in the view model scope and is
    * cancelled with that scope when the view model is cleared.
    */
   public final void initBitmap(ContentResolver contentResolver, Uri uri) {
      StringLookup.lookup(-2328274718605895634L);
      StringLookup.lookup(-2328274701426026450L);
      MiscUtils.launchAsyncDefault(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), (scope, continuation) -> InitBitmapKt.initBitmap(this, contentResolver, uri, continuation), 2);
   }
}
