/* Stand-in for the GAM API: a filter of a role's permissions by application and name, each when set. */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMPermissionFilter
{
   public SdtGAMPermissionFilter( int remoteHandle ,
                                  ModelContext context )
   {
   }

   public void setgxTv_SdtGAMPermissionFilter_Applicationid( long value )
   {
      gxTv_SdtGAMPermissionFilter_Applicationid = value ;
   }

   public void setgxTv_SdtGAMPermissionFilter_Name( String value )
   {
      gxTv_SdtGAMPermissionFilter_Name = value ;
   }

   long gxTv_SdtGAMPermissionFilter_Applicationid ;
   String gxTv_SdtGAMPermissionFilter_Name = "" ;
}
