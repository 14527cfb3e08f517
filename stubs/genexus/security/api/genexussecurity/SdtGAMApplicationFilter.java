/* Stand-in for the GAM API: a filter of applications (these procedures set no condition). */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMApplicationFilter
{
   public SdtGAMApplicationFilter( int remoteHandle ,
                                   ModelContext context )
   {
   }
}
