/* Stand-in for the GAM API: a filter of an application's permissions (these procedures set no condition). */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMApplicationPermissionFilter
{
   public SdtGAMApplicationPermissionFilter( int remoteHandle ,
                                             ModelContext context )
   {
   }
}
