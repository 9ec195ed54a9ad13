/*
 * A result that carries output data, with value semantics. equals matches only SuccessResult
 * instances with equal data, and hashCode mixes the class name's hash with the data's hash, so
 * equal results hash equally.
 */
package unnamed;

public final class SuccessResult extends Result2 {
   public final Data outputData;

   public SuccessResult(Data outputData) {
      this.outputData = outputData;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && SuccessResult.class == o.getClass()) {
         SuccessResult success = (SuccessResult)o;
         // outputData must not be null, since equals and hashCode call methods on it directly.
         return this.outputData.equals(success.outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return SuccessResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      return "Success {mOutputData=" + this.outputData + "}";
   }
}
