/* Stand-in for the GAM API: a role's permission on an application's permission. */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMPermission
{
   public SdtGAMPermission( int remoteHandle ,
                            ModelContext context )
   {
   }

   public void setgxTv_SdtGAMPermission_Applicationid( long value )
   {
      gxTv_SdtGAMPermission_Applicationid = value ;
   }

   public void setgxTv_SdtGAMPermission_Description( String value )
   {
      gxTv_SdtGAMPermission_Description = value ;
   }

   public String getgxTv_SdtGAMPermission_Name( )
   {
      return gxTv_SdtGAMPermission_Name ;
   }

   public void setgxTv_SdtGAMPermission_Name( String value )
   {
      gxTv_SdtGAMPermission_Name = value ;
   }

   public void setgxTv_SdtGAMPermission_Type( String value )
   {
      gxTv_SdtGAMPermission_Type = value ;
   }

   public String getgxTv_SdtGAMPermission_Guid( )
   {
      return gxTv_SdtGAMPermission_Guid ;
   }

   public void setgxTv_SdtGAMPermission_Guid( String value )
   {
      gxTv_SdtGAMPermission_Guid = value ;
   }

   long gxTv_SdtGAMPermission_Applicationid ;
   private String gxTv_SdtGAMPermission_Description = "" ;
   private String gxTv_SdtGAMPermission_Name = "" ;
   private String gxTv_SdtGAMPermission_Type = "" ;
   private String gxTv_SdtGAMPermission_Guid = "" ;
}
