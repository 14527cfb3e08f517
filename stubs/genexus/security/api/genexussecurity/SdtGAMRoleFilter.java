/* Stand-in for the GAM API: a filter of roles by the beginning of their name. */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMRoleFilter
{
   public SdtGAMRoleFilter( int remoteHandle ,
                            ModelContext context )
   {
   }

   public void setgxTv_SdtGAMRoleFilter_Name( String value )
   {
      gxTv_SdtGAMRoleFilter_Name = value ;
   }

   String gxTv_SdtGAMRoleFilter_Name = "" ;
}
