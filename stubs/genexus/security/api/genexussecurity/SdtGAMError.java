/* Stand-in for the GAM API: an error that a GAM call reports, with its code and message. */
package genexus.security.api.genexussecurity;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

public final class SdtGAMError
{
   public SdtGAMError( int remoteHandle ,
                       ModelContext context )
   {
   }

   private SdtGAMError( long code ,
                        String message )
   {
      gxTv_SdtGAMError_Code = code ;
      gxTv_SdtGAMError_Message = message ;
   }

   public long getgxTv_SdtGAMError_Code( )
   {
      return gxTv_SdtGAMError_Code ;
   }

   public String getgxTv_SdtGAMError_Message( )
   {
      return gxTv_SdtGAMError_Message ;
   }

   /* The errors of one call: none yet. */
   static GXExternalCollection<SdtGAMError> none( )
   {
      return new GXExternalCollection<SdtGAMError>(SdtGAMError.class, "GAMError", "http://tempuri.org/", 0);
   }

   /* Adds the error to the call's errors; the call failed. */
   static boolean fail( GXExternalCollection<SdtGAMError> errors ,
                        long code ,
                        String message )
   {
      errors.add(new SdtGAMError(code, message), 0);
      return false;
   }

   private long gxTv_SdtGAMError_Code ;
   private String gxTv_SdtGAMError_Message = "" ;
}
